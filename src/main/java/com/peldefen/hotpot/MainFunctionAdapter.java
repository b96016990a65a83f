package com.peldefen.hotpot;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * MainFragment's pages, one per entry of its menu in the same order: 点歌 shows SingersFragment and
 * 排行 RankingFragment; 服务 and 活动 have no page of their own and show an empty one.
 */
public class MainFunctionAdapter extends FragmentPagerAdapter {
    private static final int PAGE_COUNT = 4;

    public MainFunctionAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new SingersFragment();
            case 1:
                return new RankingFragment();
            default:
                return new Fragment();
        }
    }
}
