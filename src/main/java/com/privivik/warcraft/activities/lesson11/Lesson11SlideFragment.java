/*
 * Builds one slide page of the lesson 11 pager. The factory stores the page index in the argument
 * bundle, onCreate reads it back, and onCreateView inflates the main_screen layout and shows the
 * step drawable for that index. Because the index travels in the arguments, a fragment the system
 * recreates still knows its slide. Indexes 0 to 12 map to les_11_step_00 through les_11_step_12;
 * any other index leaves the defoult_screen layout as the page.
 */
package com.privivik.warcraft.activities.lesson11;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.a.a.z;
import com.privivik.warcraft.R;

public class Lesson11SlideFragment extends Fragment {

	/**
	 * 0-based page index, valid only after onCreate has read it from the arguments.
	 */
	private int position;

	public static Lesson11SlideFragment newInstance(int position) {
		Lesson11SlideFragment f = new Lesson11SlideFragment();
		Bundle b = new Bundle();
		// The key "position" must match the one read back in onCreate.
		b.putInt("position", position);
		f.setArguments(b);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Reading the index here puts it in place before onCreateView, which runs after onCreate.
		position = getArguments().getInt("position");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Called with the host activity and the mint_id string each time a page view is built,
		// before any layout is inflated.
		z.a(getActivity(), this.getString(R.string.mint_id));

		// Fallback page: every matching branch below replaces this view, so it is returned only
		// for an index outside 0 to 12.
		View view = inflater.inflate(R.layout.defoult_screen, null);

		// Each check compares position + 1 with a 1-based page number, so page n shows step n - 1;
		// for example position 7 gives 8 and loads les_11_step_07. At most one branch runs.
		if (position + 1 == 1) {
			view = inflater.inflate(R.layout.main_screen, null);
			((ImageView) view.findViewById(R.id.imageViewSlide)).setImageDrawable(getResources().getDrawable(
					R.drawable.les_11_step_00));
		}

		if (position + 1 == 2) {
			view = inflater.inflate(R.layout.main_screen, null);
			((ImageView) view.findViewById(R.id.imageViewSlide)).setImageDrawable(getResources().getDrawable(
					R.drawable.les_11_step_01));
		}

		if (position + 1 == 3) {
			view = inflater.inflate(R.layout.main_screen, null);
			((ImageView) view.findViewById(R.id.imageViewSlide)).setImageDrawable(getResources().getDrawable(
					R.drawable.les_11_step_02));
		}

		if (position + 1 == 4) {
			view = inflater.inflate(R.layout.main_screen, null);
			((ImageView) view.findViewById(R.id.imageViewSlide)).setImageDrawable(getResources().getDrawable(
					R.drawable.les_11_step_03));
		}

		if (position + 1 == 5) {
			view = inflater.inflate(R.layout.main_screen, null);
			((ImageView) view.findViewById(R.id.imageViewSlide)).setImageDrawable(getResources().getDrawable(
					R.drawable.les_11_step_04));
		}

		if (position + 1 == 6) {
			view = inflater.inflate(R.layout.main_screen, null);
			((ImageView) view.findViewById(R.id.imageViewSlide)).setImageDrawable(getResources().getDrawable(
					R.drawable.les_11_step_05));
		}

		if (position + 1 == 7) {
			view = inflater.inflate(R.layout.main_screen, null);
			((ImageView) view.findViewById(R.id.imageViewSlide)).setImageDrawable(getResources().getDrawable(
					R.drawable.les_11_step_06));
		}

		if (position + 1 == 8) {
			view = inflater.inflate(R.layout.main_screen, null);
			((ImageView) view.findViewById(R.id.imageViewSlide)).setImageDrawable(getResources().getDrawable(
					R.drawable.les_11_step_07));
		}

		if (position + 1 == 9) {
			view = inflater.inflate(R.layout.main_screen, null);
			((ImageView) view.findViewById(R.id.imageViewSlide)).setImageDrawable(getResources().getDrawable(
					R.drawable.les_11_step_08));
		}

		if (position + 1 == 10) {
			view = inflater.inflate(R.layout.main_screen, null);
			((ImageView) view.findViewById(R.id.imageViewSlide)).setImageDrawable(getResources().getDrawable(
					R.drawable.les_11_step_09));
		}

		if (position + 1 == 11) {
			view = inflater.inflate(R.layout.main_screen, null);
			((ImageView) view.findViewById(R.id.imageViewSlide)).setImageDrawable(getResources().getDrawable(
					R.drawable.les_11_step_10));
		}

		if (position + 1 == 12) {
			view = inflater.inflate(R.layout.main_screen, null);
			((ImageView) view.findViewById(R.id.imageViewSlide)).setImageDrawable(getResources().getDrawable(
					R.drawable.les_11_step_11));
		}

		if (position + 1 == 13) {
			view = inflater.inflate(R.layout.main_screen, null);
			((ImageView) view.findViewById(R.id.imageViewSlide)).setImageDrawable(getResources().getDrawable(
					R.drawable.les_11_step_12));
		}

		// Either the slide layout chosen above or, for an unmatched index, the fallback layout.
		return view;
	}
}
