/*
 * Robolectric test of the About screen's two link buttons and its Up target. One activity instance
 * is reused while the shadow ConnectivityManager's active network switches from connected Wi-Fi to
 * none, and after each click the test reads the next started intent from the activity's shadow.
 */
package com.velrito.classproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutUsTest {

    private static final Uri STORE = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio&hl=en&gl=US");
    private static final Uri PAGE = Uri.parse("https://www.facebook.com/exampleschool/?ti=as");

    @Test
    public void linksOpenOnlineAndTheStoreNeedsTheNetwork() {
        AboutUs about = Robolectric.buildActivity(AboutUs.class).setup().get();
        ConnectivityManager connectivity = (ConnectivityManager) about.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Online, both buttons must start an ACTION_VIEW intent with their exact URI.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        about.findViewById(R.id.developer).performClick();
        assertView(STORE, shadowOf(about).getNextStartedActivity());
        about.findViewById(R.id.facebook_page).performClick();
        assertView(PAGE, shadowOf(about).getNextStartedActivity());

        // With no active network the developer button may only toast Internet Error and start
        // nothing, while the page button needs no network check.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        about.findViewById(R.id.developer).performClick();
        assertEquals("Internet Error", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(about).getNextStartedActivity());
        about.findViewById(R.id.facebook_page).performClick();
        assertView(PAGE, shadowOf(about).getNextStartedActivity());

        // Up must resolve to the main menu.
        assertEquals(MainActivity.class.getName(), about.getSupportParentActivityIntent().getComponent().getClassName());
    }

    /**
     * Compares only action and data, not the component, package or flags.
     */
    private static void assertView(Uri uri, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getData());
    }
}
