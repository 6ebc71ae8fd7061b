/*
 * Exercises the event and job offer screens against the local campus server, and the list row
 * holders on their own. Most tests open a tab for a signed-in student through the schedule tests'
 * helpers, tap rows by the text they show, and read texts back by view id. Others rebuild the
 * login activity from saved state, or point the app at a port where nothing listens, to check what
 * the screens do when the server cannot be reached. Toasts are reset before a check so that only
 * later ones count.
 */
package com.ixravia.nova.ims;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixravia.nova.ims.api.model.EventModel;
import com.ixravia.nova.ims.api.model.JobOpportunityModel;
import com.ixravia.nova.ims.business.repository.CacheRepository;
import com.ixravia.nova.ims.ui.activity.LoginActivity;
import com.ixravia.nova.ims.ui.activity.MainActivity;
import com.ixravia.nova.ims.ui.fragment.EventDetailFragment;
import com.ixravia.nova.ims.ui.fragment.EventsFragment;
import com.ixravia.nova.ims.ui.fragment.HomeFragment;
import com.ixravia.nova.ims.ui.fragment.JobOpportunitiesFragment;
import com.ixravia.nova.ims.ui.fragment.JobOpportunityDetailFragment;
import com.ixravia.nova.ims.ui.viewholder.EventListViewHolder;
import com.ixravia.nova.ims.ui.viewholder.JobOpportunityViewHolder;
import com.ixravia.nova.ims.ui.viewholder.NextJobOpportunityViewHolder;
import com.ixravia.nova.ims.wrappers.EventWrapper;
import com.ixravia.nova.ims.wrappers.JobOpportunityWrapper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.List;

import static com.ixravia.nova.ims.ScheduleScreensTest.column;
import static com.ixravia.nova.ims.ScheduleScreensTest.fragment;
import static com.ixravia.nova.ims.ScheduleScreensTest.loadedList;
import static com.ixravia.nova.ims.ScheduleScreensTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EventsAndJobsTest extends AppTestBase {

    /** Taps the list row that shows the text. */
    static void clickRowShowing(Activity activity, String text) throws Exception {
        // Waiting first lets the list finish loading; otherwise the search could run before any
        // row exists and fail at once.
        waitForText(activity, text);
        // Only touchable views whose parent is a RecyclerView count as rows, so a label elsewhere
        // showing the same text is never tapped; the first matching row is the one clicked.
        for (View v : activity.getWindow().getDecorView().findViewById(android.R.id.content).getTouchables()) {
            if (v.getParent() instanceof RecyclerView && texts(v).contains(text)) {
                v.performClick();
                return;
            }
        }
        fail("no row shows " + text);
    }

    /** Taps the event's register button and confirms. */
    private static void register(EventDetailFragment detail) {
        // The confirmation is taken from the latest dialog, so nothing else may open a dialog
        // between the tap and the confirm.
        detail.getView().findViewById(R.id.sign_in_button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Whether the row's image view still asks for the image (its controller names the request it loads). */
    private static boolean asksFor(View row, int image, String url) {
        // String.valueOf turns a null controller into the text null, so a row with no request
        // answers false instead of throwing.
        return String.valueOf(((SimpleDraweeView) row.findViewById(image)).getController()).contains(url);
    }

    private static void waitForToast(Activity activity, int text) throws Exception {
        // Only the latest toast is compared, so a matching toast followed by any other does not
        // satisfy the wait.
        waitFor("toast " + activity.getString(text), () -> activity.getString(text).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void eventsTabListsTheEventsByStartDate() throws Exception {
        MainActivity main = open(BEATRIZ, BEATRIZ_PASSWORD, R.id.navigation_events);
        RecyclerView list = loadedList(fragment(main, EventsFragment.class));

        List<String> titles = Arrays.asList("Sessão de boas-vindas", "Workshop de visualização de dados", "Feira de emprego",
                "Conferência sobre dados abertos", "Hackathon do campus");
        // The adapter holds all five events, but only laid-out rows exist as children, so the
        // titles compared are the first as many as are on screen, in start-date order.
        assertEquals(titles.size(), list.getAdapter().getItemCount());
        assertEquals(titles.subList(0, list.getChildCount()), column(list, R.id.textView_user_name));
        assertEquals("Apresentação dos serviços do campus aos novos estudantes.", column(list, R.id.textView_user_course).get(0));
    }

    @Test
    public void unreachableServerShowsTheErrorOverTheEventsAlreadyHad() throws Exception {
        signIn(BEATRIZ, BEATRIZ_PASSWORD);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        loadedList(fragment(main, HomeFragment.class)); // all of Home's calls answered, the events among them
        // Binding port 0 takes a free port, and closing it at once leaves a port with nothing
        // listening, so the app's next calls fail to connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            pointAppAt(closed.getLocalPort());
        }
        // Clears earlier toasts, so the wait below can only be met by the error from this tab.
        ShadowToast.reset();

        main.getBottomNavigationView().setSelectedItemId(R.id.navigation_events);
        RecyclerView list = loadedList(fragment(main, EventsFragment.class));
        waitForToast(main, R.string.error_connection);
        // The list still shows the first event from what the app already had, while the error
        // toast appears.
        assertEquals("Sessão de boas-vindas", column(list, R.id.textView_user_name).get(0));
    }

    @Test
    public void signedInRegistrationSucceedsOnceThenIsRefused() throws Exception {
        MainActivity main = open(DUARTE, DUARTE_PASSWORD, R.id.navigation_events);
        clickRowShowing(main, "Feira de emprego");
        EventDetailFragment detail = fragment(main, EventDetailFragment.class);
        waitForText(main, "Empresas fictícias apresentam estágios e ofertas de emprego.");

        ShadowToast.reset();
        register(detail);
        waitForToast(main, R.string.message_register_successfully);
        // The pause and extra idle give a late second answer time to show a toast; exactly one
        // toast may have been shown.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("one answer, one toast", 1, ShadowToast.shownToastCount());
        // A second registration for the same event must be refused.
        register(detail);
        waitForToast(main, R.string.message_register_unsuccessfully);
    }

    @Test
    public void registeringWithoutSignInOpensTheSignUpPage() throws Exception {
        // No sign-in happens in this test; the login activity lists events by itself.
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().visible().get();
        clickRowShowing(login, "Workshop de visualização de dados");
        EventDetailFragment detail = fragment(login, EventDetailFragment.class);
        waitForText(login, "Workshop prático de gráficos e painéis interativos.");

        register(detail);
        // The browser intent is queued only after the tap's work completes, so the test waits for
        // it; peek leaves it in place for the read below.
        waitFor("the sign-up page", () -> shadowOf(login).peekNextStartedActivity() != null);
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://www.university.example/eventos/workshop-visualizacao/inscricao", intent.getDataString());
    }

    @Test
    public void registeringOnAnEventRestoredOfflineShowsTheLinkError() throws Exception {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup().visible();
        clickRowShowing(controller.get(), "Workshop de visualização de dados");
        fragment(controller.get(), EventDetailFragment.class);
        Bundle saved = new Bundle();
        // With state saved and the activity destroyed, the bundle keeps the open detail fragment
        // for the rebuild below.
        controller.pause().saveInstanceState(saved).stop().destroy();

        // the app comes back in a new process (nothing cached), without a connection
        CacheRepository.getInstance().clearAll();
        try (ServerSocket closed = new ServerSocket(0)) {
            pointAppAt(closed.getLocalPort());
        }
        // Rebuilt from the bundle, the detail fragment returns with an empty cache and no
        // reachable server, and registering must then show the link error.
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup(saved).visible().get();
        register(fragment(login, EventDetailFragment.class));
        waitFor("the link error", () -> ShadowToast.showedToast(login.getString(R.string.error_url)));
    }

    @Test
    public void jobOffersListAndOneOffersDetail() throws Exception {
        MainActivity main = open(DUARTE, DUARTE_PASSWORD, R.id.navigation_jobs);
        RecyclerView list = loadedList(fragment(main, JobOpportunitiesFragment.class));
        // The three offers, in the order the list shows them.
        assertEquals(Arrays.asList("Estágio em análise de dados", "Programador(a) júnior", "Bolsa de investigação em sistemas de informação"),
                column(list, R.id.jobOpportunity_title));

        clickRowShowing(main, "Programador(a) júnior");
        View detail = fragment(main, JobOpportunityDetailFragment.class).getView();
        TextView content = detail.findViewById(R.id.textView_job_desription);
        // The offer's text fills in after a load, so the test waits for any text; trim drops
        // surrounding whitespace before comparing.
        waitFor("the offer's text", () -> content.getText().length() > 0);
        assertEquals("Oferta de emprego a tempo inteiro para recém-licenciados.", content.getText().toString().trim());
        assertEquals("Programador(a) júnior", ((TextView) detail.findViewById(R.id.textView_job_title)).getText().toString());
        // The same title must appear both in the body and on the toolbar.
        assertEquals("Programador(a) júnior", ((Toolbar) detail.findViewById(R.id.toolbar)).getTitle().toString());
    }

    @Test
    public void reusedEventAndJobCardsShowTheNextItemsTextsAndNotTheOldImage() throws Exception {
        ViewGroup parent = rowParent();
        String image = "http://api.campus-portal.example/img/feira.png";
        // An empty JSON object gives an event with no fields, which the row shows as a dash.
        EventWrapper noEvent = new EventWrapper(new EventModel(new JSONObject("{}")));
        EventWrapper fair = new EventWrapper(new EventModel(new JSONObject(
                "{TituloEvento: 'Feira de emprego', DescricaoEvento: 'Empresas fictícias.', ImagemEvento: '" + image + "'}")));
        EventListViewHolder event = new EventListViewHolder(parent, R.layout.item_event);
        // Bound to the empty event and then to the fair, the row must show the fair's title and
        // description, with the dash gone.
        assertEquals(Arrays.asList("-", "Feira de emprego", "Empresas fictícias."), texts(reused(event, noEvent, fair)));
        // In the reverse order, the empty event must drop the fair's image request instead of
        // keeping it.
        assertFalse(asksFor(reused(event, fair, noEvent), R.id.simpleDraweeView_event_thumbnail, image));

        JobOpportunityWrapper noJob = new JobOpportunityWrapper(new JobOpportunityModel(new JSONObject("{}")));
        JobOpportunityWrapper job = new JobOpportunityWrapper(new JobOpportunityModel(new JSONObject(
                "{DS_NEW: 'Programador(a) júnior', LINK_IMAGEM: '" + image + "'}")));
        JobOpportunityViewHolder card = new JobOpportunityViewHolder(parent, R.layout.item_job_opportunities);
        // The job card gets the same check: after an empty offer it shows only the real offer's
        // title.
        assertEquals(Arrays.asList("-", "Programador(a) júnior"), texts(reused(card, noJob, job)));
        assertFalse(asksFor(reused(card, job, noJob), R.id.jobOpportunity_image, image));
        // The next-offer card, reused from an offer to an empty one, must also stop asking for the
        // old image.
        assertFalse(asksFor(reused(new NextJobOpportunityViewHolder(parent, R.layout.item_next_job_opportunity), job, noJob),
                R.id.simpleDraweeView_job_opportunity_thumbnail, image));
    }
}
