/*
 * Builds a screen with a ViewPager of function pages and a single-choice ListView menu of four
 * MainFunction entries. Tapping a menu entry checks it and moves the pager to the page at the same
 * position. Scrolling the pager checks the matching menu entry, which keeps the two in step.
 * onAttach keeps the host as the IFunctionListener when it implements that interface and leaves
 * the field null otherwise.
 */
package com.peldefen.hotpot;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.Arrays;

public class MainFragment extends Fragment {
	IFunctionListener _listener = null;
	MainFunction[] mainFunctions;
	private ListView listView;
	private MainFunctionBaseAdapter listAdapter;
	private View _view;
	ViewPager _pager;
	private int mLastCorrectPosition = -1;
	private int mButtonPosition = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		_view = inflater.inflate(R.layout.fragment_main, null);

		_pager = (ViewPager) _view.findViewById(R.id.pager);

		final MainFunctionAdapter adapterViewPager = new MainFunctionAdapter(
				getChildFragmentManager());

		_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
			}

			// ViewPager calls this repeatedly during a swipe with the position of the leftmost
			// visible page, so the checked menu entry follows the swipe until it settles.
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				listView.setItemChecked(position, true);
				adapterViewPager.getItem(position);
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});

		_pager.setAdapter(adapterViewPager);
		_pager.setPageTransformer(true, new DepthPageTransformer());

		listView = (ListView) _view.findViewById(R.id.lvMainMenu);
		// 允许使用单选设置
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

		listAdapter = new MainFunctionBaseAdapter(_view.getContext());
		// Entry i selects pager page i, so these indexes 0 to 3 must line up with the pages of
		// MainFunctionAdapter.
		this.mainFunctions = new MainFunction[4];
		this.mainFunctions[0] = new MainFunction(0, "点歌",R.drawable.icon_order);
		this.mainFunctions[1] = new MainFunction(1, "排行",R.drawable.icon_ranking);
		this.mainFunctions[2] = new MainFunction(2, "服务",R.drawable.icon_service);
		this.mainFunctions[3] = new MainFunction(3, "活动",R.drawable.icon_activity);

		listView.setAdapter(listAdapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					final int position, long id) {
				view.setSelected(true);
				listView.setItemChecked(position, true);

				final int position2 = position;
				// The page change is posted to run after the click handling has finished rather
				// than inside it.
				new Handler().post(new Runnable() {
					@Override
					public void run() {
						_pager.setCurrentItem(position2);
					}
				});
			}
		});
		// The list is filled only after the adapter is attached. Arrays.asList wraps the array in
		// a fixed-size list.
		listAdapter.update(Arrays.asList(mainFunctions));
		return _view;
	}

	@Override
	public void onResume() {
		super.onResume();
		Log.i("YiFeng", "MainFragment onResume()");

		// On every resume the menu becomes clickable again and requests focus, including in touch
		// mode.
		listView.setClickable(true);
		listView.requestFocusFromTouch();
		listView.requestFocus();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		try {
			_listener = (IFunctionListener) context;
		} catch (ClassCastException e) {

		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		_listener = null;
	}

}
