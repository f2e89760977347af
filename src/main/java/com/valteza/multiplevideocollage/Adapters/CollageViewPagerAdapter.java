/*
 * Keeps the collage pages as fragments, in the order addFragment receives them. The pager reads
 * the count and each page from that list, and each tab is titled by its 1-based position.
 */
package com.valteza.multiplevideocollage.Adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The collage pages, one fragment each, titled by their number for the TabLayout.
 */
public class CollageViewPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();

    public CollageViewPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Position 0 is titled "1" and position 2 is titled "3".
        return "" + (position + 1);
    }
}
