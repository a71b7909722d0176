/*
 * Robolectric tests of the Quotes screen, which steps through its quotes with two next buttons
 * that swap visibility on each click, and which shares the quote on screen. After a click the main
 * looper is idled 500 ms so the switch completes before the text is read.
 */
package com.velrito.classproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuotesTest {

    @Test
    public void nextGoesThroughAllTwentyQuotesAndWraps() {
        Quotes quotes = Robolectric.buildActivity(Quotes.class).setup().get();
        View next = quotes.findViewById(R.id.crd_next_quotes);
        View next2 = quotes.findViewById(R.id.crd_next_quotes2);
        // Only the first button shows at start; one click hides it and shows the second, whose
        // background is checked after the 500 ms.
        assertEquals(Color.parseColor("#1d2d50"), color(quotes, R.id.img_back));

        List<String> shown = new ArrayList<>();
        shown.add(quote(quotes));
        next.performClick();
        assertEquals(View.INVISIBLE, next.getVisibility());
        assertEquals(View.VISIBLE, next2.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(Color.parseColor("#903749"), color(quotes, R.id.img_back2));
        shown.add(quote(quotes));

        // Clicks whichever button is visible; with the two readings above, this loop brings the
        // total to 21, indexes 0 to 20.
        for (int i = 2; i <= 20; i++) {
            (next.getVisibility() == View.VISIBLE ? next : next2).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            shown.add(quote(quotes));
        }
        // Twenty distinct quotes, then the first again.
        assertEquals(20, new HashSet<>(shown.subList(0, 20)).size());
        assertEquals(shown.get(0), shown.get(20));
        // quotes_13 must be among them, tying the cycle to the string resources.
        assertTrue(shown.contains(quotes.getString(R.string.quotes_13)));
    }

    @Test
    public void shareSendsTheQuoteOnScreen() {
        Quotes quotes = Robolectric.buildActivity(Quotes.class).setup().get();
        quotes.findViewById(R.id.crd_next_quotes).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        quotes.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(quotes).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent in EXTRA_INTENT, whose text must hold both the current
        // quote and the app's store link.
        String text = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains(quote(quotes)));
        assertTrue(text.contains("https://play.google.com/store/apps/details?id=com.velrito.classproject"));
    }

    /**
     * The quote on screen. Robolectric's ViewAnimator shadow does not move the switcher's own
     * index, so every setText fills the same child: the one child with text.
     */
    private static String quote(Quotes quotes) {
        TextSwitcher switcher = quotes.findViewById(R.id.tv_quotes);
        String first = ((TextView) switcher.getChildAt(0)).getText().toString();
        // Child 0 empty means the text is in child 1; both empty gives an empty string.
        return first.isEmpty() ? ((TextView) switcher.getChildAt(1)).getText().toString() : first;
    }

    private static int color(Quotes quotes, int id) {
        return ((ColorDrawable) quotes.findViewById(id).getBackground()).getColor();
    }
}
