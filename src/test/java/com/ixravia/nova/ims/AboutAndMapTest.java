/*
 * Robolectric tests of three screens: the rooms toolbar's map action, the about list whose rows
 * start dial and e-mail intents, and the contact and about view holders rebinding a row to a new
 * item. Screens are reached through toolbar menu items, started activities are read back from
 * Robolectric's shadow of the activity, and the list and sign-in steps come from the other test
 * classes and AppTestBase.
 */
package com.ixravia.nova.ims;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixravia.appbase.helper.FragmentHelper;
import com.ixravia.nova.ims.api.model.AboutModel;
import com.ixravia.nova.ims.api.model.InstitutionContactsModel;
import com.ixravia.nova.ims.api.model.PersonContactsModel;
import com.ixravia.nova.ims.ui.activity.MainActivity;
import com.ixravia.nova.ims.ui.fragment.AboutFragment;
import com.ixravia.nova.ims.ui.fragment.BuildingMapFragment;
import com.ixravia.nova.ims.ui.fragment.HomeFragment;
import com.ixravia.nova.ims.ui.fragment.RoomsFragment;
import com.ixravia.nova.ims.ui.viewholder.AboutListViewHolder;
import com.ixravia.nova.ims.ui.viewholder.ContactListViewHolder;
import com.ixravia.nova.ims.ui.viewholder.PersonContactListViewHolder;
import com.ixravia.nova.ims.wrappers.AboutModelWrapper;
import com.ixravia.nova.ims.wrappers.ContactListWrapper;
import com.ixravia.nova.ims.wrappers.PersonContactWrapper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static com.ixravia.nova.ims.EventsAndJobsTest.clickRowShowing;
import static com.ixravia.nova.ims.ScheduleScreensTest.fragment;
import static com.ixravia.nova.ims.ScheduleScreensTest.loadedList;
import static com.ixravia.nova.ims.ScheduleScreensTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AboutAndMapTest extends AppTestBase {

    /**
     * Runs the toolbar menu item of a fragment as if tapped; the fragment's view must already
     * exist, and 0 passes no flags.
     */
    private static void menu(android.app.Fragment screen, int item) {
        ((Toolbar) screen.getView().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(item, 0);
    }

    @Test
    public void roomsMenuOpensTheBuildingMap() throws Exception {
        MainActivity main = open(DUARTE, DUARTE_PASSWORD, R.id.navigation_rooms);
        menu(fragment(main, RoomsFragment.class), R.id.action_map);

        BuildingMapFragment map = fragment(main, BuildingMapFragment.class);
        // The assertions that follow read the map's view, so they wait until the fragment is
        // resumed.
        waitFor("the map", map::isResumed);
        assertSame(map, FragmentHelper.getInstance().getActiveFragment(main));
        assertEquals(main.getString(R.string.title_building_map), ((Toolbar) map.getView().findViewById(R.id.toolbar)).getTitle());
        // Child 1 of the map's root must be the ImageView, and a non-null drawable shows the map
        // image was set.
        assertNotNull(((ImageView) ((android.view.ViewGroup) map.getView()).getChildAt(1)).getDrawable());
    }

    @Test
    public void aboutRowsDialAndEmailTheServersContacts() throws Exception {
        signIn(BEATRIZ, BEATRIZ_PASSWORD);
        // Signed in beforehand, the activity is built directly; setup runs create through resume
        // and visible attaches its views so clicks are handled.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        menu(fragment(main, HomeFragment.class), R.id.action_settings);
        loadedList(fragment(main, AboutFragment.class));

        clickRowShowing(main, "+351 210 000 000");
        // getNextStartedActivity takes the oldest started intent off the queue, so each check
        // reads the one its own click started.
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel", dial.getData().getScheme());
        // The number stays the scheme-specific part of the tel Uri, spaces and plus sign included,
        // as Uri.fromParts builds it.
        assertEquals("+351 210 000 000", dial.getData().getSchemeSpecificPart());

        for (String address : new String[] {"academicos@university.example", "direcao@university.example"}) {
            clickRowShowing(main, address);
            Intent chooser = shadowOf(main).getNextStartedActivity();
            // The e-mail intent is wrapped by Intent.createChooser, so the started intent is the
            // chooser and the SENDTO intent sits in its EXTRA_INTENT.
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SENDTO, email.getAction());
            assertEquals("mailto:" + address, email.getData().getScheme() + ":" + email.getData().getSchemeSpecificPart());
        }
    }

    @Test
    public void reusedContactAndAboutRowsShowTheNextItemsTexts() throws Exception {
        ViewGroup parent = rowParent();
        // A model parsed from empty JSON has no fields set; it is the first binding, which the
        // filled item then replaces.
        PersonContactWrapper none = new PersonContactWrapper(new PersonContactsModel(new JSONObject("{}")));
        PersonContactWrapper ines = new PersonContactWrapper(new PersonContactsModel(
                new JSONObject("{TituloAcademico: 'Prof. Doutora ', Nome: 'Inês Protótipo', Email: 'direcao@university.example'}")));
        PersonContactListViewHolder person = new PersonContactListViewHolder(parent, R.layout.item_person_contacts);
        // The title keeps its trailing space, so the holder shows the text as given, untrimmed.
        assertEquals(Arrays.asList("Prof. Doutora ", "Inês Protótipo", "direcao@university.example"), texts(reused(person, none, ines)));
        reused(person, ines, none).performClick(); // no e-mail, so tapping writes none
        assertNull(shadowOf((Activity) parent.getContext()).getNextStartedActivity());

        // ContactListViewHolder uses the person contact layout too, with the department name as
        // its first text.
        assertEquals(Arrays.asList("Serviços Académicos", "Dra. Helena Amostra", "academicos@university.example"),
                texts(reused(new ContactListViewHolder(parent, R.layout.item_person_contacts),
                        new ContactListWrapper(new InstitutionContactsModel(new JSONObject("{}"))),
                        new ContactListWrapper(new InstitutionContactsModel(new JSONObject("{NomeDepartamento: 'Serviços Académicos', "
                                + "TituloAcademico: 'Dra. ', Nome: 'Helena Amostra', Email: 'academicos@university.example'}"))))));
        // The about row lists title, subtitle and description in that order.
        assertEquals(Arrays.asList("Escola de Gestão", "Campus", "Instituição fictícia."),
                texts(reused(new AboutListViewHolder(parent, R.layout.item_about_detail), new AboutModelWrapper(new AboutModel(new JSONObject("{}"))),
                        new AboutModelWrapper(new AboutModel(new JSONObject("{Titulo: 'Escola de Gestão', SubTitulo: 'Campus', Descricao: 'Instituição fictícia.'}"))))));
    }
}
