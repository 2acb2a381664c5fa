/*
 * Builds one lesson 4 slide per pager page. newInstance stores the page index in the fragment's
 * arguments, onCreate reads it back, and onCreateView inflates main_screen showing the image for
 * that index. Indices 0 to 14 map to les_4_step_00 through les_4_step_14, and any other index
 * keeps the defoult_screen layout with no image.
 */
package com.privivik.warcraft.activities.lesson4;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.a.a.z;
import com.privivik.warcraft.R;

public class LessonSlideFragment extends Fragment {
	/**
	 * Zero-based page index, read from the arguments in onCreate, which runs before onCreateView.
	 */
	private int position;

	public static LessonSlideFragment newInstance(int position) {
		LessonSlideFragment frag = new LessonSlideFragment();
		Bundle args = new Bundle();
		// Arguments are restored when the framework recreates the fragment, so the index outlives
		// a configuration change.
		args.putInt("position", position);
		frag.setArguments(args);
		return frag;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// start the session with the mint_id key
		z.a(getActivity(), getString(R.string.mint_id));
		// Fallback view, returned only when no branch below matches, that is, when position is
		// outside 0 to 14.
		View view = inflater.inflate(R.layout.defoult_screen, null);
		// Each check compares the one-based step number position + 1. For example, position 3
		// gives 4, which picks les_4_step_03. The values are distinct, so at most one branch
		// replaces the fallback view.
		if (position + 1 == 1) {
			view = inflater.inflate(R.layout.main_screen, null);
			((ImageView) view.findViewById(R.id.imageViewSlide)).setImageDrawable(getResources().getDrawable(
					R.drawable.les_4_step_00));

		}
		if (position + 1 == 2) {
			view = inflater.inflate(R.layout.main_screen, null);
			((ImageView) view.findViewById(R.id.imageViewSlide)).setImageDrawable(getResources().getDrawable(
					R.drawable.les_4_step_01));
		}
		if (position + 1 == 3) {
			view = inflater.inflate(R.layout.main_screen, null);
			((ImageView) view.findViewById(R.id.imageViewSlide)).setImageDrawable(getResources().getDrawable(
					R.drawable.les_4_step_02));
		}
		if (position + 1 == 4) {
			view = inflater.inflate(R.layout.main_screen, null);
			((ImageView) view.findViewById(R.id.imageViewSlide)).setImageDrawable(getResources().getDrawable(
					R.drawable.les_4_step_03));
		}
		if (position + 1 == 5) {
			view = inflater.inflate(R.layout.main_screen, null);
			((ImageView) view.findViewById(R.id.imageViewSlide)).setImageDrawable(getResources().getDrawable(
					R.drawable.les_4_step_04));
		}
		if (position + 1 == 6) {
			view = inflater.inflate(R.layout.main_screen, null);
			((ImageView) view.findViewById(R.id.imageViewSlide)).setImageDrawable(getResources().getDrawable(
					R.drawable.les_4_step_05));
		}
		if (position + 1 == 7) {
			view = inflater.inflate(R.layout.main_screen, null);
			((ImageView) view.findViewById(R.id.imageViewSlide)).setImageDrawable(getResources().getDrawable(
					R.drawable.les_4_step_06));
		}
		if (position + 1 == 8) {
			view = inflater.inflate(R.layout.main_screen, null);
			((ImageView) view.findViewById(R.id.imageViewSlide)).setImageDrawable(getResources().getDrawable(
					R.drawable.les_4_step_07));
		}
		if (position + 1 == 9) {
			view = inflater.inflate(R.layout.main_screen, null);
			((ImageView) view.findViewById(R.id.imageViewSlide)).setImageDrawable(getResources().getDrawable(
					R.drawable.les_4_step_08));
		}
		if (position + 1 == 10) {
			view = inflater.inflate(R.layout.main_screen, null);
			((ImageView) view.findViewById(R.id.imageViewSlide)).setImageDrawable(getResources().getDrawable(
					R.drawable.les_4_step_09));
		}
		if (position + 1 == 11) {
			view = inflater.inflate(R.layout.main_screen, null);
			((ImageView) view.findViewById(R.id.imageViewSlide)).setImageDrawable(getResources().getDrawable(
					R.drawable.les_4_step_10));
		}
		if (position + 1 == 12) {
			view = inflater.inflate(R.layout.main_screen, null);
			((ImageView) view.findViewById(R.id.imageViewSlide)).setImageDrawable(getResources().getDrawable(
					R.drawable.les_4_step_11));
		}
		if (position + 1 == 13) {
			view = inflater.inflate(R.layout.main_screen, null);
			((ImageView) view.findViewById(R.id.imageViewSlide)).setImageDrawable(getResources().getDrawable(
					R.drawable.les_4_step_12));
		}
		if (position + 1 == 14) {
			view = inflater.inflate(R.layout.main_screen, null);
			((ImageView) view.findViewById(R.id.imageViewSlide)).setImageDrawable(getResources().getDrawable(
					R.drawable.les_4_step_13));
		}
		// Position 14 shows the fifteenth and last image, so pages past the fifteenth title get
		// the fallback layout.
		if (position + 1 == 15) {
			view = inflater.inflate(R.layout.main_screen, null);
			((ImageView) view.findViewById(R.id.imageViewSlide)).setImageDrawable(getResources().getDrawable(
					R.drawable.les_4_step_14));
		}

		return view;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Every instance made through newInstance has this key, so getArguments is non-null here
		// for those instances.
		position = getArguments().getInt("position");
	}
}
