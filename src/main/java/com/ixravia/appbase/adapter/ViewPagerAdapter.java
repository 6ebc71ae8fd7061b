/*
 * Feeds a ViewPager one page per layout resource id in the constructor's list, inflating a page
 * when the pager asks for it and removing it when the pager destroys it. The key object handed
 * back to the pager is the inflated View itself, which is why isViewFromObject compares by
 * identity.
 */
package com.ixravia.appbase.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.ixravia.appbase.helper.LayoutHelper;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

    // LayoutId list
    private List<Integer> layoutIds = null;

    // Constructor to receive layoutId list
    public ViewPagerAdapter(List<Integer> layoutIds) {
        this.layoutIds = layoutIds;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages instead of a NullPointerException.
        return layoutIds == null ? 0 : layoutIds.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The cast throws ClassCastException if the container is not a ViewPager.
        ViewPager viewPager = (ViewPager) container;

        // Get layoutId
        int layoutId = layoutIds.get(position);

        // Inflate the new view
        View view = LayoutHelper.inflateView(container.getContext(), layoutId);
        viewPager.addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        // The object passed in is the View returned by instantiateItem, so it can be removed
        // directly.
        container.removeView((View) view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
