/*
 * Builds one slide of the lesson pager: the page index given to newInstance is kept in the
 * fragment arguments, read back in onCreate and used in onCreateView to pick a drawable. Indices 0
 * to 14 inflate main_screen and show the les_1_step image with the same number; any other index
 * returns the inflated defoult_screen layout.
 */
package com.privivik.warcraft.activities.lesson1;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.a.a.z;
import com.privivik.warcraft.R;

public class PageFragment extends Fragment {
    /**
     * Zero-based page index, equal to the pager position.
     */
    private int pageNumber;

    /**
     * Use this factory rather than the constructor; the index lives in the arguments bundle, which
     * the framework keeps when it recreates the fragment, while a plain field would be reset.
     */
    public static PageFragment newInstance(int page) {
        PageFragment pageFragment = new PageFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("position", page);
        pageFragment.setArguments(arguments);
        return pageFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments returns null when no arguments were set, so this only works for instances
        // made by newInstance.
        pageNumber = getArguments().getInt("position");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        z.a(getActivity(), getString(R.string.mint_id));

        // Fallback view; each index from 0 to 14 replaces it, so it is returned only for an index
        // outside that range.
        View view = inflater.inflate(R.layout.defoult_screen, null);

        // pageNumber + 1 is the one-based slide number while the drawable suffix is zero-based, so
        // they line up. Example: position 4 gives slide 5 and shows les_1_step_04. The tests are
        // separate ifs, but at most one matches since pageNumber is fixed.
        if (pageNumber + 1 == 1) {
            // Inflating with a null root returns the layout without a parent and without applying
            // its root layout parameters.
            view = inflater.inflate(R.layout.main_screen, null);
            ImageView imageViewSlide = (ImageView) view.findViewById(R.id.imageViewSlide);
            imageViewSlide.setImageDrawable(getResources().getDrawable(R.drawable.les_1_step_00));
        }
        if (pageNumber + 1 == 2) {
            view = inflater.inflate(R.layout.main_screen, null);
            ImageView imageViewSlide = (ImageView) view.findViewById(R.id.imageViewSlide);
            imageViewSlide.setImageDrawable(getResources().getDrawable(R.drawable.les_1_step_01));
        }
        if (pageNumber + 1 == 3) {
            view = inflater.inflate(R.layout.main_screen, null);
            ImageView imageViewSlide = (ImageView) view.findViewById(R.id.imageViewSlide);
            imageViewSlide.setImageDrawable(getResources().getDrawable(R.drawable.les_1_step_02));
        }
        if (pageNumber + 1 == 4) {
            view = inflater.inflate(R.layout.main_screen, null);
            ImageView imageViewSlide = (ImageView) view.findViewById(R.id.imageViewSlide);
            imageViewSlide.setImageDrawable(getResources().getDrawable(R.drawable.les_1_step_03));
        }
        if (pageNumber + 1 == 5) {
            view = inflater.inflate(R.layout.main_screen, null);
            ImageView imageViewSlide = (ImageView) view.findViewById(R.id.imageViewSlide);
            imageViewSlide.setImageDrawable(getResources().getDrawable(R.drawable.les_1_step_04));
        }
        if (pageNumber + 1 == 6) {
            view = inflater.inflate(R.layout.main_screen, null);
            ImageView imageViewSlide = (ImageView) view.findViewById(R.id.imageViewSlide);
            imageViewSlide.setImageDrawable(getResources().getDrawable(R.drawable.les_1_step_05));
        }
        if (pageNumber + 1 == 7) {
            view = inflater.inflate(R.layout.main_screen, null);
            ImageView imageViewSlide = (ImageView) view.findViewById(R.id.imageViewSlide);
            imageViewSlide.setImageDrawable(getResources().getDrawable(R.drawable.les_1_step_06));
        }
        if (pageNumber + 1 == 8) {
            view = inflater.inflate(R.layout.main_screen, null);
            ImageView imageViewSlide = (ImageView) view.findViewById(R.id.imageViewSlide);
            imageViewSlide.setImageDrawable(getResources().getDrawable(R.drawable.les_1_step_07));
        }
        if (pageNumber + 1 == 9) {
            view = inflater.inflate(R.layout.main_screen, null);
            ImageView imageViewSlide = (ImageView) view.findViewById(R.id.imageViewSlide);
            imageViewSlide.setImageDrawable(getResources().getDrawable(R.drawable.les_1_step_08));
        }
        if (pageNumber + 1 == 10) {
            view = inflater.inflate(R.layout.main_screen, null);
            ImageView imageViewSlide = (ImageView) view.findViewById(R.id.imageViewSlide);
            imageViewSlide.setImageDrawable(getResources().getDrawable(R.drawable.les_1_step_09));
        }
        if (pageNumber + 1 == 11) {
            view = inflater.inflate(R.layout.main_screen, null);
            ImageView imageViewSlide = (ImageView) view.findViewById(R.id.imageViewSlide);
            imageViewSlide.setImageDrawable(getResources().getDrawable(R.drawable.les_1_step_10));
        }
        if (pageNumber + 1 == 12) {
            view = inflater.inflate(R.layout.main_screen, null);
            ImageView imageViewSlide = (ImageView) view.findViewById(R.id.imageViewSlide);
            imageViewSlide.setImageDrawable(getResources().getDrawable(R.drawable.les_1_step_11));
        }
        if (pageNumber + 1 == 13) {
            view = inflater.inflate(R.layout.main_screen, null);
            ImageView imageViewSlide = (ImageView) view.findViewById(R.id.imageViewSlide);
            imageViewSlide.setImageDrawable(getResources().getDrawable(R.drawable.les_1_step_12));
        }
        if (pageNumber + 1 == 14) {
            view = inflater.inflate(R.layout.main_screen, null);
            ImageView imageViewSlide = (ImageView) view.findViewById(R.id.imageViewSlide);
            imageViewSlide.setImageDrawable(getResources().getDrawable(R.drawable.les_1_step_13));
        }
        if (pageNumber + 1 == 15) {
            view = inflater.inflate(R.layout.main_screen, null);
            ImageView imageViewSlide = (ImageView) view.findViewById(R.id.imageViewSlide);
            imageViewSlide.setImageDrawable(getResources().getDrawable(R.drawable.les_1_step_14));
        }
        // Returns the last view assigned; for an index from 0 to 14 that is the main_screen view
        // with its slide image.
        return view;
    }
}
