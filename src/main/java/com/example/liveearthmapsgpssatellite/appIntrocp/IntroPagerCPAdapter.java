/*
 * Supplies the intro ViewPager2 with its pages: position 0 gets a FirstFragment and position 1
 * gets a SecondFragment.
 */
package com.example.liveearthmapsgpssatellite.appIntrocp;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class IntroPagerCPAdapter extends FragmentStateAdapter {
    /**
     * The page count comes from the caller, not from the number of switch cases.
     */
    private int pages;


    public IntroPagerCPAdapter(@NonNull FragmentActivity fragmentActivity, int numOfPages) {
        super(fragmentActivity);
        pages = numOfPages;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return FirstFragment.newInstance("fragment 1");
            case 1:
                return SecondFragment.newInstance("fragment 2");
            // When more than two pages are requested, every position from 2 upward gets another
            // FirstFragment.
            default:
                return FirstFragment.newInstance("fragment 1, Default");
        }
    }

    @Override
    public int getItemCount() {
        return pages;
    }
}
