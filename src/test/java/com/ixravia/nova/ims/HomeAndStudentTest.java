/*
 * Robolectric tests that sign an account in, drive MainActivity as a user would, and check Home,
 * Profile, the grades tab, logout and token renewal. Home's expected cards are worked out again
 * from stubs/campusserver/campus-data.json and the current clock, so they change with the day and
 * time the test runs. The helpers home and profile build and show the activity, then block until
 * the screen is filled. signIn, waitFor, waitForText and texts come from AppTestBase, and fragment
 * and loadedList come from ScheduleScreensTest. Tests that switch accounts clear CacheRepository
 * in between.
 */
package com.ixravia.nova.ims;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ixravia.nova.ims.api.model.GradeModel;
import com.ixravia.nova.ims.api.model.TokenModel;
import com.ixravia.nova.ims.business.repository.CacheRepository;
import com.ixravia.nova.ims.business.repository.PersistenceRepository;
import com.ixravia.nova.ims.ui.activity.MainActivity;
import com.ixravia.nova.ims.ui.activity.SplashActivity;
import com.ixravia.nova.ims.ui.fragment.GradesFragment;
import com.ixravia.nova.ims.ui.fragment.TuitionFeesFragment;
import com.ixravia.nova.ims.ui.viewholder.UserGradesViewHolder;
import com.ixravia.nova.ims.wrappers.UserGradesWrapper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import static com.ixravia.nova.ims.ScheduleScreensTest.fragment;
import static com.ixravia.nova.ims.ScheduleScreensTest.loadedList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeAndStudentTest extends AppTestBase {
    /**
     * A third account beside the base class's ones. The tests use it as a student with no class,
     * fee or exam ahead, whose fees are in order and who has no grades yet.
     */
    private static final String INES = "ines.caloira";
    private static final String INES_PASSWORD = "campus-ines";

    /** Home, once all nine answers are in (the fee card is the first to need them all). */
    private static Activity home() throws Exception {
        // setup() runs the activity through create, start and resume, and visible() attaches its
        // window so that views get laid out and accept clicks.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        waitForText(main, "Propina - 3.ª prestação");
        return main;
    }

    /** The Profile screen, reached as the user does: the avatar on Home. */
    private static Activity profile(String user, String password) throws Exception {
        // Signing in comes first, so the activity built next loads that account's data.
        signIn(user, password);
        return profile(home());
    }

    private static Activity profile(Activity main) throws Exception {
        main.findViewById(R.id.profile_image).performClick();
        // The tab layout exists only once the profile screen is inflated, so its presence marks
        // the navigation as done.
        waitFor("the profile", () -> main.findViewById(R.id.userInfoTab) != null);
        return main;
    }

    /** The texts on screen from the given one on, as many as asked for. */
    private static List<String> from(List<String> shown, String first, int count) {
        int at = shown.indexOf(first);
        // Fails with the whole list when the text is absent or fewer than count texts follow it,
        // instead of letting subList throw. For example, shown [a, b, c] with first b and count 2
        // gives [b, c], while count 3 fails.
        assertTrue(first + " not in " + shown, at >= 0 && at + count <= shown.size());
        return shown.subList(at, at + count);
    }

    /** Puts a finger on the view, moves it or lifts it, at the height y. */
    private static void touch(View view, int action, int y) {
        // Down time 0 and a fixed x of 100 are used for every event, so only the vertical position
        // changes between the down, move and up events of one gesture.
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 100, y, 0));
    }

    private static void idleFor(int milliseconds) {
        // Advances the main looper in 16 ms frames, rounding up: 50 gives four steps (64 ms) and
        // 200 gives thirteen (208 ms). With the choreographer paused, each step is what lets
        // queued frames and animations run.
        for (int i = 0; i < milliseconds; i += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    private static String day(int fromToday, String pattern) {
        // A date fromToday days away, formatted in the default locale so it matches what the
        // screens show. For example, day(5, "d MMM yyyy") is the date five days after today.
        return LocalDate.now().plusDays(fromToday).format(DateTimeFormatter.ofPattern(pattern, Locale.getDefault()));
    }

    @Test
    public void homeCardsShowTheNextItemsFromTheServer() throws Exception {
        signIn(DUARTE, DUARTE_PASSWORD);
        Activity main = home();
        List<String> shown = texts(main);
        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/campusserver/campus-data.json")), "UTF-8"));
        JSONArray rooms = data.getJSONArray("rooms");
        LocalDateTime now = LocalDateTime.now();

        // next class: the first of Duarte's weekly classes (listed by start time) still to start
        JSONArray week = data.getJSONArray("students").getJSONObject(1).getJSONArray("timetable");
        JSONObject next = null;
        LocalDate day = null;
        // Days are tried from today onward for a week, and both loops stop at the first match. So
        // the earliest day wins and, within it, the first listed class still to start: at 12:00 on
        // a day with classes at 09:30 and 14:00, the 14:00 one is picked.
        for (int d = 0; d < 7 && next == null; d++) {
            day = now.toLocalDate().plusDays(d);
            for (int i = 0; i < week.length() && next == null; i++) {
                JSONObject c = week.getJSONObject(i);
                if (c.getInt("weekday") == day.getDayOfWeek().getValue() && day.atTime(LocalTime.parse(c.getString("start"))).isAfter(now)) next = c;
            }
        }
        String room = null;
        for (int i = 0; i < rooms.length(); i++) {
            // Resolves the class's room code to its full name, since the card shows DS_SALA rather
            // than the code.
            if (rooms.getJSONObject(i).getLong("CD_SALA") == next.getLong("CD_SALA")) room = rooms.getJSONObject(i).getString("DS_SALA");
        }
        // The card's five texts in order: subject, weekday in full, start, end and room.
        assertEquals(Arrays.asList(next.getString("DS_DISCIP"), day.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.getDefault()),
                next.getString("start"), next.getString("end"), room), from(shown, next.getString("DS_DISCIP"), 5));

        // free rooms now: on an open day, in the period holding now, the rooms no one's class takes; " - " on a closed day
        List<String> free = new ArrayList<>();
        int weekday = now.getDayOfWeek().getValue();
        String time = now.toLocalTime().format(DateTimeFormatter.ofPattern("HH:mm"));
        // When today is not an open day, the single " - " entry also keeps the period loop below
        // from running, because that loop stops once free is not empty.
        if (!data.getJSONArray("openDays").toString().contains(String.valueOf(weekday))) free.add(" - ");
        JSONArray periods = data.getJSONArray("periods");
        // Periods are [start, end] pairs of zero-padded HH:mm text, so string comparison orders
        // them as times. The room loop runs only for the period with start <= now < end, and once
        // it has added a room no later period is tried.
        for (int p = 0; p < periods.length() && free.isEmpty(); p++) {
            String start = periods.getJSONArray(p).getString(0), end = periods.getJSONArray(p).getString(1);
            for (int r = 0; r < rooms.length() && start.compareTo(time) <= 0 && time.compareTo(end) < 0; r++) {
                boolean taken = false;
                for (int s = 0; s < data.getJSONArray("students").length(); s++) {
                    JSONArray t = data.getJSONArray("students").getJSONObject(s).getJSONArray("timetable");
                    for (int i = 0; i < t.length(); i++) {
                        JSONObject c = t.getJSONObject(i);
                        // Half-open overlap, checked over every student's timetable: a class takes
                        // the room when it starts before the period ends and the period starts
                        // before the class ends. A 09:30–11:00 class and the 11:00–12:30 period do
                        // not overlap, since "11:00" < "11:00" is false.
                        taken |= c.getInt("weekday") == weekday && c.getLong("CD_SALA") == rooms.getJSONObject(r).getLong("CD_SALA")
                                && c.getString("start").compareTo(end) < 0 && start.compareTo(c.getString("end")) < 0;
                    }
                }
                // Tiles show the short room name, not DS_SALA.
                if (!taken) free.add(rooms.getJSONObject(r).getString("DS_ABREVIATURA_SALA"));
            }
        }
        // List equality, so the tiles must also keep the order of the rooms array.
        assertEquals(free, DateRulesTest.roomTiles(main));
        assertTrue(shown.contains("€12.80")); // Balance 12.8, in euros, en-US format

        // next event (day +2); next fee (the one still payable, day +5); next exam (day +6, the one 8 days ago skipped)
        assertTrue(shown.contains("Workshop de visualização de dados"));
        assertEquals(Arrays.asList("Propina - 3.ª prestação", day(5, "d MMM yyyy"), "232,34€"), from(shown, "Propina - 3.ª prestação", 3));
        // The exam card splits the date into day number and short month, then shows subject, time
        // and exam type.
        assertEquals(Arrays.asList(day(6, "d"), day(6, "MMM"), "Aprendizagem Automática", "9:30 AM", "Exame - Época Normal"),
                from(shown, day(6, "d"), 5));

        // next job offer: one of the server's three, picked at random; the last card
        RecyclerView cards = main.findViewById(R.id.recyclerView);
        // Cards off screen have no views, so the list is scrolled to the last card before its text
        // can be looked up.
        cards.scrollToPosition(cards.getAdapter().getItemCount() - 1);
        waitFor("the job card", () -> main.findViewById(R.id.textView_job_opportunity_name) != null);
        String job = ((TextView) main.findViewById(R.id.textView_job_opportunity_name)).getText().toString();
        // The shown title must appear as an exact DS_NEW value in the jobs array text, so any of
        // the three offers passes.
        assertTrue(job, data.getJSONArray("jobs").toString().contains("\"DS_NEW\":\"" + job + "\""));
    }

    @Test
    public void homeDropsTheCardsThatALaterAnswerNoLongerHas() throws Exception {
        signIn(DUARTE, DUARTE_PASSWORD);
        // Unlike in home(), the controller is kept so the same activity can be paused and resumed
        // under another account.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        Activity main = controller.get();
        waitForText(main, "Propina - 3.ª prestação");

        // back on Home, now as a student with no class, fee or exam ahead
        controller.pause();
        // Clearing the cache between accounts keeps the first account's answers from being shown
        // again after resume.
        CacheRepository.getInstance().clearAll();
        signIn(INES, INES_PASSWORD);
        // Resuming makes Home load again; the test then waits for the empty next-class text rather
        // than the fee card.
        controller.resume();
        waitForText(main, main.getString(R.string.label_no_next_class));
        assertFalse(texts(main).contains("Propina - 3.ª prestação"));
        assertFalse(texts(main).contains("Aprendizagem Automática"));
    }

    @Test
    public void profileShowsTheStudentAndTheTuitionFeesLatestFirst() throws Exception {
        Activity main = profile(DUARTE, DUARTE_PASSWORD);
        waitForText(main, "Propina - 1.ª prestação");
        List<String> shown = texts(main);
        assertEquals("Duarte Fictício Lopes", ((TextView) main.findViewById(R.id.textView_user_name)).getText().toString());
        assertTrue(shown.contains("Licenciatura em Ciência de Dados"));
        // Three texts per fee (description, due date, amount), with due dates 5, -35 and -95 days
        // from today, so the latest comes first.
        assertEquals(Arrays.asList("Propina - 3.ª prestação", day(5, "d MMM yyyy"), "232,34€",
                "Propina - 2.ª prestação", day(-35, "d MMM yyyy"), "232,33€",
                "Propina - 1.ª prestação", day(-95, "d MMM yyyy"), "232,33€"), from(shown, "Propina - 3.ª prestação", 9));
    }

    @Test
    public void gradesAreRefusedWithAnOverdueFeeAndListedOtherwise() throws Exception {
        // This account has an overdue fee, so tab 1, the grades tab, must show the refusal texts
        // and no subject.
        Activity beatriz = profile(BEATRIZ, BEATRIZ_PASSWORD);
        ((TabLayout) beatriz.findViewById(R.id.userInfoTab)).getTabAt(1).select();
        waitForText(beatriz, beatriz.getString(R.string.hint_no_grades_access_subtitle));
        assertTrue(texts(beatriz).contains(beatriz.getString(R.string.hint_no_grades_access_title)));
        assertFalse(texts(beatriz).contains("Matemática I"));
        // Cleared so the second profile fetches its own data instead of reusing the first
        // account's answers.
        CacheRepository.getInstance().clearAll();

        Activity duarte = profile(DUARTE, DUARTE_PASSWORD);
        ((TabLayout) duarte.findViewById(R.id.userInfoTab)).getTabAt(1).select();
        waitForText(duarte, "Probabilidades");
        List<String> shown = texts(duarte);
        // A grade row's texts are the subject, a second text skipped here, the exam type and the
        // grade, so items 2 and 3 counted from the subject are checked.
        assertEquals(Arrays.asList("Exame - Época Normal", "17"), from(shown, "Probabilidades", 4).subList(2, 4));
        assertTrue(shown.contains("Programação em Python"));
        assertFalse(shown.contains(duarte.getString(R.string.hint_no_grades_access_subtitle)));
    }

    @Test
    public void reusedGradeRowShowsTheNextGradesTexts() throws Exception {
        // The holder is given an empty grade and then a filled one. The expected texts are the
        // filled one's, with "-" where it has no value, so nothing from the first binding may
        // stay. The JSON uses unquoted keys and single quotes, which org.json's parser accepts.
        assertEquals(Arrays.asList("Probabilidades", "-", "Exame - Época Normal", "17"),
                texts(reused(new UserGradesViewHolder(rowParent(), R.layout.item_grade), new UserGradesWrapper(new GradeModel(new JSONObject("{}"))),
                        new UserGradesWrapper(new GradeModel(new JSONObject("{DS_DISCIP: 'Probabilidades', NR_AVALIA: '17', DS_AVALIA: 'Exame - Época Normal'}"))))));
    }

    @Test
    public void gradesWithTheFeesInOrderAndNoneYetSayNothingIsThereYet() throws Exception {
        signIn(INES, INES_PASSWORD);
        Activity main = profile(Robolectric.buildActivity(MainActivity.class).setup().visible().get());
        ((TabLayout) main.findViewById(R.id.userInfoTab)).getTabAt(1).select();
        // The grades tab's fragment, found inside the profile. loadedList waits until its spinner
        // is gone, so the empty state has been decided before it is read.
        GradesFragment fragment = fragment(main, GradesFragment.class);
        loadedList(fragment);
        View grades = fragment.getView();
        assertEquals(main.getString(R.string.hint_no_grades_title), ((TextView) grades.findViewById(R.id.textView_empty_title)).getText().toString());
        assertEquals(main.getString(R.string.hint_empty_list), ((TextView) grades.findViewById(R.id.textView_empty_subtitle)).getText().toString());
    }

    @Test
    public void profilePhotoFadesOnceEachWayWhileTheFeesAreDragged() throws Exception {
        Activity main = profile(DUARTE, DUARTE_PASSWORD);
        View list = loadedList(fragment(main, TuitionFeesFragment.class));
        View photo = main.findViewById(R.id.user_image);
        ShadowChoreographer.setPaused(true); // frames only as idleFor moves the clock on

        // dragged up past the header: the photo fades out, and goes on fading while the finger moves on
        float[] fading = dragThenStep(list, photo, 700, 650, 100, 50);
        // Both values are below 1 and the second is lower: the photo has started fading during the
        // drag and keeps fading with the next move.
        assertTrue(fading[0] + " then " + fading[1], fading[1] < fading[0] && fading[0] < 1);
        touch(list, MotionEvent.ACTION_UP, 50);
        idleFor(400);
        // Exactly 0 after the finger lifts and 400 ms of frames: the fade-out has finished, and
        // the name's container has faded with it.
        assertEquals(0, main.findViewById(R.id.linearLayout_user).getAlpha(), 0); // the name fades with it

        // dragged down: it fades in the same way
        float[] showing = dragThenStep(list, photo, 100, 150, 200, 250);
        // Mirror of the first check: already above 0 and still rising as the finger moves down.
        assertTrue(showing[0] + " then " + showing[1], showing[1] > showing[0] && showing[0] > 0);
    }

    /** Puts a finger down at y0 and drags it to y1 and y2, then one step more to y3: the photo's alpha before and after that step. */
    private static float[] dragThenStep(View list, View photo, int y0, int y1, int y2, int y3) {
        touch(list, MotionEvent.ACTION_DOWN, y0);
        touch(list, MotionEvent.ACTION_MOVE, y1);
        touch(list, MotionEvent.ACTION_MOVE, y2);
        // 200 ms of frames let the first moves take effect before the first reading. The 50 ms
        // after the last move (four 16 ms steps) captures the change that move causes.
        idleFor(200);
        float before = photo.getAlpha();
        touch(list, MotionEvent.ACTION_MOVE, y3);
        idleFor(50);
        return new float[]{before, photo.getAlpha()};
    }

    @Test
    public void logoutClearsTheUserAndGoesBackToSplash() throws Exception {
        signIn(DUARTE, DUARTE_PASSWORD);
        Activity main = home();
        ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_logout, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Logout is confirmed with the dialog's positive button; the activity finishing shows that
        // the confirmation ran.
        waitFor("the splash", () -> main.isFinishing());
        assertEquals(SplashActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The stored credentials and the cached token must all be gone, so the next start has no
        // account.
        assertNull(PersistenceRepository.getInstance().loadUsername());
        assertNull(PersistenceRepository.getInstance().loadPassword());
        assertNull(CacheRepository.getInstance().getToken());
    }

    @Test
    public void aTokenTheServerRefusesIsRenewedWithTheStoredUser() throws Exception {
        // No signIn here: the only account data is the stored username and password, plus a cached
        // token the server refuses.
        PersistenceRepository.getInstance().saveUsername(DUARTE);
        PersistenceRepository.getInstance().savePassword(DUARTE_PASSWORD);
        TokenModel stale = new TokenModel();
        stale.setAccessToken("not-a-token-the-server-issued");
        CacheRepository.getInstance().setToken(stale);

        Activity main = home();
        // The name on Home shows that requests succeeded after the refusal.
        assertEquals("Duarte Fictício Lopes", ((TextView) main.findViewById(R.id.textView_user_name)).getText().toString());
        // A different cached token means a new one was fetched with the stored user.
        assertNotEquals(stale.getAccessToken(), CacheRepository.getInstance().getToken().getAccessToken());
    }
}
