/*
 * Robolectric tests of how the app starts and signs in. The splash screen must finish and open the
 * login screen, or the main screen once a username is stored. The login form is filled in and
 * clicked as a user would. startedBy carries the splash checks, and the sign-in tests use
 * AppTestBase's waitFor and waitForText for the screen and for its next activity.
 */
package com.ixravia.nova.ims;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.ixravia.nova.ims.business.repository.PersistenceRepository;
import com.ixravia.nova.ims.ui.activity.LoginActivity;
import com.ixravia.nova.ims.ui.activity.MainActivity;
import com.ixravia.nova.ims.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest extends AppTestBase {

    /**
     * Builds the activity through create, start and resume, and requires it to be finishing
     * already. It returns the class name of the first activity it started; getNextStartedActivity
     * takes that intent off Robolectric's queue.
     */
    private static String startedBy(Class<? extends Activity> type) {
        Activity activity = Robolectric.buildActivity(type).setup().get();
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void startOpensLoginWithoutStoredUserAndHomeWithOne() {
        assertEquals(LoginActivity.class.getName(), startedBy(SplashActivity.class));

        // The first check needs no username stored when the test starts; once one is saved, the
        // same splash screen must choose the main screen.
        PersistenceRepository.getInstance().saveUsername(DUARTE);
        assertEquals(MainActivity.class.getName(), startedBy(SplashActivity.class));
    }

    @Test
    public void loginScreenListsTheEventsAndSignsIn() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().visible().get();
        waitForText(login, "Sessão de boas-vindas");

        ((EditText) login.findViewById(R.id.email)).setText(DUARTE);
        ((EditText) login.findViewById(R.id.password)).setText(DUARTE_PASSWORD);
        ((Button) login.findViewById(R.id.sign_in_button)).performClick();

        // peekNextStartedActivity leaves the intent queued, so the condition can be checked again
        // and again until the sign-in ends.
        waitFor("MainActivity", () -> {
            Intent next = shadowOf(login).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(MainActivity.class.getName());
        });
        assertEquals(DUARTE, PersistenceRepository.getInstance().loadUsername());
    }

    @Test
    public void emptyFieldsAreRefused() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().visible().get();
        // Both fields stay empty, so the click must set an error on each and start nothing.
        waitFor("the form", () -> login.findViewById(R.id.sign_in_button) != null);
        ((Button) login.findViewById(R.id.sign_in_button)).performClick();

        assertEquals(login.getString(R.string.error_field_required), ((EditText) login.findViewById(R.id.email)).getError().toString());
        assertEquals(login.getString(R.string.error_invalid_password), ((EditText) login.findViewById(R.id.password)).getError().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
