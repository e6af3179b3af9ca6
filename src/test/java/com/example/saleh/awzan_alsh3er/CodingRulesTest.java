package com.example.saleh.awzan_alsh3er;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The letter-by-letter rules that the weighing rests on, on plain words. */
public class CodingRulesTest {

    static String clean(String line) {
        clean_string cleaner = new clean_string();
        cleaner.first_step(line);
        return cleaner.str_correct_and_clean;
    }

    static String[] code(String line) {
        proccessing_string process = new proccessing_string();
        process.first_step_process(clean(line));
        return new String[]{process.str_string, process.str_code};
    }

    @Test
    public void cleaningRewritesSpellingToSound() {
        assertNull(clean("   "));
        assertNull(clean("abc"));
        // sun letter: the lam goes and the letter doubles
        assertEquals("اشْشمس", clean("الشمس"));
        // shadda: a silent copy of the letter
        assertEquals("ربْب", clean("ربّ"));
        // tanween: a vowel and a nun
        assertEquals("كتابُن", clean("كتابٌ"));
        // words written otherwise than said
        assertEquals("ذالك", clean("ذلك"));
        // a sukun after the definite article is dropped
        assertEquals("القمر", clean("الْقمر"));
        // a mark on an alif is dropped and the next letter keeps its own
        assertEquals("كتابُ", clean("كتاَبُ"));
        // a second line on the same cleaner gives that line alone
        clean_string cleaner = new clean_string();
        cleaner.first_step("ربّ");
        cleaner.first_step("الشمس");
        assertEquals("اشْشمس", cleaner.str_correct_and_clean);
    }

    @Test
    public void codingMarksMovingAndSilentLetters() {
        assertEquals("[ربب, 101]", java.util.Arrays.toString(code("ربّ")));
        assertEquals("[كتابن, 11010]", java.util.Arrays.toString(code("كتابٌ")));
        // a ha with damma is lengthened
        assertEquals("[لهو, 110]", java.util.Arrays.toString(code("لهُ")));
        // but not after a silent letter or a long vowel
        assertEquals("[منه, 101]", java.util.Arrays.toString(code("منْهُ")));
        // the connecting alif joins a word to the one before and drops a silent ya
        assertEquals("[فددار, 10101]", java.util.Arrays.toString(code("في الدار")));
        assertEquals("[بيتنجميلن, 101011010]", java.util.Arrays.toString(code("بيتٌ جميلٌ")));
    }
}
