package com.evtenix.livecrickettv.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages over a fixed list of fragments. The count is the fragments' count; tabCount is not used,
 * since callers build the pager before any tab exists, when it is still 0.
 */
public class Pager extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;

    public Pager(FragmentManager fm, int tabCount, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Each page is returned straight from the list, so position must be below
        // fragments.size().
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count is fixed by the list given to the constructor.
        return fragments.size();
    }
}
