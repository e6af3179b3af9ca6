/*
 * Robolectric tests of the help tab: each test opens the app on tab 0 through
 * MainActivityTest.startOnTab, then checks the help text's single link, the view intent each of
 * the four account buttons fires, and the chooser that the share button opens.
 */
package com.example.saleh.awzan_alsh3er;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpTabTest {

    @Test
    public void helpTextShowsWithItsUrlAsALink() {
        // findViewById on the activity reaches the help tab's views because the fragments stay
        // attached to it.
        MainActivity activity = MainActivityTest.startOnTab(0);
        TextView help = activity.findViewById(R.id.textViewx);
        Spanned text = (Spanned) help.getText();
        URLSpan[] links = text.getSpans(0, text.length(), URLSpan.class);
        assertEquals(1, links.length);
        assertEquals("https://youtu.be/sample_video", links[0].getURL());
        // A movement method must be set for taps on the URLSpan to open it; without one the link
        // is shown but does nothing.
        assertTrue(help.getMovementMethod() != null);
    }

    @Test
    public void eachAccountButtonOpensItsOwnPage() {
        MainActivity activity = MainActivityTest.startOnTab(0);
        int[] buttons = {R.id.bt_1, R.id.bt_2, R.id.bt_3, R.id.bt_4};
        String[] pages = {"https://twitter.com/sample_account", "http://www.facebook.com/sample_user",
                "http://www.instagram.com/sample_account", "http://www.snapchat.com/add/sample_snap"};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            // getNextStartedActivity takes the oldest queued start. Reading it after each click
            // pairs button i with pages[i]; if a click started nothing, the intent is null and
            // getAction throws.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(pages[i], intent.getDataString());
        }
    }

    @Test
    public void shareButtonSendsTheStoreLinkThroughAChooser() {
        MainActivity activity = MainActivityTest.startOnTab(0);
        activity.findViewById(R.id.bt_5).performClick();
        // sharedText fails unless the start was a chooser wrapping an ACTION_SEND, and then
        // returns that intent's text.
        assertEquals("http://play.google.com/store/apps/details?id=example.app.id",
                MainActivityTest.sharedText(activity));
    }
}
