/*
 * Feeds a ViewPager from the fragments given to addFragment, which does not notify the pager.
 * instantiateItem and destroyItem queue add, attach and detach steps on one shared transaction,
 * and finishUpdate commits and runs it.
 */
package com.ixravia.nova.ims.adapter;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages framework fragments, each with its tab title, in the order they are added. Pages are
 * attached and detached through the given fragment manager, and tagged by container and position
 * so a fragment the manager already holds for a page is reused instead of added again.
 */
public class TabPagerAdapter extends PagerAdapter {

    private final FragmentManager fragmentManager;
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * Kept at the same index as fragments, so getPageTitle(position) reads the title added with
     * that page.
     */
    private final List<String> titles = new ArrayList<>();

    /**
     * Null outside a batch; the first instantiateItem or destroyItem of a batch opens it and
     * finishUpdate closes it.
     */
    private FragmentTransaction currentTransaction;

    public TabPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }

        // For container id 7 and position 2 the tag is android:switcher:7:2, the key by which a
        // detached page is found again.
        String tag = "android:switcher:" + container.getId() + ":" + position;
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            currentTransaction.attach(fragment);
        } else {
            fragment = fragments.get(position);
            currentTransaction.add(container.getId(), fragment, tag);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }
        // Detach, not remove: the fragment's view goes, but the fragment stays in the manager
        // under its tag.
        currentTransaction.detach((Fragment) object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (currentTransaction != null) {
            // Commits even after the activity saved its state; executing at once gives the
            // fragments their views before the pager calls isViewFromObject.
            currentTransaction.commitAllowingStateLoss();
            currentTransaction = null;
            fragmentManager.executePendingTransactions();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

}
