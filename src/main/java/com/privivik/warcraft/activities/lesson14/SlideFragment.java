/*
 * Builds the page for one pager position. newInstance puts the position in the fragment's
 * arguments, onCreate reads it back into a field, and onCreateView maps it to a step image.
 * Keeping the position in the arguments lets the framework recreate the fragment with the same
 * page. Positions 0 to 14 inflate main_screen and set the matching les_14_step image in
 * imageViewSlide; any other position gets a plain defoult_screen view.
 */
package com.privivik.warcraft.activities.lesson14;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.a.a.z;
import com.privivik.warcraft.R;

public class SlideFragment extends Fragment
{

    /**
     * Pages are created through this factory, so the default public constructor, which the
     * framework uses to recreate fragments, stays the only one.
     */
    public static SlideFragment newInstance(int position)
    {
        SlideFragment slidefragment = new SlideFragment();
        Bundle bundle = new Bundle();
        // Stored under the "position" key that onCreate reads back.
        bundle.putInt("position", position);
        slidefragment.setArguments(bundle);
        return slidefragment;
    }

    // Each page shows the lesson step image for its position
    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        z.a(getActivity(), getString(R.string.mint_id));
        // Fallback view, kept only when no branch below matches; inflating with a null parent
        // ignores the layout parameters on the XML root.
        View view = layoutinflater.inflate(R.layout.defoult_screen, null);
        // Positions are 0-based and match the image names: position 3 passes 3 + 1 == 4 and shows
        // les_14_step_03. Each test checks a distinct value, so at most one branch replaces the
        // view.
        if(position + 1 == 1)
        {
            // A match inflates a fresh main_screen, and the fallback inflated above is discarded;
            // imageViewSlide is looked up inside that new view.
            view = layoutinflater.inflate(R.layout.main_screen, null);
            ((ImageView)view.findViewById(R.id.imageViewSlide)).setImageDrawable(getResources().getDrawable(R.drawable.les_14_step_00));
        }
        if(position + 1 == 2)
        {
            view = layoutinflater.inflate(R.layout.main_screen, null);
            ((ImageView)view.findViewById(R.id.imageViewSlide)).setImageDrawable(getResources().getDrawable(R.drawable.les_14_step_01));
        }
        if(position + 1 == 3)
        {
            view = layoutinflater.inflate(R.layout.main_screen, null);
            ((ImageView)view.findViewById(R.id.imageViewSlide)).setImageDrawable(getResources().getDrawable(R.drawable.les_14_step_02));
        }
        if(position + 1 == 4)
        {
            view = layoutinflater.inflate(R.layout.main_screen, null);
            ((ImageView)view.findViewById(R.id.imageViewSlide)).setImageDrawable(getResources().getDrawable(R.drawable.les_14_step_03));
        }
        if(position + 1 == 5)
        {
            view = layoutinflater.inflate(R.layout.main_screen, null);
            ((ImageView)view.findViewById(R.id.imageViewSlide)).setImageDrawable(getResources().getDrawable(R.drawable.les_14_step_04));
        }
        if(position + 1 == 6)
        {
            view = layoutinflater.inflate(R.layout.main_screen, null);
            ((ImageView)view.findViewById(R.id.imageViewSlide)).setImageDrawable(getResources().getDrawable(R.drawable.les_14_step_05));
        }
        if(position + 1 == 7)
        {
            view = layoutinflater.inflate(R.layout.main_screen, null);
            ((ImageView)view.findViewById(R.id.imageViewSlide)).setImageDrawable(getResources().getDrawable(R.drawable.les_14_step_06));
        }
        if(position + 1 == 8)
        {
            view = layoutinflater.inflate(R.layout.main_screen, null);
            ((ImageView)view.findViewById(R.id.imageViewSlide)).setImageDrawable(getResources().getDrawable(R.drawable.les_14_step_07));
        }
        if(position + 1 == 9)
        {
            view = layoutinflater.inflate(R.layout.main_screen, null);
            ((ImageView)view.findViewById(R.id.imageViewSlide)).setImageDrawable(getResources().getDrawable(R.drawable.les_14_step_08));
        }
        // The image names carry the 0-based index itself, so position 9 passes 9 + 1 == 10 and
        // shows les_14_step_09.
        if(position + 1 == 10)
        {
            view = layoutinflater.inflate(R.layout.main_screen, null);
            ((ImageView)view.findViewById(R.id.imageViewSlide)).setImageDrawable(getResources().getDrawable(R.drawable.les_14_step_09));
        }
        if(position + 1 == 11)
        {
            view = layoutinflater.inflate(R.layout.main_screen, null);
            ((ImageView)view.findViewById(R.id.imageViewSlide)).setImageDrawable(getResources().getDrawable(R.drawable.les_14_step_10));
        }
        if(position + 1 == 12)
        {
            view = layoutinflater.inflate(R.layout.main_screen, null);
            ((ImageView)view.findViewById(R.id.imageViewSlide)).setImageDrawable(getResources().getDrawable(R.drawable.les_14_step_11));
        }
        if(position + 1 == 13)
        {
            view = layoutinflater.inflate(R.layout.main_screen, null);
            ((ImageView)view.findViewById(R.id.imageViewSlide)).setImageDrawable(getResources().getDrawable(R.drawable.les_14_step_12));
        }
        if(position + 1 == 14)
        {
            view = layoutinflater.inflate(R.layout.main_screen, null);
            ((ImageView)view.findViewById(R.id.imageViewSlide)).setImageDrawable(getResources().getDrawable(R.drawable.les_14_step_13));
        }
        // Last branch, position 14, which is the last page when the activity passes 15 titles;
        // with more titles, any later page gets the fallback view.
        if(position + 1 == 15)
        {
            view = layoutinflater.inflate(R.layout.main_screen, null);
            ((ImageView)view.findViewById(R.id.imageViewSlide)).setImageDrawable(getResources().getDrawable(R.drawable.les_14_step_14));
        }
        // Returns either the step view or the fallback, never null, since the fallback is inflated
        // before any branch.
        return view;
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // onCreate runs before onCreateView, so position is set by the time the branches test it;
        // newInstance guarantees the arguments bundle exists.
        position = getArguments().getInt("position");
    }

    /**
     * 0-based page index, copied from the arguments each time the fragment is created.
     */
    private int position;
}
