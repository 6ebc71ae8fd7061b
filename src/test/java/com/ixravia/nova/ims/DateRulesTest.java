/*
 * Checks which item each of Home's date-driven cards picks. Each test seeds the cache with items
 * timed against the current clock, then opens the main activity and reads its visible texts. Each
 * Home test signs in first and writes its list after, so the managers read the seeded list. A test
 * can reseed and call home again, because each call builds a new activity. The rooms test binds
 * HomeAdapter directly in a bare activity and reads the card's room tiles through roomTiles.
 */
package com.ixravia.nova.ims;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixravia.nova.ims.adapter.HomeAdapter;
import com.ixravia.nova.ims.api.model.ClassScheduleModel;
import com.ixravia.nova.ims.api.model.EventModel;
import com.ixravia.nova.ims.api.model.ExamModel;
import com.ixravia.nova.ims.api.model.RoomModel;
import com.ixravia.nova.ims.api.model.TuitionFeeModel;
import com.ixravia.nova.ims.business.repository.CacheRepository;
import com.ixravia.nova.ims.ui.activity.MainActivity;
import com.ixravia.nova.ims.wrappers.RoomPrintQuotaWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The date rules behind Home's cards (StudentManager's next class / exam / fee, EventManager's next
 * event, and the rooms card's "now" check), fed through the cache the managers read first, with
 * times relative to now.
 */
@RunWith(RobolectricTestRunner.class)
public class DateRulesTest extends AppTestBase {
    /**
     * Milliseconds in an hour; every offset below is given in hours, or in days turned into hours.
     */
    private static final long HOUR = 3600_000L;

    /**
     * Truncates to whole milliseconds; negative hours give the past, so in(-0.5) is half an hour
     * ago.
     */
    private static Date in(double hours) {
        return new Date(System.currentTimeMillis() + (long) (hours * HOUR));
    }

    /**
     * Each lesson lasts an hour and a half, so one started at -0.5 hours is still running until
     * +1, which tests that a running lesson is not taken as the next.
     */
    private static ClassScheduleModel lesson(String name, double startsIn) {
        ClassScheduleModel c = new ClassScheduleModel();
        c.setDisciplineDescription(name);
        c.setStartDate(in(startsIn));
        c.setEndDate(in(startsIn + 1.5));
        c.setOccupationDate(in(startsIn));
        return c;
    }

    /**
     * Days become hours, so exam(x, 2) falls 48 hours from now.
     */
    private static ExamModel exam(String name, double inDays) {
        ExamModel e = new ExamModel();
        e.setDisciplineDescription(name);
        e.setDate(in(inDays * 24));
        return e;
    }

    /**
     * paid is passed through as given, null included, because true, false and null each mean
     * something different to the fee rule.
     */
    private static TuitionFeeModel fee(String name, double inDays, Boolean paid) {
        TuitionFeeModel f = new TuitionFeeModel();
        f.setTuitionDescription(name);
        f.setPaymentEndDate(in(inDays * 24));
        f.setIsPayed(paid);
        return f;
    }

    /** Home for a signed-in student, after every card's answer is in (the print quota card comes last). */
    private static List<String> home() throws Exception {
        // Every call builds a new main activity, so the cards are rebuilt from whatever the cache
        // holds at that moment.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        waitForText(main, "€12.80");
        return texts(main);
    }

    @Test
    public void nextClassIsTheNearestStillToStartElseTheNoClassCard() throws Exception {
        signIn(DUARTE, DUARTE_PASSWORD);
        // Out of order on purpose: one lesson already running and three ahead at 1, 3 and 24
        // hours; the nearest still to start is the one in an hour, whatever its place in the list.
        CacheRepository.getInstance().setNextClassesSchedules(new ArrayList<>(Arrays.asList(lesson("Started", -0.5),
                lesson("In three hours", 3), lesson("In an hour", 1), lesson("Tomorrow", 24))));
        List<String> shown = home();
        assertTrue(shown.contains("In an hour"));
        assertFalse(shown.contains("Started") || shown.contains("In three hours") || shown.contains("Tomorrow"));

        // Every lesson has already started, so none qualifies and the card falls back to its
        // no-class label.
        CacheRepository.getInstance().setNextClassesSchedules(new ArrayList<>(Arrays.asList(lesson("Morning", -5), lesson("Started", -0.5))));
        shown = home();
        assertTrue(shown.contains(RuntimeEnvironment.getApplication().getString(R.string.label_no_next_class)));
        assertFalse(shown.contains("Morning") || shown.contains("Started"));
    }

    @Test
    public void nextExamIsTheNearestFutureOneAndPastOnesAreSkipped() throws Exception {
        signIn(DUARTE, DUARTE_PASSWORD);
        // Past exams at -7 and -1 days come first in the list, and the nearest future one, at 2
        // days, must win over those at 5 and 10.
        CacheRepository.getInstance().setExams(new ArrayList<>(Arrays.asList(exam("Last week", -7), exam("Yesterday", -1),
                exam("In ten days", 10), exam("In two days", 2), exam("In five days", 5))));
        List<String> shown = home();
        assertTrue(shown.contains("In two days"));
        assertFalse(shown.contains("Yesterday") || shown.contains("In five days") || shown.contains("In ten days"));

        // A lone past exam must still be left out when it is the only one.
        CacheRepository.getInstance().setExams(new ArrayList<>(Collections.singletonList(exam("Yesterday", -1))));
        assertFalse(home().contains("Yesterday"));
    }

    @Test
    public void nextFeeIsTheNearestUnpaidOneStillToFallDue() throws Exception {
        signIn(DUARTE, DUARTE_PASSWORD);
        // PAGO_SN: true paid, false unpaid (overdue on this server), absent still payable
        CacheRepository.getInstance().setTuitionFees(new ArrayList<>(Arrays.asList(fee("Paid tomorrow", 1, true),
                fee("Overdue", -2, false), fee("In nine days", 9, null), fee("In three days", 3, null), fee("In twenty days", 20, false))));
        List<String> shown = home();
        assertTrue(shown.contains("In three days"));
        assertFalse(shown.contains("Paid tomorrow") || shown.contains("Overdue") || shown.contains("In nine days"));

        // only one far ahead: held back, as StudentManager shows a fee from 7 days before it falls due
        CacheRepository.getInstance().setTuitionFees(new ArrayList<>(Arrays.asList(fee("Overdue", -2, false), fee("In twenty days", 20, false))));
        assertFalse(home().contains("In twenty days"));

        // With only a paid fee and an overdue one, neither may appear.
        CacheRepository.getInstance().setTuitionFees(new ArrayList<>(Arrays.asList(fee("Paid tomorrow", 1, true), fee("Overdue", -2, false))));
        shown = home();
        assertFalse(shown.contains("Paid tomorrow") || shown.contains("Overdue"));
    }

    @Test
    public void nextEventIsTheNearestStillToStartEvenWithAPastOneCloser() throws Exception {
        signIn(DUARTE, DUARTE_PASSWORD);
        // The past event is nearer to now (1 hour) than the next one (48 hours), so picking by
        // distance alone would choose wrongly.
        EventModel past = new EventModel();
        past.setTitle("An hour ago");
        past.setStartDate(in(-1));
        EventModel next = new EventModel();
        next.setTitle("In two days");
        next.setStartDate(in(48));
        CacheRepository.getInstance().setEvents(new ArrayList<>(Arrays.asList(past, next)));
        List<String> shown = home();
        assertTrue(shown.contains("In two days"));
        assertFalse(shown.contains("An hour ago"));
    }

    @Test
    public void roomsCardShowsOnlyTheRoomsFreeNow() throws Exception {
        // A bare activity holding only the list makes the rooms card its single row, so the tiles
        // are easy to find.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        HomeAdapter adapter = new HomeAdapter(activity);
        list.setAdapter(adapter);
        activity.setContentView(list);

        // Its begin time is cleared, so the rule must skip a room with no begin rather than fail
        // the bind.
        RoomModel noTimes = room("NONE", 0, 0);
        noTimes.setBeginTime(null);
        // Only the room whose span holds now (-0.5 to +0.5 hours) stays; the earlier room, the
        // later one and the one without times are dropped.
        assertEquals(Collections.singletonList("NOW"), tiles(activity, adapter,
                room("EARLIER", -2, -1), room("NOW", -0.5, 0.5), noTimes, room("LATER", 1, 2.5)));
        // Rooms that are only free later give no tiles at all.
        assertEquals(Collections.emptyList(), tiles(activity, adapter, room("LATER", 1, 2.5)));
        // With no rooms, the card shows one placeholder tile.
        assertEquals(Collections.singletonList(" - "), tiles(activity, adapter));
    }

    private static RoomModel room(String name, double beginsIn, double endsIn) {
        RoomModel r = new RoomModel();
        r.setRoomNameShort(name);
        r.setBeginTime(in(beginsIn));
        r.setEndTime(in(endsIn));
        return r;
    }

    /** Home's rooms-and-print-quota card, bound by HomeAdapter from these rooms; the texts of its room tiles. */
    private static List<String> tiles(Activity activity, HomeAdapter adapter, RoomModel... rooms) {
        // Each call replaces the adapter's data with a single card carrying these rooms and a null
        // print quota.
        adapter.updateDataSet(new ArrayList<>(Collections.singletonList(new RoomPrintQuotaWrapper(Arrays.asList(rooms), null))));
        adapter.notifyDataSetChanged();
        // Advancing the looper by a second lets the rebind and layout run before the tiles are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return roomTiles(activity);
    }

    /** The texts of the room tiles on the rooms card (shared with HomeAndStudentTest). */
    static List<String> roomTiles(Activity activity) {
        // Each child of the available-rooms row is one tile, and its text is read from the child's
        // print quota view.
        ViewGroup row = activity.findViewById(R.id.linearLayout_available_rooms);
        List<String> tiles = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            tiles.add(((TextView) row.getChildAt(i).findViewById(R.id.textView_print_quota)).getText().toString());
        }
        return tiles;
    }
}
