/*
 * Robolectric tests of the ad views on the app's screens. Each screen is built with setup, and the
 * main looper is idled so ad work posted during creation runs before views are inspected. One test
 * checks the single native banner unit on four screens by its test-ad texts. The other checks the
 * AdView banners and uses their text as the sign that a screen released its ad: non-empty while
 * live, empty after destroy.
 */
package com.velrito.classproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdView;
import com.velrito.classproject.Test_All_Subjects.Test_All_Subjects;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void nativeBannerAdIsShownOnceOnEachScreenThatHasOne() {
        // The quiz screen needs both extras; geo_chap_1 with geography is a valid pair.
        Intent quiz = new Intent(RuntimeEnvironment.getApplication(), Test_All_Subjects.class)
                .putExtra("chapter", "geo_chap_1").putExtra("subject", "geography");
        assertNativeAd(Robolectric.buildActivity(AboutUs.class).setup().get(), R.id.native_banner_ad_container_about);
        assertNativeAd(Robolectric.buildActivity(SubjectActivity.class).setup().get(), R.id.native_banner_ad_container_sub);
        assertNativeAd(Robolectric.buildActivity(TestActivity.class).setup().get(), R.id.native_banner_ad_container_test);
        assertNativeAd(Robolectric.buildActivity(Test_All_Subjects.class, quiz).setup().get(), R.id.native_banner_ad_container_quiz);
    }

    @Test
    public void bannerSitsInItsContainerAndScreensReleaseTheirAds() {
        Activity room = Robolectric.buildActivity(TestActivity.class).setup().get();
        ActivityController<SubjectActivity> subjects = Robolectric.buildActivity(SubjectActivity.class).setup();
        // One idle runs the posted work of both activities built above.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((ViewGroup) room.findViewById(R.id.banner_container_test)).getChildAt(0) instanceof AdView);
        AdView banner = (AdView) ((ViewGroup) subjects.get().findViewById(R.id.banner_container_sub)).getChildAt(0);
        assertNotEquals("", banner.getText().toString());

        // The banner reference is kept from before the full pause, stop, destroy cycle, so its
        // text is read after release.
        subjects.pause().stop().destroy();
        assertEquals("", banner.getText().toString());

        // So does the test room.
        ActivityController<TestActivity> left = Robolectric.buildActivity(TestActivity.class).setup().pause().stop().destroy();
        // Here the lookup happens after destroy, so the destroyed activity's view tree must still
        // hold the banner.
        assertEquals("", ((AdView) ((ViewGroup) left.get().findViewById(R.id.banner_container_test)).getChildAt(0)).getText().toString());
    }

    /**
     * Exactly one child, the inflated unit, is allowed, so a second load that adds another unit
     * fails.
     */
    private static void assertNativeAd(Activity screen, int container) {
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup layout = screen.findViewById(container);
        assertEquals(1, layout.getChildCount());
        View unit = layout.getChildAt(0);
        assertEquals("Test ad", text(unit, R.id.native_ad_title));
        assertEquals("Test ad: no advertiser", text(unit, R.id.native_ad_social_context));
        assertEquals("Sponsored (test ad)", text(unit, R.id.native_ad_sponsored_label));
        assertEquals("Test ad", text(unit, R.id.native_ad_call_to_action));
        assertEquals(View.VISIBLE, unit.findViewById(R.id.native_ad_call_to_action).getVisibility());
        // The AdChoices slot must hold exactly one AdOptionsView.
        ViewGroup choices = unit.findViewById(R.id.ad_choices_container);
        assertEquals(1, choices.getChildCount());
        assertTrue(choices.getChildAt(0) instanceof AdOptionsView);
    }

    /**
     * A missing id yields null, which the cast lets through, and getText then fails with a
     * NullPointerException.
     */
    private static String text(View unit, int id) {
        return ((TextView) unit.findViewById(id)).getText().toString();
    }
}
