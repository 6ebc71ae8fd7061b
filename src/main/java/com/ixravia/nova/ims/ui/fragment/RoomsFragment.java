/*
 * Shows the room schedule for one day of the current week, chosen from seven Monday-first day
 * tabs. setup builds the toolbar menu, a tab per weekday tagged with its Date, and an empty list.
 * onResume selects today's tab, gives it the selected-tab view and requests rooms for that tab's
 * date. HandleOnRoomsEvent attaches the tab listener on its first call, then turns each map entry
 * into a list row, ordered by key. After that, selecting a tab requests its date and swaps the
 * custom view from the old tab to the new one.
 */
package com.ixravia.nova.ims.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.ixravia.appbase.helper.DialogHelper;
import com.ixravia.appbase.helper.ResourceHelper;
import com.ixravia.nova.ims.R;
import com.ixravia.nova.ims.adapter.RoomsScheduleAdapter;
import com.ixravia.nova.ims.business.event.OnRoomsEvent;
import com.ixravia.nova.ims.ui.controller.RecyclerViewEmptySupport;
import com.ixravia.nova.ims.ui.fragment.generated.RoomsFragmentGenerated;
import com.ixravia.nova.ims.wrappers.RoomsListWrapper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.joda.time.DateTime;

public class RoomsFragment extends RoomsFragmentGenerated
{
    public static final String TAG = "RoomsFragment";

    // UI
    private RecyclerViewEmptySupport mRecyclerView;
    private View mProgressBarContainer;
    private Toolbar mToolbar;
    private View mViewEmptyRecycler;

    // Data
    private RoomsScheduleAdapter mAdapter;

    // Misc

    private TabLayout tabLayout;
    /**
     * Set once the tab listener is attached, so later rooms events do not add it again.
     */
    private boolean tabLayoutHasListener;
    /**
     * Index of today's tab, 0 for Monday through 6 for Sunday, matching the order of the dates
     * from getCurrentWeek.
     */
    private int tabLayoutDayOfWeekPosition;


    public static RoomsFragment newInstance()
    {
        return new RoomsFragment();
    }


    @Override
    protected void setup(Bundle savedInstanceState)
    {
        tabLayout = getView().findViewById(R.id.tabLayout);
        mToolbar = getView().findViewById(R.id.toolbar);
        mProgressBarContainer = getView().findViewById(R.id.progress_bar_container);
        mRecyclerView = getView().findViewById(R.id.recyclerView);
        mViewEmptyRecycler = getView().findViewById(R.id.view_empty_recycler);

        setupToolbar();
        setupTabLayout();
        setUpRecyclerView();
    }


    private void setupToolbar()
    {
        mToolbar.inflateMenu(R.menu.menu_rooms);
        mToolbar.getMenu().findItem(R.id.action_settings).setOnMenuItemClickListener(onMenuItemClick);
        mToolbar.getMenu().findItem(R.id.action_map).setOnMenuItemClickListener(onMenuItemClick);
        mToolbar.getMenu().findItem(R.id.action_logout).setOnMenuItemClickListener(onMenuItemClick);
    }


    private void setupTabLayout()
    {
        // Scrollable mode keeps all seven day tabs at their natural width, and the user scrolls
        // sideways when they do not fit.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        tabLayout.setSmoothScrollingEnabled(true);

        List<Date> currentWeek = getCurrentWeek();

        // Each tab shows the short day name. Its tag holds the full Date, which is read back to
        // make the rooms request.
        TabLayout.Tab tab0 = tabLayout.newTab();
        tab0.setText(getShortWeekDayName(currentWeek.get(0)));
        tab0.setTag(currentWeek.get(0));
        tabLayout.addTab(tab0);

        TabLayout.Tab tab1 = tabLayout.newTab();
        tab1.setText(getShortWeekDayName(currentWeek.get(1)));
        tab1.setTag(currentWeek.get(1));
        tabLayout.addTab(tab1);

        TabLayout.Tab tab2 = tabLayout.newTab();
        tab2.setText(getShortWeekDayName(currentWeek.get(2)));
        tab2.setTag(currentWeek.get(2));
        tabLayout.addTab(tab2);

        TabLayout.Tab tab3 = tabLayout.newTab();
        tab3.setText(getShortWeekDayName(currentWeek.get(3)));
        tab3.setTag(currentWeek.get(3));
        tabLayout.addTab(tab3);

        TabLayout.Tab tab4 = tabLayout.newTab();
        tab4.setText(getShortWeekDayName(currentWeek.get(4)));
        tab4.setTag(currentWeek.get(4));
        tabLayout.addTab(tab4);

        TabLayout.Tab tab5 = tabLayout.newTab();
        tab5.setText(getShortWeekDayName(currentWeek.get(5)));
        tab5.setTag(currentWeek.get(5));
        tabLayout.addTab(tab5);

        TabLayout.Tab tab6 = tabLayout.newTab();
        tab6.setText(getShortWeekDayName(currentWeek.get(6)));
        tab6.setTag(currentWeek.get(6));
        tabLayout.addTab(tab6);

        // get current tab position
        tabLayoutDayOfWeekPosition = new DateTime().getDayOfWeek() - 1;
    }


    private void setUpRecyclerView()
    {
        mRecyclerView.setEmptyView(mViewEmptyRecycler);
        mRecyclerView.setProgressBar(mProgressBarContainer);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        mRecyclerView.setLayoutManager(linearLayoutManager);

        mAdapter = new RoomsScheduleAdapter(getAppCompatActivity());
        // The adapter starts with an empty data set, so it has a list before the first rooms
        // event.
        mAdapter.updateDataSet(new ArrayList<>());

        mRecyclerView.setAdapter(mAdapter);
    }



    /**
     * Locale.UK makes Monday the first day of the week. Setting DAY_OF_WEEK to it moves the
     * calendar to this week's Monday, and each pass then adds one day. On a Wednesday this yields
     * Monday through Sunday of that week. Each Date keeps the current time of day; only the day
     * changes.
     */
    private List<Date> getCurrentWeek ()
    {
        List<Date> weekDays = new ArrayList<>();

        Calendar current = Calendar.getInstance(Locale.UK);

        int firstDOW = current.getFirstDayOfWeek();
        current.set(Calendar.DAY_OF_WEEK, firstDOW);
        for (int i = 0; i < 7; i++)
        {
            weekDays.add(current.getTime());
            current.add(Calendar.DAY_OF_WEEK, 1);
        }

        return weekDays;
    }


    public static String getShortWeekDayName(Date date)
    {
        // The class schedules' tabs name their days by the same rule, which leaves the
        // process-wide default locale as it is.
        return ClassesSchedulesFragment.getShortWeekDayName(date);
    }


    /**
     * Inflates the selected-tab view only when the tab has none, so calling this again on the same
     * tab does nothing. onTabUnselected clears the view, so the next selection inflates a fresh
     * one.
     */
    private void setTabCustomView(TabLayout.Tab tab)
    {
        if (tab.getCustomView() == null)
        {
            View tabView = LayoutInflater.from(getActivity()).inflate(R.layout.tab_item_selected, null);

            TextView textViewWeekday = tabView.findViewById(R.id.textView_weekday);

            textViewWeekday.setText(tab.getText());

            tab.setCustomView(tabView);
            // The view is inflated with no parent, so it has layout params only after
            // setCustomView has added it to the tab. The size must therefore be set after that
            // call. Width and height are both set to the action item size, which makes the
            // selected tab square.
            tabView.getLayoutParams().width = (int) ResourceHelper.getDimension(getActivity(), R.dimen.action_item_default_size);
            tabView.getLayoutParams().height = (int) ResourceHelper.getDimension(getActivity(), R.dimen.action_item_default_size);
        }
    }


    @Override
    public void onResume()
    {
        super.onResume();

        //set tab position
        TabLayout.Tab tab = tabLayout.getTabAt(tabLayoutDayOfWeekPosition);
        // The first time this runs, the listener is not yet attached, so this selection sends no
        // request of its own. Only the explicit call below sends one.
        tab.select();
        setTabCustomView(tab);
        tabLayout.setScrollPosition(tabLayoutDayOfWeekPosition, 0f, true);

        // get rooms
        sendGetRoomsAction((Date) tabLayout.getTabAt(tabLayoutDayOfWeekPosition).getTag());
    }


    @Override
    protected Integer getBottomNavigationId()
    {
        return R.id.navigation_rooms;
    }



    @Override
    public void HandleOnRoomsEvent(OnRoomsEvent event)
    {
        // The tab listener is attached only after the first reply. Until then, selection changes
        // made in onResume do not reach onTabSelected.
        if (!tabLayoutHasListener)
        {
            tabLayout.addOnTabSelectedListener(onTabSelectedListener);
            tabLayoutHasListener = true;
        }

        final List<Object> wrappers = new ArrayList<>();

        // A null or empty map leaves the list empty, so the empty view shows instead of the
        // previous day's rooms.
        if (event.getRooms() != null && !event.getRooms().isEmpty())
        {
            // sort rooms by time
            TreeMap<?, ?> dayListTreeMap = new TreeMap<>(event.getRooms());

            for (Map.Entry<?, ?> entry : dayListTreeMap.entrySet())
            {
                // Each entry's value list becomes one row.
                List roomModelsList = (List) entry.getValue();

                wrappers.add(new RoomsListWrapper(roomModelsList));
            }
        }

        mAdapter.updateDataSet(wrappers);
        mAdapter.notifyDataSetChanged();

        mRecyclerView.dismissProgressBar();
    }


    /**
     * Selecting a tab gives it the selected view and requests rooms for its tagged date.
     * Unselecting removes the custom view, so the tab returns to its plain text. Reselecting does
     * nothing, so tapping the current tab sends no request.
     */
    private final TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener()
    {
        @Override
        public void onTabSelected(TabLayout.Tab tab)
        {
            setTabCustomView(tab);
            Date selectedDate = (Date) tab.getTag();
            sendGetRoomsAction(selectedDate);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab)
        {
            tab.setCustomView(null);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab)
        {
        }
    };


    /**
     * The logout item asks in a dialog and sends the logout action from the dialog's click
     * listener. The map and settings items open their screens at once. Any other id returns false.
     */
    private final MenuItem.OnMenuItemClickListener onMenuItemClick = new MenuItem.OnMenuItemClickListener()
    {
        @Override
        public boolean onMenuItemClick(final MenuItem item)
        {
            switch (item.getItemId())
            {
                case R.id.action_logout:

                    DialogHelper.showAlertDialog(RoomsFragment.this.getActivity(), R.string.action_logout, R.string.message_logout, R.string.hint_yes, R.string.hint_no, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            sendGetLogoutAction();
                        }
                    }, R.style.AppTheme_Dialog);

                    return true;

                case R.id.action_map:

                    navigationHelper.navigateToBuildingMapFragment(getAppCompatActivity());

                    return true;

                case R.id.action_settings:

                    navigationHelper.navigateToAboutFragment(getAppCompatActivity());

                    return true;

                default:
                    return false;
            }
        }
    };
}
