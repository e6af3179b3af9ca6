package com.example.saleh.awzan_alsh3er;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsThreeTabsWithTheirScreens() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ViewPager pager = activity.findViewById(R.id.container);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(activity.getString(R.string.tab_weigh), pager.getAdapter().getPageTitle(1));

        TextView help = activity.findViewById(R.id.textViewx);
        assertTrue(help.getText().length() > 0);
        assertNotNull(activity.findViewById(R.id.txt_shater_1));
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        ListView meters = activity.findViewById(R.id.bhr_list);
        assertEquals(16, meters.getAdapter().getCount());
    }
}
