package com.ixravia.nova.ims;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.ixravia.about.example.AboutExampleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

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
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("Nova IMS", "Version 1.0", "Visit our website", "Open source licences",
                "Rate this app", "© 2026 Nova IMS. All rights reserved."), texts(about));

        clickRowShowing(about, "Visit our website");
        assertEquals("https://www.example.org/", shadowOf(about).getNextStartedActivity().getDataString());
        clickRowShowing(about, "Rate this app");
        Intent rate = shadowOf(about).getNextStartedActivity();
        assertEquals("market://details?id=" + about.getPackageName(), rate.getDataString());

        clickRowShowing(about, "Open source licences");
        shadowOf(Looper.getMainLooper()).idle();
        Dialog licences = ShadowDialog.getLatestDialog();
        assertTrue(licences.isShowing());
        List<String> shown = texts(licences.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Licences", "EventBus", "OkHttp", "Close")));
    }
}
