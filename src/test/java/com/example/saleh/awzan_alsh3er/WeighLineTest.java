/*
 * Robolectric tests of the weigh tab. Each test types a line into txt_shater_1 and idles the main
 * looper, then reads two outputs. line_tagte3 holds one cell per letter, each showing the letter
 * and a mark below it. liner_dtails holds three rows per matched meter: its name, its feet, and a
 * share button. copyMeterRow edits the app's database before typing to check how repeated and
 * near-duplicate meter rows are listed.
 */
package com.example.saleh.awzan_alsh3er;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeighLineTest {
    /**
     * A line that matches only البسيط among the stock rows, with the four feet shown in
     * exampleLineListsAlbasitWithItsFeet.
     */
    static final String EXAMPLE = "الخيل و الليل و البيداء تعرفني";

    MainActivity activity;
    ViewGroup cells;
    ViewGroup details;

    @Before
    public void openWeighTab() {
        activity = MainActivityTest.startOnTab(1);
        cells = activity.findViewById(R.id.line_tagte3);
        details = activity.findViewById(R.id.liner_dtails);
    }

    void type(String line) {
        EditText field = activity.findViewById(R.id.txt_shater_1);
        // Robolectric keeps the activity's focus apart from the views': the tap gives both.
        field.requestFocus();
        shadowOf(activity).setCurrentFocus(field);
        field.setText(line);
        // Idling lets whatever the text change queued finish before the tests read the cells and
        // details.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each index in path picks a child of the view reached so far. For example, text(details, 0,
     * 0) is the first child of the first row. The last view reached must be a TextView.
     */
    String text(ViewGroup group, int... path) {
        View view = group;
        for (int i : path) {
            view = ((ViewGroup) view).getChildAt(i);
        }
        return ((TextView) view).getText().toString();
    }

    int cellsVisibility() {
        return activity.findViewById(R.id.h_s_taqte3).getVisibility();
    }

    /** Asserts the meter named at the top of the details and its feet below it. */
    void assertMeter(String name, String... feet) {
        assertEquals(name, text(details, 0, 0));
        ViewGroup feetRow = (ViewGroup) details.getChildAt(1);
        assertEquals(feet.length, feetRow.getChildCount());
        for (int i = 0; i < feet.length; i++) {
            // Every foot cell shows the foot's name, a newline, then the fixed "- - - -".
            assertEquals(feet[i] + "\n- - - -", text(feetRow, i));
        }
    }

    /** Adds a copy of meter's row named name, its code and last foot shortened by cut digits. */
    void copyMeterRow(String meter, String name, int cut) {
        DBHelper helper = new DBHelper(activity);
        SQLiteDatabase db = helper.getWritableDatabase();
        // INSERT ... SELECT copies every row of meter under the new name. It drops cut characters
        // from the end of code_4 and 2 * cut from the end of code. With cut 0 the copy is exact;
        // with cut 1 code_4 loses one character and code loses two.
        db.execSQL("INSERT INTO ast3la_code (code_1, code_2, code_3, code_4, taf_1, taf_2, taf_3, taf_4,"
                + " shater_type, bhr, code) SELECT code_1, code_2, code_3, substr(code_4, 1, length(code_4) - ?),"
                + " taf_1, taf_2, taf_3, taf_4, shater_type, ?, substr(code, 1, length(code) - 2 * ?)"
                + " FROM ast3la_code WHERE bhr = ?", new Object[]{cut, name, cut, meter});
        // Closing the helper is safe because the copies are committed on disk before the line is
        // typed.
        helper.close();
    }

    @Test
    public void lineMatchingNoMeterShowsOneCellPerLetter() {
        type("مرحبا بكم");
        assertEquals(View.VISIBLE, cellsVisibility());
        // The space gets no cell, so "مرحبا بكم" gives its eight letters: م ر ح ب ا ب ك م, first
        // marked "/" and the others shown here "0".
        assertEquals(8, cells.getChildCount());
        assertEquals("م\n/", text(cells, 0));
        assertEquals("ر\n0", text(cells, 1));
        assertEquals("م\n0", text(cells, 7));
        // With no match the details stay empty and the cells stay visible.
        assertEquals(0, details.getChildCount());
    }

    @Test
    public void shortLineShowsCellsAndNoMeter() {
        type("سلام");
        assertEquals(View.VISIBLE, cellsVisibility());
        assertEquals(4, cells.getChildCount());
        assertEquals("ا\n0", text(cells, 2));
        assertEquals(0, details.getChildCount());
    }

    @Test
    public void exampleLineListsAlbasitWithItsFeet() {
        type(EXAMPLE);
        assertMeter("البسيط", "مستفعلن", "فاعلن", "مستفعلن", "فعلن");
        // Once a meter matches, the letter cells are hidden and only the details show.
        assertEquals(View.INVISIBLE, cellsVisibility());
        // The third row of each meter holds its share button.
        assertEquals("مشاركة", text(details, 2, 0));
    }

    @Test
    public void lineEndingInAKasraMatchesByIshba3() {
        type("قِفَا نَبْكِ مِنْ ذِكْرَى حَبِيبٍ وَمَنْزِلِ");
        assertMeter("الطويل", "فعولن", "مفاعيلن", "فعولن", "مفاعلن");
    }

    @Test
    public void aRepeatedMeterIsSkippedAndLaterMatchesStillListed() {
        copyMeterRow("البسيط", "البسيط", 0);
        copyMeterRow("البسيط", "مخلع", 0);
        type(EXAMPLE);
        // Six children means two meters of three rows each. The exact copy of البسيط is skipped,
        // yet مخلع, added after it, still starts at row 3.
        assertEquals(6, details.getChildCount());
        assertEquals("مخلع", text(details, 3, 0));
    }

    @Test
    public void ishba3OnOneRowLeavesTheLineAsTypedForTheNext() {
        // The copy has a shorter last foot, so the line matches it by another route than the
        // lengthening the stock الطويل row needs.
        copyMeterRow("الطويل", "مقبوض", 1);
        type("قِفَا نَبْكِ مِنْ ذِكْرَى حَبِيبٍ وَمَنْزِلِ");
        assertMeter("الطويل", "فعولن", "مفاعيلن", "فعولن", "مفاعلن");
        // Both meters are listed, الطويل first with its feet intact. The lengthening tried for one
        // row did not change the line that the next row is checked against.
        assertEquals("مقبوض", text(details, 3, 0));
    }

    @Test
    public void shareSendsTheLineAndItsMeter() {
        type(EXAMPLE);
        Button share = (Button) ((ViewGroup) details.getChildAt(2)).getChildAt(0);
        share.performClick();
        // The shared text is the line as typed, a blank line, then the meter's name and a newline.
        assertEquals(EXAMPLE + "\n\nالبسيط\n", MainActivityTest.sharedText(activity));
    }

    @Test
    public void clearEmptiesTheFieldAndAllOutput() {
        type(EXAMPLE);
        activity.findViewById(R.id.bt_clear1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", ((EditText) activity.findViewById(R.id.txt_shater_1)).getText().toString());
        assertEquals(0, cells.getChildCount());
        assertEquals(0, details.getChildCount());
        // Clearing empties both groups and hides the cell strip again, as before any typing.
        assertEquals(View.INVISIBLE, cellsVisibility());
    }
}
