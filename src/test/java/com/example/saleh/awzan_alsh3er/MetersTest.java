/*
 * Robolectric tests of what a tap on the meters list starts. tapMeter opens tab 2, taps a position
 * and returns the started intent. open then runs Main_arood with that intent, and assertStorePage
 * checks for the store view intent. Entries 0 and 7 open Main_arood, entry 7 with an extra button,
 * while entry 8 goes straight to the store page.
 */
package com.example.saleh.awzan_alsh3er;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MetersTest {
    /**
     * The exact data string expected both from entry 8 and from the button that entry 7's screen
     * adds.
     */
    static final String STORE = "http://play.google.com/store/apps/details?id=s.awzan_alsh3er_alnapti";

    /** Taps the entry at position in the meters tab and returns the intent it fires. */
    static Intent tapMeter(int position) {
        MainActivity activity = MainActivityTest.startOnTab(2);
        ListView list = activity.findViewById(R.id.bhr_list);
        shadowOf(list).performItemClick(position);
        // Null if the tap started nothing; open and assertStorePage then throw on it.
        return shadowOf(activity).getNextStartedActivity();
    }

    static void assertStorePage(Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(STORE, intent.getDataString());
    }

    static Main_arood open(Intent intent) {
        // The class name check makes sure the intent names Main_arood itself. Building from that
        // intent hands Main_arood its extras, which pick the meter text it shows.
        assertEquals(Main_arood.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(Main_arood.class, intent).setup().get();
    }

    @Test
    public void earlyEntryOpensItsMeterWithoutTheStoreButton() {
        Main_arood arood = open(tapMeter(0));
        TextView text = arood.findViewById(R.id.text_arood);
        assertTrue(text.getText().toString().startsWith("البحر الطويل\nفعولن مفاعيلن فعولن مفاعلن"));
        // No children in line_add_bhr means entry 0 got no store button.
        assertEquals(0, ((ViewGroup) arood.findViewById(R.id.line_add_bhr)).getChildCount());
    }

    @Test
    public void ninthEntryOpensTheStorePage() {
        assertStorePage(tapMeter(8));
    }

    @Test
    public void rowNumberedEightGetsTheStoreButton() {
        Main_arood arood = open(tapMeter(7));
        TextView text = arood.findViewById(R.id.text_arood);
        assertTrue(text.getText().toString().startsWith("البحر الرمل\n"));
        // Entry 7 still opens Main_arood, but line_add_bhr then holds one button whose click leads
        // to the same store page as entry 8.
        ViewGroup buttons = arood.findViewById(R.id.line_add_bhr);
        assertEquals(1, buttons.getChildCount());
        assertEquals("الكتابة على نفس البحر", ((TextView) buttons.getChildAt(0)).getText().toString());
        buttons.getChildAt(0).performClick();
        assertStorePage(shadowOf(arood).getNextStartedActivity());
    }

    @Test
    public void upArrowClosesTheMeterScreen() {
        Main_arood arood = open(tapMeter(1));
        int options = arood.getSupportActionBar().getDisplayOptions();
        // The bit is masked out because other display options may be set alongside it.
        assertTrue((options & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // clickMenuItem returns true only if the activity handled the home item; handling it
        // finishes the screen.
        assertTrue(shadowOf(arood).clickMenuItem(android.R.id.home));
        assertTrue(arood.isFinishing());
    }
}
