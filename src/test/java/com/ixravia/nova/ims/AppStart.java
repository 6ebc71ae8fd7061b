package com.ixravia.nova.ims;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.ixravia.nova.ims.ui.activity.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import campusserver.CampusServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start, as the app's host does it: starts the replacement campus server, points the app at
 * it with the JVM's proxy and trust store settings, opens the launcher activity and follows the activity it starts.
 * Prints the texts the screen shows and saves target/start.png. Run: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class AppStart {

    /** Before the host creates the app, as the trust store must be set before the app first makes its HTTP client. */
    @BeforeClass
    public static void startServer() throws Exception {
        AppTestBase.pointAppAt(CampusServer.start(0));
    }

    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().visible().get();
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        show(screen, "target/start.png");
        CampusServer.stop();
    }

    /** Prints the non-empty texts the screen shows and saves it as a PNG (the example of the about library uses it too). */
    public static void show(Activity screen, String pngPath) throws Exception {
        View root = screen.getWindow().getDecorView();
        for (String text : AppTestBase.texts(root)) {
            if (!text.isEmpty()) {
                System.out.println("  " + text);
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(pngPath);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
    }
}
