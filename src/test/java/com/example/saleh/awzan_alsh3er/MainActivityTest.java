/*
 * Robolectric tests of the launcher, plus two helpers that the other test classes call. startOnTab
 * opens the activity on a chosen tab, and sharedText unwraps the intent a share button sends.
 */
package com.example.saleh.awzan_alsh3er;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the app as its launcher does and shows the tab at index, as a tap on the strip does. */
    static MainActivity startOnTab(int index) {
        // setupActivity drives the activity through create, start and resume and makes it visible,
        // so the pager and its fragments exist before the tab is chosen.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ((ViewPager) activity.findViewById(R.id.container)).setCurrentItem(index);
        // Idling runs the tasks the page change queued on the main looper, so callers see the
        // chosen tab settled before they check isShown.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The text that the activity's last start sent with ACTION_SEND through a chooser. */
    static String sharedText(Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real intent in EXTRA_INTENT; its text is what the share button
        // built.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void startShowsThreeTabsWithTheirScreens() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ViewPager pager = activity.findViewById(R.id.container);
        PagerTabStrip strip = activity.findViewById(R.id.tabs);
        // The count comes from the adapter's titles array, which has three entries.
        assertEquals(3, pager.getAdapter().getCount());

        TextView help = activity.findViewById(R.id.textViewx);
        assertTrue(help.isShown());
        assertEquals(Color.BLACK, help.getCurrentTextColor());
        assertNotNull(help.getTypeface());
        assertNotNull(activity.findViewById(R.id.scrollView2).getBackground());

        // The strip's right-hand title is the next tab; tapping it moves there.
        strip.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(activity.findViewById(R.id.txt_shater_1).isShown());
        assertNotNull(activity.findViewById(R.id.bt_clear1).getBackground());

        // After the first tap the strip relabels itself around the new page, so index 2 again
        // names the following tab; the same index therefore moves 0 to 1, then 1 to 2.
        strip.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        ListView meters = activity.findViewById(R.id.bhr_list);
        assertTrue(meters.isShown());
        // The meters tab lists 16 entries; MetersTest taps some of them by position.
        assertEquals(16, meters.getAdapter().getCount());
    }
}
