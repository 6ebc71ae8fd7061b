package com.ixravia.about.example;

import android.app.Activity;
import android.os.Looper;

import com.ixravia.nova.ims.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the about library's example the way the start runs the app: Robolectric opens
 * AboutExampleActivity, the rows' texts are printed and target/about-example.png is saved (as the
 * start does).
 * Run: mvn -B test -Dtest=AboutExample
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AboutExample {

    @Test
    public void show() throws Exception {
        Activity activity = Robolectric.buildActivity(AboutExampleActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.show(activity, "target/about-example.png");
    }
}
