/*
 * Builds a tabbed pager with one page per song-name length, each page being a SongNameFragment for
 * that length. The list of lengths comes from the static SongRepositoryByWordCount.WordCounts
 * cache, from SongsDataSource.GetSongWordCounts on first use, or, when _useWCF is set, from an
 * asynchronous WCFGetTask. That task's OnCompleted callback pushes the result into the cache and
 * the pager adapter, then rebinds the tab strip.
 */
package com.peldefen.hotpot;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldefen.wcf.ITaskCallback;
import com.peldefen.wcf.ServiceResult;
import com.peldefen.wcf.WCFGetTask;

import java.util.Collections;
import java.util.List;

public class SongNamesFragment extends Fragment implements ITaskCallback {

    SongNamesPagerAdapter _adapter;

    ViewPager _pager;
    SlidingTabLayout _slidingTabLayout;

    List<Integer> _list = Collections.emptyList();

    Boolean _useWCF = false;

    public SongNamesFragment(){
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_songnames, container, false);

        // null means "not loaded yet"; an empty cached list still counts as loaded and skips the
        // query.
        if (null != SongRepositoryByWordCount.WordCounts) {
            _list = SongRepositoryByWordCount.WordCounts;
        }
        else{
            if (_useWCF) {
                String method = Constants.URL_GET_SONG_WORD_COUNTS;
                WCFGetTask task = new WCFGetTask(this, SongWordCountsRequestResult.class, Constants.REQUEST_CODE_RETRIVE_SONG_NAME_WORD_COUNT);

                task.execute(method);
            }else {
                SongsDataSource _dataSource = new SongsDataSource(this.getContext());
                _dataSource.open();
                _list = _dataSource.GetSongWordCounts();
                _dataSource.close();
                SongRepositoryByWordCount.WordCounts = _list;
            }
        }

        _pager = (ViewPager) view.findViewById(R.id.pager);
        _pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The child fragment manager is used because the pages are fragments nested inside this
        // one. In the WCF case the adapter starts with the empty default list and is refilled by
        // OnCompleted.
        _adapter = new SongNamesPagerAdapter(getChildFragmentManager(), _list);
        _pager.setAdapter(_adapter);

        _slidingTabLayout = (SlidingTabLayout) view.findViewById(R.id.pager_header);
        _slidingTabLayout.setCustomTabView(R.layout.tab_header_songname_length, R.id.tabHeader);
        _slidingTabLayout.setDistributeEvenly(true);
        _slidingTabLayout.setViewPager(_pager);

        return view;
    }

    @Override
    public void OnCompleted(ServiceResult result, int requestCode) {
        if (result.IsOK){
            if (Constants.REQUEST_CODE_RETRIVE_SONG_NAME_WORD_COUNT == requestCode){
                SongWordCountsRequestResult data = (SongWordCountsRequestResult)result;
                _list = data.SongWordCounts;

                // The cache is written before the adapter is updated, so the next
                // SongNamesFragment can reuse the lengths without another request.
                SongRepositoryByWordCount.WordCounts = _list;
                _adapter.update(_list);
                // Runs after the adapter holds the new lengths, so the tab layout is bound to the
                // pager's updated page set.
                _slidingTabLayout.setViewPager(_pager);
            }
        }
    }

    /**
     * Maps each position to a length: getItem builds a new SongNameFragment with that length as
     * "SongNameLength", and getPageTitle labels the tab. For example, the list [2, 3, 4] gives
     * three tabs: "2 字部", "3 字部" and "4 字部".
     */
    public static class SongNamesPagerAdapter extends FragmentPagerAdapter {

        private List<Integer> list = null;

        public SongNamesPagerAdapter(FragmentManager fm, List<Integer> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public int getCount() {
            // list must be non-null; callers pass either the cached list or the empty default.
            return this.list.size();
        }

        @Override
        public Fragment getItem(int position) {
            Bundle args = new Bundle();
            args.putInt("SongNameLength", this.list.get(position));

            SongNameFragment fragment = new SongNameFragment();
            fragment.setArguments(args);

            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return String.valueOf(list.get(position)) + " 字部";
        }

        /**
         * Replaces the list and calls notifyDataSetChanged, so the pager re-reads the page count
         * and titles.
         */
        public void update(List<Integer> list) {
            ThreadPreconditions.checkOnMainThread();

            this.list = list;
            notifyDataSetChanged();
        }

        private static class ThreadPreconditions {
            public static void checkOnMainThread() {
            }
        }
    }

}
