/*
 * Robolectric tests of how failed answers reach the user. They send the app's actions through post
 * from AppTestBase and read the events it returns, or they drive the login screen. A 403, or a
 * stored password refused on a new token request, must end in error 1987, a logout event and
 * cleared credentials and token. An unreachable server gives 1986 but keeps the student signed in
 * and still shown. Two tests replace the campus server by giving pointAppAt a local port: one
 * socket answers through CampusServer.openTunnel, and the other port is closed right after it was
 * bound.
 */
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Locale;

import javax.net.ssl.SSLSocket;

import campusserver.CampusServer;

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

    /**
     * Checks the full sign-out on the events posted for one action: the last error carries 1987, a
     * logout event was posted, and neither repository still holds a username, password or token.
     */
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
        // The student call uses the token just obtained, so the 403 comes from the annulled
        // enrolment and not from a missing token.
        assertSignedOut(post(new GetStudentAction(), OnStudentEvent.class));

        // After a restart (no token) the stored password no longer works: 401, then /token refuses it
        PersistenceRepository.getInstance().saveUsername(DUARTE);
        // The sign-out above already cleared the cached token, so only the stored username and
        // password need setting for this case.
        PersistenceRepository.getInstance().savePassword("campus-duarte-old");
        assertSignedOut(post(new GetStudentAction(), OnStudentEvent.class));
    }

    @Test
    public void serverErrorOnSignInShowsConnectionErrorWithTheCode() throws Exception {
        // Port 0 lets the system pick a free loopback port; closing the socket at the end of the
        // try makes accept throw, which ends the loop below.
        try (ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            // The accept loop runs on its own thread because the test thread drives the activity
            // meanwhile; each connection is answered and closed before the next accept, so
            // requests are served one at a time.
            new Thread(() -> {
                while (!server.isClosed()) {
                    try (Socket connection = server.accept()) {
                        answerWith500ToSignIn(connection);
                    } catch (IOException e) {
                        // closed at the end of the test
                    }
                }
            }).start();
            // pointAppAt is given this port, so the app's requests below come to the thread above.
            pointAppAt(server.getLocalPort());
            Activity login = Robolectric.buildActivity(LoginActivity.class).setup().visible().get();
            waitFor("the form", () -> login.findViewById(R.id.sign_in_button) != null);
            ((EditText) login.findViewById(R.id.email)).setText(DUARTE);
            ((EditText) login.findViewById(R.id.password)).setText(DUARTE_PASSWORD);
            ((Button) login.findViewById(R.id.sign_in_button)).performClick();

            // The toast must show the connection-error text, a space and the status code, here "…
            // 500".
            String shown = login.getString(R.string.error_connection) + " 500";
            waitFor("\"" + shown + "\"", () -> shown.equals(ShadowToast.getTextOfLatestToast()));
            // A failed sign-in must neither start another activity nor close the login screen.
            assertNull(shadowOf(login).getNextStartedActivity());
            assertFalse(login.isFinishing());
        }
    }

    /** A failing campus server behind the proxy's tunnel: 500 to the sign-in's POST, an empty events list to the rest. */
    private static void answerWith500ToSignIn(Socket connection) throws IOException {
        // Skips the proxy request's head byte by byte up to the blank line. last keeps the
        // previous byte other than CR, so both LF LF and CR LF CR LF stop the loop. A -1 means the
        // client closed, and the connection is dropped.
        for (int last = 0, b = 0; b != '\n' || last != '\n'; b = connection.getInputStream().read()) {
            if (b < 0) return;
            if (b != '\r') last = b;
        }
        // openTunnel answers the CONNECT with 200 and returns the server side of TLS, so the app
        // talks HTTPS to this thread with the certificate CampusServer made.
        SSLSocket tunnel = CampusServer.openTunnel(connection);
        BufferedReader in = new BufferedReader(new InputStreamReader(tunnel.getInputStream(), UTF_8));
        String request = in.readLine();
        int length = 0;
        // Headers are read up to the blank line, keeping only Content-Length, matched without
        // regard to case; 15 is the length of "content-length:".
        for (String h = in.readLine(); !h.isEmpty(); h = in.readLine()) {
            if (h.toLowerCase(Locale.ROOT).startsWith("content-length:")) length = Integer.parseInt(h.substring(15).trim());
        }
        // The body is read and dropped so the request is consumed before the answer is written.
        in.read(new char[length]);
        // Only the sign-in is a POST, so it alone gets 500, while any other request gets 200 with
        // an empty JSON array; Connection: close and the closed tunnel make every request open a
        // new connection.
        tunnel.getOutputStream().write(((request.startsWith("POST") ? "HTTP/1.1 500 Server Error" : "HTTP/1.1 200 OK")
                + "\r\nContent-Length: 2\r\nConnection: close\r\n\r\n[]").getBytes(UTF_8));
        tunnel.close();
    }

    @Test
    public void noConnectionIsErrorCode1986AndKeepsTheStudentSignedIn() throws Exception {
        // A sign-in and a student fetch first, so a token and a student exist for the offline call
        // to keep.
        assertTrue(post(new GetTokenAction(DUARTE, DUARTE_PASSWORD), OnTokenEvent.class).last(OnTokenEvent.class).result);
        post(new GetStudentAction(), OnStudentEvent.class);
        // Binding a free port and closing it at once gives a loopback port with nothing listening,
        // so the app's connection is refused.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        pointAppAt(closedPort);

        Posted student = post(new GetStudentAction(), OnStudentEvent.class);
        assertEquals(1986, student.last(OnErrorEvent.class).getError());
        // The no-connection error carries an empty message, not null.
        assertEquals("", student.last(OnErrorEvent.class).getMessage());
        // the student fetched before is still shown
        assertEquals("Duarte Fictício Lopes", student.last(OnStudentEvent.class).getStudent().getFullName());

        // A new sign-in with the right password also fails with 1986 and a false result instead of
        // being taken as a refused password.
        Posted token = post(new GetTokenAction(DUARTE, DUARTE_PASSWORD), OnTokenEvent.class);
        assertEquals(1986, token.last(OnErrorEvent.class).getError());
        assertFalse(token.last(OnTokenEvent.class).result);

        // Neither failure may sign out: no logout event is posted and the username stays stored.
        assertNull(student.last(OnLogoutEvent.class));
        assertNull(token.last(OnLogoutEvent.class));
        assertEquals(DUARTE, PersistenceRepository.getInstance().loadUsername());
    }
}
