/*
 * Drives the about library's example activity and checks what its page shows and does. The first
 * test reads the visible texts in layout order. It then taps rows by their text, using the row
 * helper from the events tests, and reads the intents the shadow activity recorded, then the
 * dialog the licences row opens. The second test builds fresh pages with an action colour and a
 * name colour. It puts each one in as the activity's whole content, so the two pages never share a
 * view tree.
 */
package com.ixravia.nova.ims;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ixravia.about.example.AboutExampleActivity;
import com.ixravia.about.library.view.AboutPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.ixravia.nova.ims.EventsAndJobsTest.clickRowShowing;
import static org.robolectric.Shadows.shadowOf;

/** The about library's page, as its example builds it. */
@RunWith(RobolectricTestRunner.class)
public class AboutLibraryTest extends AppTestBase {

    @Test
    public void pageShowsItsRowsInOrderAndOpensTheLicences() throws Exception {
        Activity about = Robolectric.buildActivity(AboutExampleActivity.class).setup().visible().get();
        // Running the main looper's queued work lets layout and row setup finish before any text
        // is read.
        shadowOf(Looper.getMainLooper()).idle();

        // texts collects only visible text views, depth first, so this pins both which rows exist
        // and their order; a hidden or moved row fails it.
        assertEquals(Arrays.asList("Nova IMS", "Version 1.0", "Visit our website", "Open source licences",
                "Rate this app", "© 2026 Nova IMS. All rights reserved."), texts(about));

        clickRowShowing(about, "Visit our website");
        // Each getNextStartedActivity call takes the oldest recorded intent off the shadow's
        // queue, so the intent read after the next tap is the rate row's own.
        assertEquals("https://www.example.org/", shadowOf(about).getNextStartedActivity().getDataString());
        clickRowShowing(about, "Rate this app");
        Intent rate = shadowOf(about).getNextStartedActivity();
        // The expected target is built from the activity's package name, so the check holds
        // whatever the application id is.
        assertEquals("market://details?id=" + about.getPackageName(), rate.getDataString());

        clickRowShowing(about, "Open source licences");
        // The dialog is shown from the click's work on the main thread; idling lets it run before
        // the latest dialog is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog licences = ShadowDialog.getLatestDialog();
        assertTrue(licences.isShowing());
        // The dialog's texts are in its own window, not the activity's, so they are read from that
        // window's decor view.
        List<String> shown = texts(licences.getWindow().getDecorView());
        // containsAll lets the dialog hold other texts too, and the list itself is the failure
        // message, so a miss prints what was shown.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Licences", "EventBus", "OkHttp", "Close")));
    }

    @Test
    public void nameGivenAsTextTakesTheActionColourOrTheColourGiven() {
        Activity about = Robolectric.buildActivity(AboutExampleActivity.class).setup().visible().get();
        // Given only a name, the name takes the first colour passed to the constructor, here the
        // accent.
        assertEquals(about.getResources().getColor(R.color.colorAccent), nameColour(about,
                new AboutPage(about, R.color.colorAccent, R.color.colorPrimary).setAppName("Nova IMS")));
        // With the two-argument setter, the colour given there wins over the constructor's.
        assertEquals(about.getResources().getColor(R.color.colorPrimary), nameColour(about,
                new AboutPage(about, R.color.colorAccent, R.color.colorPrimary).setAppName("Nova IMS", R.color.colorPrimary)));
    }

    /**
     * Finds views whose text contains the name and returns the first one's current colour; it
     * throws if none is found.
     */
    private static int nameColour(Activity about, AboutPage page) {
        about.setContentView(page.create());
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> name = new ArrayList<>();
        about.getWindow().getDecorView().findViewsWithText(name, "Nova IMS", View.FIND_VIEWS_WITH_TEXT);
        return ((TextView) name.get(0)).getCurrentTextColor();
    }
}
