/*
 * Shows the schedules screen: a toolbar menu with settings and logout entries above a tab strip
 * and a swipeable pager holding two child pages, one for class schedules and one for exams. setup
 * looks up the three views from the inflated layout and creates the pager adapter on the child
 * fragment manager. It then configures the toolbar, the tabs and the pager, in that order. Two
 * listeners keep the selected tab and the current page in step in both directions, and the logout
 * entry sends its action only after a confirmation dialog. getBottomNavigationId reports which
 * bottom navigation entry this screen belongs to.
 */
package com.ixravia.nova.ims.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.ixravia.appbase.helper.DialogHelper;
import com.ixravia.appbase.helper.ResourceHelper;
import com.ixravia.nova.ims.R;
import com.ixravia.nova.ims.adapter.TabPagerAdapter;
import com.ixravia.nova.ims.ui.fragment.generated.SchedulesFragmentGenerated;

public class SchedulesFragment extends SchedulesFragmentGenerated {

    /**
     * Constants
     */
    public static final String TAG = "SchedulesFragment";

    /**
     * Fields
     */
    private ViewPager mViewPager;
    private Toolbar mToolbar;
    private TabLayout mTabLayout;
    /**
     * Created in setup on the child fragment manager, so both pages nest under this fragment;
     * pages are added in setupViewPager before the adapter is attached to the pager.
     */
    private TabPagerAdapter tabPagerAdapter;

    public static SchedulesFragment newInstance() {
        return new SchedulesFragment();
    }

    /**
     * Setup fragment.
     */
    @Override
    protected void setup(Bundle savedInstanceState) {
        // Retrieve views
        mViewPager = getView().findViewById(R.id.viewPager);
        // setup reads from getView(), so it needs the fragment's view to exist already.
        mToolbar = getView().findViewById(R.id.toolbar);
        mTabLayout = getView().findViewById(R.id.tabLayout);

        //initialize TabPagerAdapter
        tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager());

        // All three helpers read the view fields assigned above, and setupViewPager also needs
        // tabPagerAdapter, so these calls must stay after the lookups.
        setupToolbar();
        setupTabLayout();
        setupViewPager();
    }

    private final TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Switches page without the smooth scroll animation. The page change then makes
            // onPageSelected select the same tab, which TabLayout reports through the empty
            // onTabReselected, so the two listeners do not loop.
            mViewPager.setCurrentItem(tab.getPosition(), false);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    private final ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener()  {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Assumes there is one tab per page; getTabAt returns null for a position with no tab,
            // and this call would then throw.
            mTabLayout.getTabAt(position).select();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    private void setupTabLayout() {
        // Config tab layout
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.addOnTabSelectedListener(onTabSelectedListener);
    }

    private final MenuItem.OnMenuItemClickListener onMenuItemClick = new MenuItem.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            // Returning true marks the click as handled; items without a case return false, so
            // other handling can take them.
            switch (menuItem.getItemId()) {
                case R.id.action_logout:
                    DialogHelper.showAlertDialog(getActivity(),
                            R.string.action_logout,
                            R.string.message_logout,
                            R.string.hint_yes,
                            R.string.hint_no,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Runs only from the dialog's click listener, so tapping the
                                    // menu entry itself just opens the confirmation.
                                    sendGetLogoutAction();
                                }
                            },
                            R.style.AppTheme_Dialog);
                    return true;
                case R.id.action_settings:
                    navigationHelper.navigateToAboutFragment(getAppCompatActivity());
                    return true;
                default:
                    return false;
            }
        }
    };

    private void setupToolbar() {
        // Inflate menu
        mToolbar.inflateMenu(R.menu.menu_main);
        // findItem returns null if menu_main lacks either id, so both ids must stay in that menu.
        mToolbar.getMenu().findItem(R.id.action_settings).setOnMenuItemClickListener(onMenuItemClick);
        mToolbar.getMenu().findItem(R.id.action_logout).setOnMenuItemClickListener(onMenuItemClick);
    }

    private void setupViewPager() {

        mViewPager.addOnPageChangeListener(onPageChangeListener);

        //Create fragments
        ClassesSchedulesFragment classesSchedulesFragment = ClassesSchedulesFragment.newInstance();
        ExamsFragment examsFragment = ExamsFragment.newInstance();

        //add fragments
        tabPagerAdapter.addFragment(classesSchedulesFragment, ResourceHelper.getText(getActivity(), R.string.title_schedules));
        tabPagerAdapter.addFragment(examsFragment, ResourceHelper.getText(getActivity(), R.string.title_exams));

        //set adapter to view pager
        mViewPager.setAdapter(tabPagerAdapter);
    }

    @Override
    protected Integer getBottomNavigationId() {
        return R.id.navigation_schedules;
    }

}
