/*
 * Robolectric tests of the launch flow, the menu's four entries and the device name. Before each
 * test StandIns.reset nulls the static instance fields of FirebaseAuth and FirebaseDatabase by
 * reflection, so each test begins signed out with an empty database. The launch test follows the
 * package's launcher intent into the splash screen and reads back the user record written under
 * Users/ plus the uid. It then starts the splash again once signed in.
 */
package com.velrito.classproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void freshInstall() throws ReflectiveOperationException {
        StandIns.reset();
    }

    @Test
    public void launcherSignsInAnonymouslyRecordsTheUserAndLeadsToTheMenu() {
        Intent launch = getLauncher();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
        // Idling lets the anonymous sign-in and the database write complete before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        DataSnapshot user = StandIns.read("Users/" + uid);
        assertEquals(uid, user.child("id").getValue());
        assertEquals(splash.getDeviceName(), user.child("device_model").getValue());
        assertNotNull(user.child("date").getValue());
        // timeStamp is in seconds, so it is compared with currentTimeMillis / 1000 and must lie
        // within 60 s.
        long seconds = Long.parseLong(user.child("timeStamp").getValue().toString());
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - seconds) < 60);

        // A first start must wait on the welcome screen instead of moving on by itself.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // A tap anywhere on the welcome screen goes on to the menu.
        ((View) splash.findViewById(R.id.wel).getParent()).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The next start, now signed in, goes straight to the menu and signs in no one new.
        SplashScreen again = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
        // No idle is needed: the signed-in start must open the menu and finish during setup
        // itself.
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
        assertEquals(uid, FirebaseAuth.getInstance().getCurrentUser().getUid());
    }

    @Test
    public void menuOpensEachOfItsFourScreens() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] entries = {R.id.subjects, R.id.test_room, R.id.quotes, R.id.about_us};
        // The two lists are parallel by index, so menu entry i must open screens[i].
        List<Class<? extends AppCompatActivity>> screens = List.of(SubjectActivity.class, TestActivity.class, Quotes.class, AboutUs.class);
        for (int i = 0; i < entries.length; i++) {
            menu.findViewById(entries[i]).performClick();
            Intent opened = shadowOf(menu).getNextStartedActivity();
            assertEquals(screens.get(i).getName(), opened.getComponent().getClassName());
            // Each screen is built from the intent the menu actually sent and must have a support
            // action bar.
            AppCompatActivity screen = Robolectric.buildActivity(screens.get(i), opened).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(screen.getSupportActionBar());
        }
        // Every started intent was consumed in the loop, so null proves no fifth screen was
        // started.
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void deviceModelNamesTheMakerOnceAndCapitalised() {
        // Only constructed, not set up, since the test calls getDeviceName itself after changing
        // the Build values.
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).get();
        ShadowBuild.setManufacturer("acme");
        ShadowBuild.setModel("acme X1");
        assertEquals("Acme X1", splash.getDeviceName());
        ShadowBuild.setModel("X1");
        assertEquals("Acme X1", splash.getDeviceName());
        ShadowBuild.setManufacturer("Acme");
        ShadowBuild.setModel("ACME x1");
        // The prefix check ignores case and only a first letter is ever changed, so ACME x1 under
        // maker Acme stays unchanged, while model X1 without the prefix got Acme prepended.
        assertEquals("ACME x1", splash.getDeviceName());
    }

    private static Intent getLauncher() {
        // Asserting that the launch entry points at SplashScreen ties the test to the manifest's
        // launcher setting.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.velrito.classproject");
        assertNotNull(launch);
        assertEquals(SplashScreen.class.getName(), launch.getComponent().getClassName());
        return launch;
    }
}
