/*
 * Builds one page of the lesson. Each fragment holds a page index and, when its view is made,
 * shows the step image that the index picks. newInstance stores the index in the arguments,
 * onCreate reads it back, and onCreateView picks the layout and the drawable from it.
 */
package com.privivik.warcraft.activities.lesson7;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.a.a.z;
import com.privivik.warcraft.R;

public class SlideFragment extends Fragment {

    /**
     * Zero-based page index from the arguments; set in onCreate, which runs before onCreateView.
     */
    private int position;

    /**
     * Create fragments through this factory. The index goes in the arguments bundle, which the
     * fragment manager keeps when it recreates the fragment through the no-argument constructor.
     */
    public static SlideFragment newInstance(int position) {
        SlideFragment f = new SlideFragment();
        Bundle b = new Bundle();
        b.putInt("position", position);

        f.setArguments(b);

        return f;
    }

    @Override
    public void onCreate(Bundle args) {
        super.onCreate(args);
        // Requires the fragment to have been made by newInstance, since getArguments() is
        // otherwise null.
        position = getArguments().getInt("position");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        z.a(getActivity(), getString(R.string.mint_id));
        // Fallback view, returned only when no branch below matches, that is when position is
        // outside 0 to 14.
        View view = inflater.inflate(R.layout.defoult_screen, null);


        // Each branch tests position + 1 and loads les_7_step_ followed by position in two digits.
        // Page 0 shows les_7_step_00, and page 4, where position + 1 == 5, shows les_7_step_04.
        if (position + 1 == 1) {
            // Inflated with no parent, so the view is not attached here; the fragment manager adds
            // the returned view to the pager's container.
            view = inflater.inflate(R.layout.main_screen, null);

            // Looked up in the freshly inflated page, not in the activity.
            ImageView image = (ImageView) view.findViewById(R.id.imageViewSlide);
            image.setImageDrawable(getResources().getDrawable(R.drawable.les_7_step_00));
        }
        if (position + 1 == 2) {
            view = inflater.inflate(R.layout.main_screen, null);

            ImageView image = (ImageView) view.findViewById(R.id.imageViewSlide);
            image.setImageDrawable(getResources().getDrawable(R.drawable.les_7_step_01));
        }
        if (position + 1 == 3) {
            view = inflater.inflate(R.layout.main_screen, null);

            ImageView image = (ImageView) view.findViewById(R.id.imageViewSlide);
            image.setImageDrawable(getResources().getDrawable(R.drawable.les_7_step_02));
        }
        if (position + 1 == 4) {
            view = inflater.inflate(R.layout.main_screen, null);

            ImageView image = (ImageView) view.findViewById(R.id.imageViewSlide);
            image.setImageDrawable(getResources().getDrawable(R.drawable.les_7_step_03));
        }
        if (position + 1 == 5) {
            view = inflater.inflate(R.layout.main_screen, null);

            ImageView image = (ImageView) view.findViewById(R.id.imageViewSlide);
            image.setImageDrawable(getResources().getDrawable(R.drawable.les_7_step_04));
        }
        // The tests are separate ifs, not else-if, but position + 1 equals at most one value, so
        // at most one branch runs.
        if (position + 1 == 6) {
            view = inflater.inflate(R.layout.main_screen, null);

            ImageView image = (ImageView) view.findViewById(R.id.imageViewSlide);
            image.setImageDrawable(getResources().getDrawable(R.drawable.les_7_step_05));
        }
        if (position + 1 == 7) {
            view = inflater.inflate(R.layout.main_screen, null);

            ImageView image = (ImageView) view.findViewById(R.id.imageViewSlide);
            image.setImageDrawable(getResources().getDrawable(R.drawable.les_7_step_06));
        }
        if (position + 1 == 8) {
            view = inflater.inflate(R.layout.main_screen, null);

            ImageView image = (ImageView) view.findViewById(R.id.imageViewSlide);
            image.setImageDrawable(getResources().getDrawable(R.drawable.les_7_step_07));
        }
        if (position + 1 == 9) {
            view = inflater.inflate(R.layout.main_screen, null);

            ImageView image = (ImageView) view.findViewById(R.id.imageViewSlide);
            image.setImageDrawable(getResources().getDrawable(R.drawable.les_7_step_08));
        }
        if (position + 1 == 10) {
            view = inflater.inflate(R.layout.main_screen, null);

            ImageView image = (ImageView) view.findViewById(R.id.imageViewSlide);
            image.setImageDrawable(getResources().getDrawable(R.drawable.les_7_step_09));
        }
        if (position + 1 == 11) {
            view = inflater.inflate(R.layout.main_screen, null);

            ImageView image = (ImageView) view.findViewById(R.id.imageViewSlide);
            image.setImageDrawable(getResources().getDrawable(R.drawable.les_7_step_10));
        }
        if (position + 1 == 12) {
            view = inflater.inflate(R.layout.main_screen, null);

            ImageView image = (ImageView) view.findViewById(R.id.imageViewSlide);
            image.setImageDrawable(getResources().getDrawable(R.drawable.les_7_step_11));
        }
        if (position + 1 == 13) {
            view = inflater.inflate(R.layout.main_screen, null);

            ImageView image = (ImageView) view.findViewById(R.id.imageViewSlide);
            image.setImageDrawable(getResources().getDrawable(R.drawable.les_7_step_12));
        }
        if (position + 1 == 14) {
            view = inflater.inflate(R.layout.main_screen, null);

            ImageView image = (ImageView) view.findViewById(R.id.imageViewSlide);
            image.setImageDrawable(getResources().getDrawable(R.drawable.les_7_step_13));
        }
        // Last branch, page 14. The adapter's count is the title count, so a lesson with 15 titles
        // uses every image.
        if (position + 1 == 15) {
            view = inflater.inflate(R.layout.main_screen, null);

            ImageView image = (ImageView) view.findViewById(R.id.imageViewSlide);
            image.setImageDrawable(getResources().getDrawable(R.drawable.les_7_step_14));
        }


        // Either the step page or, for an index with no branch, the fallback layout.
        return view;
    }

}
