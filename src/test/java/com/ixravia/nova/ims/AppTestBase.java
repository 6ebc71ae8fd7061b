package com.ixravia.nova.ims;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixravia.appbase.helper.BusHelper;
import com.ixravia.appbase.eventbus.event.OnErrorEvent;
import com.ixravia.nova.ims.business.action.GetTokenAction;
import com.ixravia.nova.ims.business.event.OnLogoutEvent;
import com.ixravia.nova.ims.business.event.OnStudentEvent;
import com.ixravia.nova.ims.business.event.OnTokenEvent;
import com.ixravia.nova.ims.business.manager.AboutManager;
import com.ixravia.nova.ims.business.manager.EventManager;
import com.ixravia.nova.ims.business.manager.JobOpportunitiesManager;
import com.ixravia.nova.ims.business.manager.LoginManager;
import com.ixravia.nova.ims.business.manager.StudentManager;
import com.ixravia.nova.ims.business.repository.CacheRepository;
import com.ixravia.recycler.viewholder.ViewHolderBase;

import org.junit.After;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Callable;

import campusserver.CampusServer;
import de.greenrobot.event.EventBus;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the replacement campus server on a free localhost port, with the JVM's
 * proxy and trust store settings pointing the app at it; waiting while the main looper runs; the texts a screen
 * shows. Each test gets a fresh bus, because Robolectric keeps the app's singletons between tests.
 */
public abstract class AppTestBase {
    protected static final String BEATRIZ = "beatriz.exemplo";
    protected static final String BEATRIZ_PASSWORD = "campus-bia";
    protected static final String DUARTE = "duarte.ficticio";
    protected static final String DUARTE_PASSWORD = "campus-duarte";

    private static int port;

    @BeforeClass
    public static void startServer() throws Exception {
        if (port == 0) {
            port = CampusServer.start(0);
        }
        pointAppAt(port);
    }

    /** Points the app's calls, and the images, at the server, and trusts its certificate. */
    protected static void pointAppAt(int serverPort) {
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", String.valueOf(serverPort));
        }
        System.setProperty("javax.net.ssl.trustStore", CampusServer.trustStore());
        System.setProperty("javax.net.ssl.trustStorePassword", CampusServer.STORE_PASSWORD);
    }

    @After
    public void freshBusForNextTest() throws Exception {
        pointAppAt(port);
        resetStatic(EventBus.class, "defaultInstance");
        resetStatic(BusHelper.class, "instance");
        BusHelper bus = BusHelper.getInstance();
        AboutManager.getInstance().setBusHelper(bus);
        EventManager.getInstance().setBusHelper(bus);
        JobOpportunitiesManager.getInstance().setBusHelper(bus);
        LoginManager.getInstance().setBusHelper(bus);
        StudentManager.getInstance().setBusHelper(bus);
        CacheRepository.getInstance().clearAll();
    }

    private static void resetStatic(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /** Runs the main looper until the condition holds, for at most 20 seconds. */
    protected static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 800; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(25);
        }
        fail("Timed out waiting for " + what);
    }

    /** What the managers post, in order. */
    public static class Posted {
        final List<Object> events = new CopyOnWriteArrayList<>();

        public void onEvent(OnErrorEvent event) { events.add(event); }
        public void onEvent(OnLogoutEvent event) { events.add(event); }
        public void onEvent(OnStudentEvent event) { events.add(event); }
        public void onEvent(OnTokenEvent event) { events.add(event); }

        <T> T last(Class<T> type) {
            for (int i = events.size() - 1; i >= 0; i--) {
                if (type.isInstance(events.get(i))) return type.cast(events.get(i));
            }
            return null;
        }
    }

    /** Posts the action and waits for the answer. */
    protected static Posted post(Object action, Class<?> answer) throws Exception {
        Posted posted = new Posted();
        BusHelper.getInstance().register(posted);
        BusHelper.getInstance().post(action);
        waitFor(answer.getSimpleName(), () -> posted.last(answer) != null);
        BusHelper.getInstance().unregister(posted);
        return posted;
    }

    /** Signs in through LoginManager, as the login form does, and waits for its answer. */
    protected static void signIn(String username, String password) throws Exception {
        post(new GetTokenAction(username, password), OnTokenEvent.class);
        waitFor("a token", () -> CacheRepository.getInstance().getToken() != null);
    }

    /** A parent for a list row of the app's own layout, on a plain activity. */
    protected static ViewGroup rowParent() {
        return new FrameLayout(Robolectric.buildActivity(Activity.class).setup().get());
    }

    /** The row after its holder showed the first item and was then reused for the second, as a scrolled list does. */
    protected static View reused(ViewHolderBase holder, Object first, Object second) {
        holder.bindViewHolder(first);
        holder.bindViewHolder(second);
        return holder.itemView;
    }

    /** Waits until the activity shows the text. */
    protected static void waitForText(Activity activity, String text) throws Exception {
        waitFor("\"" + text + "\" on screen", () -> texts(activity).contains(text));
    }

    /** The texts of the visible text views, in layout order. */
    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts of the visible text views under the view, in layout order. */
    protected static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
