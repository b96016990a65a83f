/*
 * Builds a tabbed pager of star areas. The stored areas are read from StarAreasDataSource, an
 * extra all entry with ID "0" is put first, and each page becomes a SingersByGroupFragment for its
 * area. SlidingTabLayout draws the tab headers from the page titles, which are the area names,
 * with the tabs spread evenly.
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

import java.util.List;

public class SingersFragment extends Fragment {
   FragmentPagerAdapter adapter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_singers, container, false);
        // The areas are read synchronously each time the view is created, and the returned list
        // must be mutable because the all entry is inserted into it.
        StarAreasDataSource ds = new StarAreasDataSource(getContext());
        ds.open();
        List<StarArea> list =ds.getAllStarAreas();
        ds.close();
        // Leading "all" tab ahead of the stored areas
        StarArea all = new StarArea();
        all.setid(0L);
        all.setID("0");
        all.setName("全部");
        all.setCreateBy("System");
        all.setCanceled(false);
        // Inserting at index 0 shifts every stored area one place, so page 0 is the all tab and
        // page n shows stored area n-1; its ID "0" becomes SingersByGroupFragment's cache and
        // query key.
        list.add(0,all);
        ViewPager pager = (ViewPager) view.findViewById(R.id.pager);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
        // getChildFragmentManager nests the page fragments inside this fragment, so their
        // lifecycle follows it.
        adapter = new SingersPagerAdapter2(getChildFragmentManager(), list);
        pager.setAdapter(adapter);

        SlidingTabLayout slidingTabLayout = (SlidingTabLayout) view.findViewById(R.id.pager_header);
        slidingTabLayout.setCustomTabView(R.layout.tab_header, R.id.tabHeader);
        slidingTabLayout.setDistributeEvenly(true);
        slidingTabLayout.setViewPager(pager);

        return view;
    }
    /**
     * Older pager that takes plain title strings and passes each page only its index under
     * "Group"; this screen uses SingersPagerAdapter2 instead.
     */
    public  static class SingersPagerAdapter extends FragmentPagerAdapter
    {
      private    String[] list=null;
        public SingersPagerAdapter(FragmentManager fm, String[] list) {
            super(fm);
            this.list=list;
        }
        @Override
        public int getCount() {
            return list.length;
        }
        @Override
        public Fragment getItem(int position)
        {
            Bundle bundle =new Bundle();
            bundle.putInt("Group", position);
            SingersByGroupFragment  frag = new SingersByGroupFragment();
            frag.setArguments(bundle);
            return frag;
        }
        @Override
        public CharSequence getPageTitle(int position) {
            return list[position];
        }
    }
    /**
     * Adapter used by this screen: one page per StarArea in list order, each page fragment
     * receiving its area under "StarArea" and the area name as tab title. FragmentPagerAdapter
     * keeps the page fragments it creates, so getItem runs only the first time a position is
     * needed.
     */
    public  static class SingersPagerAdapter2 extends FragmentPagerAdapter
    {
        private    List<StarArea> list=null;
        public SingersPagerAdapter2(FragmentManager fm, List<StarArea> list) {
            super(fm);
            this.list=list;
        }
        @Override
        public int getCount() {
            return list.size();
        }
        @Override
        public Fragment getItem(int position)
        {
            Bundle bundle =new Bundle();
            bundle.putParcelable("StarArea", list.get(position));
            SingersByGroupFragment  frag = new SingersByGroupFragment();
            frag.setArguments(bundle);
            return frag;
        }
        @Override
        public CharSequence getPageTitle(int position) {
            return list.get(position).getName();
        }
    }
}
