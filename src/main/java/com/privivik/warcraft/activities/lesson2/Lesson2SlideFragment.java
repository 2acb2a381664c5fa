/*
 * Shows one lesson slide. newInstance packs the page index into the fragment's arguments, onCreate
 * reads it back, and onCreateView inflates a layout whose image depends on that index. Indexes 0
 * through 15 map to les_2_step_00 through les_2_step_15; any other index keeps the fallback
 * layout. The pager adapter creates one of these fragments for each page.
 */
package com.privivik.warcraft.activities.lesson2;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.a.a.z;
import com.privivik.warcraft.R;

public class Lesson2SlideFragment extends Fragment {

    /**
     * Zero-based page index, filled in onCreate before onCreateView reads it.
     */
    private int position;

    /**
     * The index is put in a Bundle under "position" and passed to setArguments. onCreate reads it
     * back under the same key.
     */
    public static Lesson2SlideFragment newInstance(int position) {
        
        Lesson2SlideFragment fragment = new Lesson2SlideFragment();

        Bundle arg = new Bundle();
        arg.putInt("position", position);
        
        // The fragment manager keeps the arguments when it recreates the fragment with the empty
        // constructor, so the index survives recreation where a plain field set by the factory
        // would not.
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is the one newInstance set, so the fragment has to be built through
        // newInstance for this key to be present.
        position = getArguments().getInt("position");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        z.a(getActivity(),  getString(R.string.mint_id));
        // Fallback view, returned unchanged when no case below matches, for example when there are
        // more than sixteen titles. A null root means the view is not attached here; the fragment
        // manager adds the returned view to the container.
        View layout = inflater.inflate(R.layout.defoult_screen, null);
        
        // Each check compares the one-based slide number with a constant. On a match it swaps the
        // fallback for a fresh main_screen layout and puts that step's drawable in imageViewSlide.
        // The drawable suffix equals the zero-based index: position 3 passes position + 1 == 4 and
        // shows les_2_step_03. The checks are separate ifs, but at most one can be true for a
        // given index.
        if (position + 1 == 1) {
            layout = inflater.inflate(R.layout.main_screen, null);
            ((ImageView) layout.findViewById(R.id.imageViewSlide)).setImageDrawable(getResources().getDrawable(R.drawable.les_2_step_00));
        }

        if (position + 1 == 2) {
            layout = inflater.inflate(R.layout.main_screen, null);

            ((ImageView) layout.findViewById(R.id.imageViewSlide)).setImageDrawable(getResources().getDrawable(R.drawable.les_2_step_01));
        }

        if (position + 1 == 3) {
            layout = inflater.inflate(R.layout.main_screen, null);

            ((ImageView) layout.findViewById(R.id.imageViewSlide)).setImageDrawable(getResources().getDrawable(R.drawable.les_2_step_02));
        }

        if (position + 1 == 4) {
            layout = inflater.inflate(R.layout.main_screen, null);

            ((ImageView) layout.findViewById(R.id.imageViewSlide)).setImageDrawable(getResources().getDrawable(R.drawable.les_2_step_03));
        }

        if (position + 1 == 5) {
            layout = inflater.inflate(R.layout.main_screen, null);

            ((ImageView) layout.findViewById(R.id.imageViewSlide)).setImageDrawable(getResources().getDrawable(R.drawable.les_2_step_04));
        }

        if (position + 1 == 6) {
            layout = inflater.inflate(R.layout.main_screen, null);

            ((ImageView) layout.findViewById(R.id.imageViewSlide)).setImageDrawable(getResources().getDrawable(R.drawable.les_2_step_05));
        }

        if (position + 1 == 7) {
            layout = inflater.inflate(R.layout.main_screen, null);

            ((ImageView) layout.findViewById(R.id.imageViewSlide)).setImageDrawable(getResources().getDrawable(R.drawable.les_2_step_06));
        }

        if (position + 1 == 8) {
            layout = inflater.inflate(R.layout.main_screen, null);

            ((ImageView) layout.findViewById(R.id.imageViewSlide)).setImageDrawable(getResources().getDrawable(R.drawable.les_2_step_07));
        }

        if (position + 1 == 9) {
            layout = inflater.inflate(R.layout.main_screen, null);

            ((ImageView) layout.findViewById(R.id.imageViewSlide)).setImageDrawable(getResources().getDrawable(R.drawable.les_2_step_08));
        }

        if (position + 1 == 10) {
            layout = inflater.inflate(R.layout.main_screen, null);

            ((ImageView) layout.findViewById(R.id.imageViewSlide)).setImageDrawable(getResources().getDrawable(R.drawable.les_2_step_09));
        }

        if (position + 1 == 11) {
            layout = inflater.inflate(R.layout.main_screen, null);

            ((ImageView) layout.findViewById(R.id.imageViewSlide)).setImageDrawable(getResources().getDrawable(R.drawable.les_2_step_10));
        }

        if (position + 1 == 12) {
            layout = inflater.inflate(R.layout.main_screen, null);

            ((ImageView) layout.findViewById(R.id.imageViewSlide)).setImageDrawable(getResources().getDrawable(R.drawable.les_2_step_11));
        }

        if (position + 1 == 13) {
            layout = inflater.inflate(R.layout.main_screen, null);

            ((ImageView) layout.findViewById(R.id.imageViewSlide)).setImageDrawable(getResources().getDrawable(R.drawable.les_2_step_12));
        }

        if (position + 1 == 14) {
            layout = inflater.inflate(R.layout.main_screen, null);

            ((ImageView) layout.findViewById(R.id.imageViewSlide)).setImageDrawable(getResources().getDrawable(R.drawable.les_2_step_13));
        }

        if (position + 1 == 15) {
            layout = inflater.inflate(R.layout.main_screen, null);

            ((ImageView) layout.findViewById(R.id.imageViewSlide)).setImageDrawable(getResources().getDrawable(R.drawable.les_2_step_14));
        }

        // Last mapped case: index 15 is the highest index that gets an image, which gives sixteen
        // slides in all.
        if (position + 1 == 16) {
            layout = inflater.inflate(R.layout.main_screen, null);

            ((ImageView) layout.findViewById(R.id.imageViewSlide)).setImageDrawable(getResources().getDrawable(R.drawable.les_2_step_15));
        }
        
        // This is the slide layout when a case matched, otherwise the fallback inflated first.
        return layout;
    }
}
