/*
 * Shows one slide of the lesson: the page position handed to newInstance picks which les_13_step
 * image fills the main_screen layout. The position travels in the fragment arguments, is read back
 * in onCreate and is then used in onCreateView, so onCreate must run before the view is built.
 * Positions 0 to 19 each map to one image. Any other position leaves the defoult_screen layout.
 */
package com.privivik.warcraft.activities.lesson13;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.a.a.z;
import com.privivik.warcraft.R;

public class SlideFragment extends Fragment {

	private int position;

	/**
	 * Puts position in the arguments Bundle rather than a field, because the framework keeps
	 * arguments when it recreates the fragment with the no-argument constructor.
	 */
	public static SlideFragment newInstance(int position) {

		SlideFragment frag = new SlideFragment();

		Bundle args = new Bundle();

		args.putInt("position", position);

		frag.setArguments(args);

		return frag;

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Throws NullPointerException if the fragment was created without arguments, so instances
		// should come from newInstance.
		position = getArguments().getInt("position");

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Same call and string resource as the activity's onCreate, repeated each time a slide
		// view is built.
		z.a(getActivity(), getString(R.string.mint_id));

		// Fallback view, kept only when no branch below matches the position.
		View view = inflater.inflate(R.layout.defoult_screen, null);

		// The branches are mutually exclusive, so at most one replaces the fallback. Each image
		// suffix is the position itself: position 4 makes position + 1 equal 5 and loads
		// les_13_step_04. Inflating with a null root returns the view unattached.
		if (position + 1 == 1) {
			view = inflater.inflate(R.layout.main_screen, null);
			ImageView imageView = (ImageView) view
					.findViewById(R.id.imageViewSlide);
			imageView.setImageDrawable((getResources().getDrawable(R.drawable.les_13_step_00)));
		}

		if (position + 1 == 2) {
			view = inflater.inflate(R.layout.main_screen, null);
			ImageView imageView = (ImageView) view
					.findViewById(R.id.imageViewSlide);
			imageView.setImageDrawable((getResources().getDrawable(R.drawable.les_13_step_01)));
		}
		if (position + 1 == 3) {
			view = inflater.inflate(R.layout.main_screen, null);
			ImageView imageView = (ImageView) view
					.findViewById(R.id.imageViewSlide);
			imageView.setImageDrawable((getResources().getDrawable(R.drawable.les_13_step_02)));
		}
		if (position + 1 == 4) {
			view = inflater.inflate(R.layout.main_screen, null);
			ImageView imageView = (ImageView) view
					.findViewById(R.id.imageViewSlide);
			imageView.setImageDrawable((getResources().getDrawable(R.drawable.les_13_step_03)));
		}
		if (position + 1 == 5) {
			view = inflater.inflate(R.layout.main_screen, null);
			ImageView imageView = (ImageView) view
					.findViewById(R.id.imageViewSlide);
			imageView.setImageDrawable((getResources().getDrawable(R.drawable.les_13_step_04)));
		}
		if (position + 1 == 6) {
			view = inflater.inflate(R.layout.main_screen, null);
			ImageView imageView = (ImageView) view
					.findViewById(R.id.imageViewSlide);
			imageView.setImageDrawable((getResources().getDrawable(R.drawable.les_13_step_05)));
		}
		if (position + 1 == 7) {
			view = inflater.inflate(R.layout.main_screen, null);
			ImageView imageView = (ImageView) view
					.findViewById(R.id.imageViewSlide);
			imageView.setImageDrawable((getResources().getDrawable(R.drawable.les_13_step_06)));
		}
		if (position + 1 == 8) {
			view = inflater.inflate(R.layout.main_screen, null);
			ImageView imageView = (ImageView) view
					.findViewById(R.id.imageViewSlide);
			imageView.setImageDrawable((getResources().getDrawable(R.drawable.les_13_step_07)));
		}
		if (position + 1 == 9) {
			view = inflater.inflate(R.layout.main_screen, null);
			ImageView imageView = (ImageView) view
					.findViewById(R.id.imageViewSlide);
			imageView.setImageDrawable((getResources().getDrawable(R.drawable.les_13_step_08)));
		}
		// Two-digit suffixes follow the same rule: position 9 loads les_13_step_09 and position 10
		// loads les_13_step_10.
		if (position + 1 == 10) {
			view = inflater.inflate(R.layout.main_screen, null);
			ImageView imageView = (ImageView) view
					.findViewById(R.id.imageViewSlide);
			imageView.setImageDrawable((getResources().getDrawable(R.drawable.les_13_step_09)));
		}
		if (position + 1 == 11) {
			view = inflater.inflate(R.layout.main_screen, null);
			ImageView imageView = (ImageView) view
					.findViewById(R.id.imageViewSlide);
			imageView.setImageDrawable((getResources().getDrawable(R.drawable.les_13_step_10)));
		}
		if (position + 1 == 12) {
			view = inflater.inflate(R.layout.main_screen, null);
			ImageView imageView = (ImageView) view
					.findViewById(R.id.imageViewSlide);
			imageView.setImageDrawable((getResources().getDrawable(R.drawable.les_13_step_11)));
		}
		if (position + 1 == 13) {
			view = inflater.inflate(R.layout.main_screen, null);
			ImageView imageView = (ImageView) view
					.findViewById(R.id.imageViewSlide);
			imageView.setImageDrawable((getResources().getDrawable(R.drawable.les_13_step_12)));
		}
		if (position + 1 == 14) {
			view = inflater.inflate(R.layout.main_screen, null);
			ImageView imageView = (ImageView) view
					.findViewById(R.id.imageViewSlide);
			imageView.setImageDrawable((getResources().getDrawable(R.drawable.les_13_step_13)));
		}
		if (position + 1 == 15) {
			view = inflater.inflate(R.layout.main_screen, null);
			ImageView imageView = (ImageView) view
					.findViewById(R.id.imageViewSlide);
			imageView.setImageDrawable((getResources().getDrawable(R.drawable.les_13_step_14)));
		}
		if (position + 1 == 16) {
			view = inflater.inflate(R.layout.main_screen, null);
			ImageView imageView = (ImageView) view
					.findViewById(R.id.imageViewSlide);
			imageView.setImageDrawable((getResources().getDrawable(R.drawable.les_13_step_15)));
		}
		if (position + 1 == 17) {
			view = inflater.inflate(R.layout.main_screen, null);
			ImageView imageView = (ImageView) view
					.findViewById(R.id.imageViewSlide);
			imageView.setImageDrawable((getResources().getDrawable(R.drawable.les_13_step_16)));
		}
		if (position + 1 == 18) {
			view = inflater.inflate(R.layout.main_screen, null);
			ImageView imageView = (ImageView) view
					.findViewById(R.id.imageViewSlide);
			imageView.setImageDrawable((getResources().getDrawable(R.drawable.les_13_step_17)));
		}
		if (position + 1 == 19) {
			view = inflater.inflate(R.layout.main_screen, null);
			ImageView imageView = (ImageView) view
					.findViewById(R.id.imageViewSlide);
			imageView.setImageDrawable((getResources().getDrawable(R.drawable.les_13_step_18)));
		}

		// Position 19 is the last slide with an image, so with more than 20 titles every page from
		// position 20 on shows the fallback layout.
		if (position + 1 == 20) {
			view = inflater.inflate(R.layout.main_screen, null);
			ImageView imageView = (ImageView) view
					.findViewById(R.id.imageViewSlide);
			imageView.setImageDrawable((getResources().getDrawable(R.drawable.les_13_step_19)));
			
		}

		// Returns the slide layout, or the fallback for positions outside 0 to 19; the pager
		// attaches it to the container.
		return view;

	}

}
