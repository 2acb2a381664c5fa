/*
 * Builds the view for one slide of the lesson pager, using the position stored in the fragment's
 * arguments to pick which step image is shown. newInstance puts the position into an arguments
 * Bundle, onCreate reads it back into a field, and onCreateView maps it to a drawable. Positions 0
 * through 14 get the main_screen layout with their matching step image. Any other position keeps
 * the defoult_screen layout that is inflated first.
 */
package com.privivik.warcraft.activities.lesson8;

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
	 * Zero-based page index; onCreate sets it before onCreateView reads it, since the fragment
	 * lifecycle calls them in that order.
	 */
	private int position;

	/**
	 * Passing the position through arguments rather than a constructor lets the fragment manager
	 * recreate the fragment with the same position, because arguments are kept with the fragment.
	 */
	public static SlideFragment newInstance(int pos) {

		SlideFragment f = new SlideFragment();
		Bundle b = new Bundle();
		// The key "position" must match the one read back in onCreate.
		b.putInt("position", pos);
		f.setArguments(b);

		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Positions come from SlidePagerAdapter.getItem, so they run from 0 to the titles count
		// minus one.
		position = getArguments().getInt("position");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		z.a(getActivity(), getString(R.string.mint_id));
		// This is the fallback view, returned unchanged when no branch below matches, for example
		// position 15 when there are more than 15 titles.
		View result = inflater.inflate(R.layout.defoult_screen, null);


			// Each branch compares position + 1 with a one-based slide number and loads the step
			// drawable whose suffix is that number minus one. The ifs are independent, but since
			// position is fixed at most one matches. For example, position 3 passes only position
			// + 1 == 4 and loads les_8_step_03.
			if (position + 1 == 1){

				// Inflating with a null parent returns the layout's own root unattached, so the
				// ViewPager can attach it, and the view inflated above is dropped.
				result = inflater.inflate(R.layout.main_screen, null);
				ImageView imageViewSlide = (ImageView) result.findViewById(R.id.imageViewSlide);


				imageViewSlide.setImageDrawable(getResources().getDrawable(R.drawable.les_8_step_00));


			}if (position + 1 == 2){

				result = inflater.inflate(R.layout.main_screen, null);
				ImageView imageViewSlide = (ImageView) result.findViewById(R.id.imageViewSlide);


				imageViewSlide.setImageDrawable(getResources().getDrawable(R.drawable.les_8_step_01));


			}if (position + 1 == 3){

				result = inflater.inflate(R.layout.main_screen, null);
				ImageView imageViewSlide = (ImageView) result.findViewById(R.id.imageViewSlide);


				imageViewSlide.setImageDrawable(getResources().getDrawable(R.drawable.les_8_step_02));


			}if (position + 1 == 4){

				result = inflater.inflate(R.layout.main_screen, null);
				ImageView imageViewSlide = (ImageView) result.findViewById(R.id.imageViewSlide);


				imageViewSlide.setImageDrawable(getResources().getDrawable(R.drawable.les_8_step_03));


			}if (position + 1 == 5){

				result = inflater.inflate(R.layout.main_screen, null);
				ImageView imageViewSlide = (ImageView) result.findViewById(R.id.imageViewSlide);


				imageViewSlide.setImageDrawable(getResources().getDrawable(R.drawable.les_8_step_04));


			}if (position + 1 == 6){

				result = inflater.inflate(R.layout.main_screen, null);
				ImageView imageViewSlide = (ImageView) result.findViewById(R.id.imageViewSlide);


				imageViewSlide.setImageDrawable(getResources().getDrawable(R.drawable.les_8_step_05));


			}if (position + 1 == 7){

				result = inflater.inflate(R.layout.main_screen, null);
				ImageView imageViewSlide = (ImageView) result.findViewById(R.id.imageViewSlide);


				imageViewSlide.setImageDrawable(getResources().getDrawable(R.drawable.les_8_step_06));


			}if (position + 1 == 8){

				result = inflater.inflate(R.layout.main_screen, null);
				ImageView imageViewSlide = (ImageView) result.findViewById(R.id.imageViewSlide);


				imageViewSlide.setImageDrawable(getResources().getDrawable(R.drawable.les_8_step_07));


			}if (position + 1 == 9){

				result = inflater.inflate(R.layout.main_screen, null);
				ImageView imageViewSlide = (ImageView) result.findViewById(R.id.imageViewSlide);


				imageViewSlide.setImageDrawable(getResources().getDrawable(R.drawable.les_8_step_08));


			}if (position + 1 == 10){

				result = inflater.inflate(R.layout.main_screen, null);
				ImageView imageViewSlide = (ImageView) result.findViewById(R.id.imageViewSlide);


				imageViewSlide.setImageDrawable(getResources().getDrawable(R.drawable.les_8_step_09));


			}if (position + 1 == 11){

				result = inflater.inflate(R.layout.main_screen, null);
				ImageView imageViewSlide = (ImageView) result.findViewById(R.id.imageViewSlide);


				imageViewSlide.setImageDrawable(getResources().getDrawable(R.drawable.les_8_step_10));


			}if (position + 1 == 12){

				result = inflater.inflate(R.layout.main_screen, null);
				ImageView imageViewSlide = (ImageView) result.findViewById(R.id.imageViewSlide);


				imageViewSlide.setImageDrawable(getResources().getDrawable(R.drawable.les_8_step_11));


			}if (position + 1 == 13){

				result = inflater.inflate(R.layout.main_screen, null);
				ImageView imageViewSlide = (ImageView) result.findViewById(R.id.imageViewSlide);


				imageViewSlide.setImageDrawable(getResources().getDrawable(R.drawable.les_8_step_12));


			}if (position + 1 == 14){

				result = inflater.inflate(R.layout.main_screen, null);
				ImageView imageViewSlide = (ImageView) result.findViewById(R.id.imageViewSlide);


				imageViewSlide.setImageDrawable(getResources().getDrawable(R.drawable.les_8_step_13));

			}if (position + 1 == 15){

				result = inflater.inflate(R.layout.main_screen, null);
				ImageView imageViewSlide = (ImageView) result.findViewById(R.id.imageViewSlide);


				imageViewSlide.setImageDrawable(getResources().getDrawable(R.drawable.les_8_step_14));

		}

		// A fresh view is inflated on every call, so a page the pager rebuilds gets a new image
		// lookup.
		return result;
	}

}
