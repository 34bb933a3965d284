package com.evtenix.livecrickettv.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages added one by one with addFragment; each page's title is the title it was added with.
 */
public class SectionsPagerAdapter extends FragmentPagerAdapter {

    /**
     * The two lists grow together, so a page and its title share one index.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();

    public SectionsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    /**
     * descr is not kept: the page already gets it through its own arguments.
     */
    public void addFragment(Fragment fragment, String title, String descr) {
        // Fragment and title are added at the same index, which getPageTitle relies on.
        mFragmentList.add(fragment);
        mFragmentTitleList.add(title);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitleList.get(position);
    }
}
