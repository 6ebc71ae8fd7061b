/*
 * Robolectric tests of the schedule screens: classes per weekday, exams, and free rooms per
 * period, each reached through MainActivity's bottom navigation after signing in. open selects a
 * screen, and fragment polls the fragment tree until the wanted fragment has a view. loadedList
 * then waits for the first answer before rows are read, and column reads one text per laid-out
 * row. fragment and loadedList are also imported by HomeAndStudentTest. Expected texts are fixed
 * lists for the served data, with dates worked out from today.
 */
package com.ixravia.nova.ims;

import android.app.Activity;
import android.app.Fragment;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixravia.nova.ims.api.model.ClassScheduleModel;
import com.ixravia.nova.ims.ui.activity.MainActivity;
import com.ixravia.nova.ims.ui.fragment.ClassesSchedulesFragment;
import com.ixravia.nova.ims.ui.fragment.ExamsFragment;
import com.ixravia.nova.ims.ui.fragment.RoomsFragment;
import com.ixravia.nova.ims.ui.fragment.SchedulesFragment;
import com.ixravia.nova.ims.ui.viewholder.ClassScheduleListViewHolder;
import com.ixravia.nova.ims.wrappers.ClassWrapper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ScheduleScreensTest extends AppTestBase {

    /** Signs in and opens Home, then the bottom navigation item, as the user does. */
    static MainActivity open(String user, String password, int navigationItem) throws Exception {
        signIn(user, password);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // Selecting the item by id switches the screen through the navigation view, as a tap does.
        main.getBottomNavigationView().setSelectedItemId(navigationItem);
        return main;
    }

    /** The fragment of that type in the activity or nested in one of its fragments. */
    static <T extends Fragment> T fragment(Activity activity, Class<T> type) throws Exception {
        List<Fragment> found = new ArrayList<>();
        // found is cleared at each poll so a retry does not add the same fragment twice; the wait
        // ends only once the first match has its view.
        waitFor(type.getSimpleName(), () -> {
            found.clear();
            collect(activity.getFragmentManager().getFragments(), type, found);
            return !found.isEmpty() && found.get(0).getView() != null;
        });
        // The first match in depth-first order: a fragment comes before those nested in it.
        return type.cast(found.get(0));
    }

    private static void collect(List<Fragment> fragments, Class<?> type, List<Fragment> found) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) found.add(f);
            // Only fragments that are added are searched for nested ones.
            if (f.isAdded()) collect(f.getChildFragmentManager().getFragments(), type, found);
        }
    }

    /** The list of the fragment, once its first answer has arrived (the spinner is gone). */
    static RecyclerView loadedList(Fragment fragment) throws Exception {
        // The spinner is looked up once; the wait then ends when it is GONE, not merely INVISIBLE.
        View spinner = fragment.getView().findViewById(R.id.progress_bar_container);
        waitFor("the first answer", () -> spinner.getVisibility() == View.GONE);
        return (RecyclerView) fragment.getView().findViewById(R.id.recyclerView);
    }

    /** A weekday other than today, Monday to Friday: 0 = Monday, 1 = Tuesday. */
    private static int otherWeekday() {
        // getValue is 1 for Monday, so on a Monday this gives Tuesday's tab, and on any other day,
        // weekends included, Monday's.
        return LocalDate.now().getDayOfWeek().getValue() == 1 ? 1 : 0;
    }

    /** The text of the view with that id in each row of the list. */
    static List<String> column(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // Only the rows currently laid out are children, not every adapter item.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    private static List<String> roomsOfRow(RecyclerView list, int row) {
        // Each period row holds its own nested list of rooms.
        return column((RecyclerView) list.getChildAt(row).findViewById(R.id.recyclerView), R.id.textView_room_name);
    }

    @Test
    public void weekdayTabShowsThatDaysClasses() throws Exception {
        MainActivity main = open(BEATRIZ, BEATRIZ_PASSWORD, R.id.navigation_schedules);
        ClassesSchedulesFragment classes = fragment(main, ClassesSchedulesFragment.class);
        loadedList(classes); // today's classes, on opening

        int weekday = otherWeekday();
        TabLayout tabs = classes.getView().findViewById(R.id.tabLayout);
        tabs.getTabAt(weekday).select();

        // with(DayOfWeek.MONDAY) moves to the Monday of the current ISO week, so the tab's date is
        // that Monday plus weekday days. On a Wednesday, tab 0 is two days back.
        String date = LocalDate.now().with(DayOfWeek.MONDAY).plusDays(weekday).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        // Six texts per class row: start, end, subject, class group, room and date.
        List<String> expected = weekday == 0
                ? Arrays.asList("09:30", "11:00", "Estatística I", "GI-1T1", "Sala A101", date,
                                "14:00", "15:30", "Programação I", "GI-1P2", "Laboratório B201", date)
                : Arrays.asList("11:00", "12:30", "Introdução à Gestão", "GI-1T1", "Auditório A103", date,
                                "15:30", "17:00", "Estatística I", "GI-1P1", "Sala A102", date);
        RecyclerView list = (RecyclerView) classes.getView().findViewById(R.id.recyclerView);
        // Waiting for the chosen date to appear keeps the comparison from reading rows shown
        // before the tab change.
        waitFor("the classes of " + date, () -> texts(list).contains(date));
        assertEquals(expected, texts(list));

        tabs.getTabAt(6).select(); // Sunday: no classes, the day before's rows go
        waitFor("Sunday's empty schedule", () -> list.getAdapter().getItemCount() == 0);
        // An empty day shows the empty view.
        assertEquals(View.VISIBLE, classes.getView().findViewById(R.id.view_empty_recycler).getVisibility());
    }

    @Test
    public void reusedClassRowShowsTheNextClassesDate() throws Exception {
        // The holder is given an empty class and then one with only a date. Each missing text must
        // read " - " and the date is shown as day-month-year, so nothing from the first binding
        // stays.
        assertEquals(Arrays.asList(" - ", " - ", " - ", " - ", " - ", "02-03-2026"),
                texts(reused(new ClassScheduleListViewHolder(rowParent(), R.layout.item_class_schedule),
                        new ClassWrapper(new ClassScheduleModel(new JSONObject("{}"))),
                        new ClassWrapper(new ClassScheduleModel(new JSONObject("{DT_OCUPACAO: '2026-03-02T12:00:00+0000'}"))))));
    }

    @Test
    public void examsTabListsTheExamsLatestFirst() throws Exception {
        MainActivity main = open(BEATRIZ, BEATRIZ_PASSWORD, R.id.navigation_schedules);
        SchedulesFragment schedules = fragment(main, SchedulesFragment.class);
        ((TabLayout) schedules.getView().findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Selecting tab 1 must move the pager to its second page, the exams list.
        assertEquals(1, ((ViewPager) schedules.getView().findViewById(R.id.viewPager)).getCurrentItem());

        RecyclerView list = loadedList(fragment(main, ExamsFragment.class));
        List<String> days = new ArrayList<>();
        // Day offsets from today in descending order, the order the list must show; only the day
        // of the month is compared.
        for (int offset : new int[] {26, 12, 3, -20}) {
            days.add(String.valueOf(LocalDate.now().plusDays(offset).getDayOfMonth()));
        }
        assertEquals(days, column(list, R.id.textView_day));
        assertEquals(Arrays.asList("Sistemas de Informação", "Programação I", "Estatística I", "Matemática I"),
                column(list, R.id.textView_title));
        assertEquals(Arrays.asList("Exame - Época Normal", "Exame - Época Normal", "Teste intercalar", "Exame - Época de Recurso"),
                column(list, R.id.textView_room));
    }

    @Test
    public void roomsTabShowsTheFreeRoomsOfThatDay() throws Exception {
        MainActivity main = open(BEATRIZ, BEATRIZ_PASSWORD, R.id.navigation_rooms);
        RoomsFragment rooms = fragment(main, RoomsFragment.class);
        // Row 0 is the 08:00 period; rows 1 and 2 are the 09:30 and 11:00 periods checked below.
        RecyclerView list = loadedList(rooms);

        int weekday = otherWeekday();
        TabLayout tabs = rooms.getView().findViewById(R.id.tabLayout);
        tabs.getTabAt(weekday).select();

        // The rooms free at 09:30 and at 11:00 that day: all but those a class of either student takes.
        List<List<String>> expected = weekday == 0
                ? Arrays.asList(Arrays.asList("Sala A102", "Auditório A103", "Laboratório B201", "Laboratório B202", "Sala de estudo B203"),
                                Arrays.asList("Sala A101", "Auditório A103", "Laboratório B201", "Laboratório B202", "Sala de estudo B203"))
                : Arrays.asList(Arrays.asList("Sala A101", "Sala A102", "Auditório A103", "Laboratório B202", "Sala de estudo B203"),
                                Arrays.asList("Sala A101", "Sala A102", "Laboratório B201", "Laboratório B202", "Sala de estudo B203"));
        // Polls until both rows match, so rooms shown before the tab change are not compared.
        waitFor("the rooms of weekday " + weekday, () -> expected.equals(Arrays.asList(roomsOfRow(list, 1), roomsOfRow(list, 2))));
        List<String> periods = Arrays.asList("08:00", "09:30", "11:00", "12:30", "14:00", "15:30", "17:00", "18:30");
        // The adapter holds eight periods, but only the rows laid out are compared by their start
        // time.
        assertEquals(periods.size(), list.getAdapter().getItemCount());
        assertEquals(periods.subList(0, list.getChildCount()), column(list, R.id.textView_begin_time));

        tabs.getTabAt(6).select(); // Sunday: the campus is closed, the day before's rows go
        waitFor("Sunday's empty list", () -> list.getAdapter().getItemCount() == 0);
        // A closed day shows the empty view instead of rows.
        assertEquals(View.VISIBLE, rooms.getView().findViewById(R.id.view_empty_recycler).getVisibility());
    }
}
