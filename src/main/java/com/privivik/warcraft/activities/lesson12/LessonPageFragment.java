/*
 * Builds one slide of the lesson pager, chosen by the page index it is created with. newInstance
 * stores the index in the arguments Bundle, onCreate copies it into position, and onCreateView
 * turns it into a view. Indexes 0 to 17 each get the main_screen layout with their own les_12_step
 * image, and any other index keeps the defoult_screen layout. Because the index lives in the
 * arguments, a fragment rebuilt by the framework after recreation gets the same slide back.
 */
package com.privivik.warcraft.activities.lesson12;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.a.a.z;
import com.privivik.warcraft.R;

public class LessonPageFragment extends Fragment {
	private int position;
	
	/**
	 * Call this rather than the constructor: the framework keeps the arguments Bundle and hands it
	 * back to a recreated fragment. The "position" key must match the one read in onCreate.
	 */
	public static LessonPageFragment newInstance(int position) {
		LessonPageFragment f = new LessonPageFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("position", position);
		f.setArguments(bundle);
		return f;
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        // Requires arguments set by newInstance, since getArguments() returns null for a fragment
        // built without them.
        position = getArguments().getInt( "position" );
    }
	
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
		
		z.a(getActivity(), getString(R.string.mint_id));
		// Fallback view for an index with no slide. For example, index 18 matches none of the
		// blocks below, so this layout is returned. For indexes 0 to 17 this inflated view is
		// discarded and replaced.
		View view = inflater.inflate( R.layout.defoult_screen, null );
		// Each block compares position+1 with a slide number n and shows les_12_step with two
		// digits n-1. So index 0 gives 1 and shows step_00. The tests are exclusive, so at most
		// one block replaces view.
		if ( position+1 == 1 ) {
			view = inflater.inflate( R.layout.main_screen, null );
			ImageView imageViewSlide = (ImageView) view.findViewById(R.id.imageViewSlide); 
			imageViewSlide.setImageDrawable(getResources().getDrawable(R.drawable.les_12_step_00));
			}	
		// Index 1 gives 2 and shows step_01. Every later block follows the same offset.
		if ( position+1 == 2 ) {
			view = inflater.inflate( R.layout.main_screen, null );
			ImageView imageViewSlide = (ImageView) view.findViewById(R.id.imageViewSlide); 
			imageViewSlide.setImageDrawable(getResources().getDrawable(R.drawable.les_12_step_01));
			}
		if ( position+1 == 3 ) {
			view = inflater.inflate( R.layout.main_screen, null );
			ImageView imageViewSlide = (ImageView) view.findViewById(R.id.imageViewSlide); 
			imageViewSlide.setImageDrawable(getResources().getDrawable(R.drawable.les_12_step_02));
			}
		if ( position+1 == 4 ) {
			view = inflater.inflate( R.layout.main_screen, null );
			ImageView imageViewSlide = (ImageView) view.findViewById(R.id.imageViewSlide); 
			imageViewSlide.setImageDrawable(getResources().getDrawable(R.drawable.les_12_step_03));
			}
		if ( position+1 == 5 ) {
			view = inflater.inflate( R.layout.main_screen, null );
			ImageView imageViewSlide = (ImageView) view.findViewById(R.id.imageViewSlide); 
			imageViewSlide.setImageDrawable(getResources().getDrawable(R.drawable.les_12_step_04));
			}
		if ( position+1 == 6 ) {
			view = inflater.inflate( R.layout.main_screen, null );
			ImageView imageViewSlide = (ImageView) view.findViewById(R.id.imageViewSlide); 
			imageViewSlide.setImageDrawable(getResources().getDrawable(R.drawable.les_12_step_05));
			}
		if ( position+1 == 7 ) {
			view = inflater.inflate( R.layout.main_screen, null );
			ImageView imageViewSlide = (ImageView) view.findViewById(R.id.imageViewSlide); 
			imageViewSlide.setImageDrawable(getResources().getDrawable(R.drawable.les_12_step_06));
			}
		if ( position+1 == 8 ) {
			view = inflater.inflate( R.layout.main_screen, null );
			ImageView imageViewSlide = (ImageView) view.findViewById(R.id.imageViewSlide); 
			imageViewSlide.setImageDrawable(getResources().getDrawable(R.drawable.les_12_step_07));
			}
		// Index 8 gives 9 and shows step_08. The drawable number always equals the raw index.
		if ( position+1 == 9 ) {
			view = inflater.inflate( R.layout.main_screen, null );
			ImageView imageViewSlide = (ImageView) view.findViewById(R.id.imageViewSlide); 
			imageViewSlide.setImageDrawable(getResources().getDrawable(R.drawable.les_12_step_08));
			}
		if ( position+1 == 10 ) {
			view = inflater.inflate( R.layout.main_screen, null );
			ImageView imageViewSlide = (ImageView) view.findViewById(R.id.imageViewSlide); 
			imageViewSlide.setImageDrawable(getResources().getDrawable(R.drawable.les_12_step_09));
			}
		if ( position+1 == 11 ) {
			view = inflater.inflate( R.layout.main_screen, null );
			ImageView imageViewSlide = (ImageView) view.findViewById(R.id.imageViewSlide); 
			imageViewSlide.setImageDrawable(getResources().getDrawable(R.drawable.les_12_step_10));
			}
		if ( position+1 == 12 ) {
			view = inflater.inflate( R.layout.main_screen, null );
			ImageView imageViewSlide = (ImageView) view.findViewById(R.id.imageViewSlide); 
			imageViewSlide.setImageDrawable(getResources().getDrawable(R.drawable.les_12_step_11));
			}
		if ( position+1 == 13 ) {
			view = inflater.inflate( R.layout.main_screen, null );
			ImageView imageViewSlide = (ImageView) view.findViewById(R.id.imageViewSlide); 
			imageViewSlide.setImageDrawable(getResources().getDrawable(R.drawable.les_12_step_12));
			}
		if ( position+1 == 14 ) {
			view = inflater.inflate( R.layout.main_screen, null );
			ImageView imageViewSlide = (ImageView) view.findViewById(R.id.imageViewSlide); 
			imageViewSlide.setImageDrawable(getResources().getDrawable(R.drawable.les_12_step_13));
			}
		if ( position+1 == 15 ) {
			view = inflater.inflate( R.layout.main_screen, null );
			ImageView imageViewSlide = (ImageView) view.findViewById(R.id.imageViewSlide); 
			imageViewSlide.setImageDrawable(getResources().getDrawable(R.drawable.les_12_step_14));
			}
		if ( position+1 == 16 ) {
			view = inflater.inflate( R.layout.main_screen, null );
			ImageView imageViewSlide = (ImageView) view.findViewById(R.id.imageViewSlide); 
			imageViewSlide.setImageDrawable(getResources().getDrawable(R.drawable.les_12_step_15));
			}
		if ( position+1 == 17 ) {
			view = inflater.inflate( R.layout.main_screen, null );
			ImageView imageViewSlide = (ImageView) view.findViewById(R.id.imageViewSlide); 
			imageViewSlide.setImageDrawable(getResources().getDrawable(R.drawable.les_12_step_16));
			}
		// Last slide: index 17 gives 18 and shows step_17. A pager with more than 18 titles shows
		// defoult_screen for the extra pages.
		if ( position+1 == 18 ) {
			view = inflater.inflate( R.layout.main_screen, null );
			ImageView imageViewSlide = (ImageView) view.findViewById(R.id.imageViewSlide); 
			imageViewSlide.setImageDrawable(getResources().getDrawable(R.drawable.les_12_step_17));
			}
		// The view is inflated with no parent, and the fragment manager adds the returned view to
		// the pager's container.
		return view;
		}}
