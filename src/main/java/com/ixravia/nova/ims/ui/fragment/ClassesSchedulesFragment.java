/*
 * Shows a week of class schedules, with one tab per day from Monday to Sunday and a list of the
 * classes for the selected day. setup prepares the list with its empty and loading views, then
 * builds the tabs and selects today's tab. Each tab selection styles the tab with a custom view
 * and sends a request for that tab's Date. HandleOnClassesSchedulesEvent replaces the list with
 * wrappers for the received classes and hides the loading view, and onResume repeats the request
 * for whichever tab is selected.
 */
package com.ixravia.nova.ims.ui.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixravia.appbase.helper.ResourceHelper;
import com.ixravia.nova.ims.R;
import com.ixravia.nova.ims.adapter.ClassScheduleAdapter;
import com.ixravia.nova.ims.api.model.ClassScheduleModel;
import com.ixravia.nova.ims.business.event.OnClassesSchedulesEvent;
import com.ixravia.nova.ims.ui.controller.RecyclerViewEmptySupport;
import com.ixravia.nova.ims.ui.fragment.generated.ClassesSchedulesFragmentGenerated;
import com.ixravia.nova.ims.wrappers.ClassWrapper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

/**
 * A fragment representing class schedules.
 */

public class ClassesSchedulesFragment extends ClassesSchedulesFragmentGenerated {

    //--
    // Constants.
    //--

    public static final String TAG = "ClassesSchedulesFragment";

    //--
    // Views.
    //--

    private TabLayout tabLayout;
    private RecyclerViewEmptySupport mRecyclerView;
    private ClassScheduleAdapter mAdapter;
    private View mViewEmptyRecycler;
    private View mProgressBarContainer;

    //--
    // Lifecycle.
    //--

    /**
     * @return new instance of this fragment
     */
    public static ClassesSchedulesFragment newInstance() {
        return new ClassesSchedulesFragment();
    }

    //--
    // Setup.
    //--
    @Override
    protected void setup(Bundle savedInstanceState) {
        tabLayout = getView().findViewById(R.id.tabLayout);

        // AdapterView
        mRecyclerView = getView().findViewById(R.id.recyclerView);
        mProgressBarContainer = getView().findViewById(R.id.progress_bar_container);
        mViewEmptyRecycler = getView().findViewById(R.id.view_empty_recycler);

        setUpRecyclerView();
        setupTabLayout();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The request sent by selecting today's tab in setup() can be answered before the bus
        // registration above, so the selected day is asked for again, as RoomsFragment does.
        sendGetClassesSchedulesAction((Date) tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getTag());
    }

    //--
    // TablayoutView
    //--

    private void setupTabLayout() {
        // The listener is added before any tab exists, so adding the first tab to the empty layout
        // selects it and already sends a request for Monday before today's tab is selected below.
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);

        // Tabs can scroll horizontally
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        // Center the tabs
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        tabLayout.setSmoothScrollingEnabled(true);

        // Each of the seven tabs carries its day's Date as its tag, which the selection listener
        // and onResume pass to the request; the tab text is the three-letter day name.
        List<Date> listDays = getCurrentWeek();
        TabLayout.Tab tab = tabLayout.newTab();
        tab.setText(getShortWeekDayName(listDays.get(0)));
        tab.setTag(listDays.get(0));
        tabLayout.addTab(tab);

        tab = tabLayout.newTab();
        tab.setText(getShortWeekDayName(listDays.get(1)));
        tab.setTag(listDays.get(1));
        tabLayout.addTab(tab);

        tab = tabLayout.newTab();
        tab.setText(getShortWeekDayName(listDays.get(2)));
        tab.setTag(listDays.get(2));
        tabLayout.addTab(tab);

        tab = tabLayout.newTab();
        tab.setText(getShortWeekDayName(listDays.get(3)));
        tab.setTag(listDays.get(3));
        tabLayout.addTab(tab);

        tab = tabLayout.newTab();
        tab.setText(getShortWeekDayName(listDays.get(4)));
        tab.setTag(listDays.get(4));
        tabLayout.addTab(tab);

        tab = tabLayout.newTab();
        tab.setText(getShortWeekDayName(listDays.get(5)));
        tab.setTag(listDays.get(5));
        tabLayout.addTab(tab);

        tab = tabLayout.newTab();
        tab.setText(getShortWeekDayName(listDays.get(6)));
        tab.setTag(listDays.get(6));
        tabLayout.addTab(tab);

        //update to current day
        int weekDayOfToday = (new DateTime()).getDayOfWeek();

        // Joda numbers the days from Monday as 1 to Sunday as 7, which matches the Monday-first
        // tab order, so a Wednesday gives 3 and selects tab index 2.
        tab = tabLayout.getTabAt(weekDayOfToday - 1);

        if (tab != null) {
            tab.select();
            tabLayout.setScrollPosition(weekDayOfToday - 1, 0, true);
        }
    }

    //--
    // RecyclerView.
    //--

    private void setUpRecyclerView() {
        // These views are set before setAdapter so that its immediate check for an empty list
        // shows both the empty view and the progress bar.
        mRecyclerView.setEmptyView(mViewEmptyRecycler);
        mRecyclerView.setProgressBar(mProgressBarContainer);

        // LinearLayoutManager because we want it to come one after another
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mAdapter = new ClassScheduleAdapter(getAppCompatActivity());
        mAdapter.updateDataSet(new ArrayList<Object>());
        mRecyclerView.setAdapter(mAdapter);
    }

    //--
    // Helpers.
    //--

    private List<Date> getCurrentWeek() {
        List<Date> listDate = new ArrayList<>();
        // Locale.UK makes Monday the first day, so setting DAY_OF_WEEK to it moves back to this
        // week's Monday, six days back on a Sunday; the dates keep the current time of day rather
        // than midnight.
        Calendar calendar = Calendar.getInstance(Locale.UK);
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());

        // Add all the 7 days
        for (int i = 0; i < 7; i++) {
            listDate.add(calendar.getTime());
            calendar.add(Calendar.DAY_OF_WEEK, 1);
        }

        return listDate;
    }

    public static String getShortWeekDayName(Date dt) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dt);
        Locale portuguese = new Locale("pt", "PT");

        // Any default locale other than pt-PT gives the names in Locale.US, for this call only;
        // the process-wide default is left as it is.
        Locale locale = Locale.getDefault().equals(portuguese) ? portuguese : Locale.US;

        // Takes the short day name in the chosen locale, upper-cases it and keeps the first three
        // characters, so Wednesday in Locale.US becomes WED.
        return calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, locale).toUpperCase(locale).substring(0, 3);
    }

    //--
    // Handle actions.
    //--

    /**
     * It will change the tab adding a custom view
     *
     * @param tab TabLayout Tab
     */
    private void setTabCustomView(TabLayout.Tab tab) {
        // Get the tab selected layout
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // A view inflated without a parent has no layout params until setCustomView attaches it to
        // the tab, which is why the sizing below comes after that call.
        View customView = inflater.inflate(R.layout.tab_item_selected, null);

        TextView textViewWeekday = customView.findViewById(R.id.textView_weekday);
        textViewWeekday.setText(tab.getText());

        tab.setCustomView(customView);

        ViewGroup.LayoutParams layoutParams = customView.getLayoutParams();
        // Width and height use the same dimension, which gives the selected day a square item.
        layoutParams.width = (int) ResourceHelper.getDimension(getActivity(), R.dimen.action_item_default_size);
        layoutParams.height = (int) ResourceHelper.getDimension(getActivity(), R.dimen.action_item_default_size);
    }

    // Change TabLayout visual appearance
    private final TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Set customView
            setTabCustomView(tab);
            // The tag set in setupTabLayout is the day's Date and is used as the request
            // parameter.
            Date selectedDay = (Date) tab.getTag();
            sendGetClassesSchedulesAction(selectedDay);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            // Clearing the custom view returns the tab to its plain text look; reselecting a tab
            // does nothing, so it sends no new request.
            tab.setCustomView(null);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };


    @Override
    public void HandleOnClassesSchedulesEvent(OnClassesSchedulesEvent onClassesSchedulesEvent) {
        List<Object> classesList = new ArrayList<>();

        List<ClassScheduleModel> classesSchedules = onClassesSchedulesEvent.getClassesSchedules();

        if (classesSchedules != null && !classesSchedules.isEmpty()) {
            for (ClassScheduleModel classScheduleModel : classesSchedules) {
                classesList.add(new ClassWrapper(classScheduleModel));
            }
        }

        // The data set is replaced even when the event has no classes, so a null or empty list
        // clears the previous day's entries and the observer shows the empty view.
        mAdapter.updateDataSet(classesList);
        mAdapter.notifyDataSetChanged();

        // This must follow the notify, whose observer would otherwise leave the progress bar
        // visible for a day with no classes.
        mRecyclerView.dismissProgressBar();
    }
}
