package com.ixravia.nova.ims;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;

import com.ixravia.appbase.eventbus.event.OnErrorEvent;
import com.ixravia.nova.ims.business.action.GetStudentAction;
import com.ixravia.nova.ims.business.action.GetTokenAction;
import com.ixravia.nova.ims.business.event.OnLogoutEvent;
import com.ixravia.nova.ims.business.event.OnStudentEvent;
import com.ixravia.nova.ims.business.event.OnTokenEvent;
import com.ixravia.nova.ims.business.repository.CacheRepository;
import com.ixravia.nova.ims.business.repository.PersistenceRepository;
import com.ixravia.nova.ims.ui.activity.LoginActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The answers the managers switch on: 403, a refused silent sign-in, 5xx on sign-in, no connection. */
@RunWith(RobolectricTestRunner.class)
public class StatusHandlingTest extends AppTestBase {

    private static void assertSignedOut(Posted posted) {
        assertEquals(1987, posted.last(OnErrorEvent.class).getError());
        assertNotNull(posted.last(OnLogoutEvent.class));
        assertNull(PersistenceRepository.getInstance().loadUsername());
        assertNull(PersistenceRepository.getInstance().loadPassword());
        assertNull(CacheRepository.getInstance().getToken());
    }

    @Test
    public void refusedStudentIsSignedOut() throws Exception {
        // rui.anulado's enrolment is annulled: he can sign in, then every call answers 403
        assertTrue(post(new GetTokenAction("rui.anulado", "campus-rui"), OnTokenEvent.class).last(OnTokenEvent.class).result);
        assertSignedOut(post(new GetStudentAction(), OnStudentEvent.class));

        // After a restart (no token) the stored password no longer works: 401, then /token refuses it
        PersistenceRepository.getInstance().saveUsername(DUARTE);
        PersistenceRepository.getInstance().savePassword("campus-duarte-old");
        assertSignedOut(post(new GetStudentAction(), OnStudentEvent.class));
    }

    @Test
    public void serverErrorOnSignInShowsConnectionErrorWithTheCode() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "[]".getBytes(UTF_8);  // the events list on the login screen
            exchange.sendResponseHeaders(exchange.getRequestMethod().equals("POST") ? 500 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            pointAppAt(server.getAddress().getPort());
            Activity login = Robolectric.buildActivity(LoginActivity.class).setup().visible().get();
            waitFor("the form", () -> login.findViewById(R.id.sign_in_button) != null);
            ((EditText) login.findViewById(R.id.email)).setText(DUARTE);
            ((EditText) login.findViewById(R.id.password)).setText(DUARTE_PASSWORD);
            ((Button) login.findViewById(R.id.sign_in_button)).performClick();

            String shown = login.getString(R.string.error_connection) + " 500";
            waitFor("\"" + shown + "\"", () -> shown.equals(ShadowToast.getTextOfLatestToast()));
            assertNull(shadowOf(login).getNextStartedActivity());
            assertFalse(login.isFinishing());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void noConnectionIsErrorCode1986AndKeepsTheStudentSignedIn() throws Exception {
        assertTrue(post(new GetTokenAction(DUARTE, DUARTE_PASSWORD), OnTokenEvent.class).last(OnTokenEvent.class).result);
        post(new GetStudentAction(), OnStudentEvent.class);
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        pointAppAt(closedPort);

        Posted student = post(new GetStudentAction(), OnStudentEvent.class);
        assertEquals(1986, student.last(OnErrorEvent.class).getError());
        assertEquals("", student.last(OnErrorEvent.class).getMessage());
        // the student fetched before is still shown
        assertEquals("Duarte Fictício Lopes", student.last(OnStudentEvent.class).getStudent().getFullName());

        Posted token = post(new GetTokenAction(DUARTE, DUARTE_PASSWORD), OnTokenEvent.class);
        assertEquals(1986, token.last(OnErrorEvent.class).getError());
        assertFalse(token.last(OnTokenEvent.class).result);

        assertNull(student.last(OnLogoutEvent.class));
        assertNull(token.last(OnLogoutEvent.class));
        assertEquals(DUARTE, PersistenceRepository.getInstance().loadUsername());
    }
}
