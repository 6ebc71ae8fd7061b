package com.ixravia.nova.ims;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.ixravia.about.example.AboutExampleActivity;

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
import static org.robolectric.Shadows.shadowOf;

/** The about library's page, as its example builds it. */
@RunWith(RobolectricTestRunner.class)
public class AboutLibraryTest extends AppTestBase {

    @Test
    public void pageShowsItsRowsInOrderAndOpensTheLicences() {
        Activity about = Robolectric.buildActivity(AboutExampleActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("Nova IMS", "Version 1.0", "Visit our website", "Open source licences",
                "Rate this app", "© 2026 Nova IMS. All rights reserved."), texts(about));

        click(about, "Visit our website");
        assertEquals("https://www.example.org/", shadowOf(about).getNextStartedActivity().getDataString());
        click(about, "Rate this app");
        Intent rate = shadowOf(about).getNextStartedActivity();
        assertEquals("market://details?id=" + about.getPackageName(), rate.getDataString());

        click(about, "Open source licences");
        Dialog licences = ShadowDialog.getLatestDialog();
        assertTrue(licences.isShowing());
        List<String> shown = texts(licences.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Licences", "EventBus", "OkHttp", "Close")));
    }

    private static void click(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
