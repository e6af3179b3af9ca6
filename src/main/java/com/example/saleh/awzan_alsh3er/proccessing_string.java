/*
 * Turns a line of Arabic verse into a string of digits for the letters it keeps: 1 for a letter
 * followed by a short vowel mark and so taken as moving, 0 mostly for a sukun letter, and 2 as an
 * interim mark for an unmarked letter that later passes settle. first_step_process drives the
 * work: it splits the text on spaces, adjusts each word's spelling, codes the first word with
 * first_word_try_1 and each later word with baqi_word_try_1, and appends every result to
 * str_string and str_code. The helpers return through the shared fields global_str and
 * global_code, so each result must be read right after its call. baqi_word_try_1 can also rewrite
 * the tail of str_string and str_code when a word joins onto the one before it.
 */
package com.example.saleh.awzan_alsh3er;

import java.util.ArrayList;

public class proccessing_string {
    /**
     * Accumulated text and code; both start null, so the first concatenation gives text beginning
     * with "null", which first_step_process strips only after every word is coded.
     */
    public String str_string, str_code;
     /**
      * Words after spelling adjustment, in input order; first_step_process appends to it without
      * clearing it, so a second call on the same object codes the earlier words again as well.
      */
     ArrayList<String> str_tem = new ArrayList<String>();
    /**
     * Scratch results shared by the helpers: each writes its output here and the caller reads it
     * immediately, before the next helper overwrites it.
     */
    String global_code, global_str;



    /**
     * Fills str_string and str_code for clean_string. Runs of spaces give empty pieces, which the
     * length check drops. Example: the single word "كتب" passes the spelling step unchanged,
     * first_word_try_1 codes it "110", and after the "null" prefix is removed str_code is "110".
     */
    public void first_step_process(String clean_string) {
        for (String word : clean_string.split(" ")) {
            global_str=word;
            global_str = global_str.trim();
            if (global_str.length()>0) {
                // Overwrites global_str with the adjusted word, so the list stores the adjusted
                // form and not the word as split.
                ha_algeba_and_waw_aljma3a(global_str);
                str_tem.add(global_str);
            }
        }


        // Index 0 gets the first-word rules; each later word may join onto the text already built,
        // so it has to be coded after the word before it has been appended.
        for (int i=0;i<str_tem.size();i++){
            if (i==0)  // meaning the first word
                first_word_try_1(str_tem.get(i));
            else
                baqi_word_try_1(str_tem.get(i));
            str_string = str_string + global_str;
            str_code = str_code + global_code;
        }

        // Skipped when no word was found, which leaves both fields null.
        if (str_string != null && str_code != null) {
            str_string = str_string.replace("null", "");
            str_string = str_string.trim();
            str_code = str_code.replace("null", "");
            str_code = str_code.trim();
            // Settles leftover 2 marks: one after or before a 0 becomes 1, then any other 2
            // becomes 1, so the result holds only 0 and 1. Example: "1220" becomes "1210" and then
            // "1110".
            str_code = str_code.replace("02", "01");
            str_code = str_code.replace("20", "10");
            str_code = str_code.replace("2", "1");
            str_code = str_code.replace("02", "01");
            str_code = str_code.replace("20", "10");
        }
    }

    /**
     * Codes the first word into global_str and global_code. One- and two-character words and the
     * word "الا" get fixed codes. Longer words are scanned letter by letter: a letter followed by
     * fatha, kasra or damma gets 1 and the mark is skipped, a letter followed by sukun gets 0, or
     * 1 when the digit before is 0, and an unmarked letter gets 2 for the clean-up after the loop.
     */
    private void first_word_try_1(String str_first_word) {
        global_str = "";
        global_code = "";
        if (str_first_word.length() == 1) {
            global_str = str_first_word;
            global_code = "1";
        } else if (str_first_word.length() == 2) {
            global_str = str_first_word;
            global_code = "10";
        } else if (str_first_word.equals("الا")) {
            // مثل الا التنبيه
            global_str = str_first_word;
            global_code = "110";
        } else {
            //// عند ادخال القيمه عادي

            String tm_str = "";
            String tm_code = "";
            for (int i = 0; i < str_first_word.length(); i++) {
                if (i == 0) {
                    // Alif-lam-alif start: the first two letters are coded 11, and because the
                    // index jumps by two before the loop's own increment, the third character, the
                    // alif, is never copied into tm_str.
                    if (str_first_word.length() > 2 && str_first_word.substring(0, 3).equals("الا")) {

                        tm_str = str_first_word.substring(0, 2);
                        tm_code = "11";
                        i = i + 2;
                    } else {
                        // Definite article: alif and lam are coded 10 and the index moves past the
                        // lam. The word has at least three characters here, since shorter ones
                        // were handled above, so these substrings stay in range.
                        if (str_first_word.substring(0, 2).equals("ال")) {
                            // عند دخول الالف و اللام
                            tm_str = str_first_word.substring(0, 2);
                            tm_code = "10";
                            i = i + 1;
                        } else { // عند عدم دخول ال على الاسم
                            tm_str = str_first_word.substring(0, 1);
                            tm_code = "1";
                        }
                    }
                } else {

                    // Last character of the word. A final alif or alif maqsura normally replaces
                    // the code's last digit with 10, so a code ending in 1 for a fatha-marked
                    // letter ends in 10 instead. When the tail of tm_str taken from position
                    // tm_code.length()-1 is exactly alif, 1 is appended instead.
                    if (str_first_word.length() - 1 == i) {
                        /// عند وصولة الحرف الاخير ويكون الحرف عند تنكير الاخر و ليس حركه
                        if (str_first_word.substring(i, i + 1).equals("ى") || str_first_word.substring(
                                i, i + 1).equals("ا")) {
                            if (tm_str.substring(tm_code.length() - 1,
                                    tm_str.length()).equals("ا")) {
                                tm_str = tm_str + str_first_word.substring(i, i + 1);
                                tm_code = tm_code + "1";
                            } else {
                                tm_str = tm_str + str_first_word.substring(i, i + 1);
                                tm_code = tm_code.substring(0, tm_code.length() - 1);
                                tm_code = tm_code + "10";
                            }
                        } else {
                            // Any other unmarked final letter gets 2; the clean-up after the loop
                            // turns a trailing 2 into 0 when the code has more than two digits.
                            tm_str = tm_str + str_first_word.substring(i, i + 1);
                            tm_code = tm_code + "2";
                        }
                    } else if (str_first_word.length() > i + 1) { //اذا كانت الحركة لاحقلحه بعد الحرف
                        // A short vowel mark follows, so the letter is coded 1 and the index also
                        // steps over the mark, which keeps it from being read as a letter.
                        if (str_first_word.substring(i + 1,
                                i + 2).equals("َ")
                                || str_first_word.substring(i + 1,
                                i + 2).equals("ِ")
                                || str_first_word.substring(i + 1,
                                i + 2).equals("ُ")) {

                            tm_str = tm_str + str_first_word.substring(i, i + 1);
                            tm_code = tm_code + "1";
                            i = i + 1;
                        } else {
                            // للحرف الذي لايريد حركة بعده
                            if (str_first_word.substring(i + 1,
                                    i + 2).equals("ْ")) {
                                // A sukun-marked waw or ya that comes after a ya or waw first
                                // forces the previous letter's digit to 1.
                                if (str_first_word.substring(i, i + 1).equals("و")
                                        || str_first_word.substring(i, i + 1).equals("ي")) {
                                    if (tm_str.substring(tm_str.length() - 1, tm_str.length()).equals("ي")
                                            || tm_str.substring(tm_str.length() - 1, tm_str.length()).equals("و")) {
                                        tm_code = tm_code.substring(0, tm_code.length() - 1);
                                        tm_code = tm_code + "1";
                                    }
                                }
                                // In this branch a 0 never follows a 0: after a 0 this letter gets
                                // 1, otherwise 0, and either way the sukun is skipped.
                                if (tm_code.substring( tm_code.length()-1, tm_code.length()).equals("0")) {
                                    tm_str = tm_str + str_first_word.substring(i, i + 1);
                                    tm_code = tm_code + "1";
                                    i = i + 1;
                                } else {
                                    tm_str = tm_str + str_first_word.substring(i, i + 1);
                                    tm_code = tm_code + "0";
                                    i = i + 1;
                                }
                            } else {
                                // للالف
                                if (str_first_word.substring(i, i + 1).equals("ا")) {
                                    // Unmarked alif: copies the alif and the character after it
                                    // and replaces the last digit with 101, so the letter before
                                    // it is 1, the alif 0 and the next letter 1. Example: "سلام"
                                    // gives 1 for the sin, 12 after the lam, then 1101 at the
                                    // alif, and the loop stops because the word ends right after
                                    // the copied letter.
                                    tm_str = tm_str + str_first_word.substring(i, i + 2);
                                    tm_code = tm_code.substring(0, tm_code.length() - 1);
                                    tm_code = tm_code + "101";
                                    /// عند وصولة الحرف الاخير ويكون الحرف عند تنكير الاخر و ليس حركه
                                    if (str_first_word.length() == i + 2)
                                        break;
                                    else {
                                        if (str_first_word.length() > i + 2) {

                                            // If a mark follows the copied letter, the index skips
                                            // both the letter and its mark; otherwise only the
                                            // copied letter is skipped. The loop's own increment
                                            // then moves past it.
                                            if (str_first_word.substring(i + 2, i + 3).equals("َ") || str_first_word.substring(i + 2, i + 3).equals("ِ") || str_first_word.substring(i + 2, i + 3).equals("ُ") || str_first_word.substring(i + 2,
                                                    i + 3).equals("ْ")) {
                                                i = i + 2;
                                                continue;
                                            }

                                            i = i + 1;
                                            continue;
                                        }
                                    }
                                }

                                // يكون الحرف بعدها ليس حركه
                                if (str_first_word.substring(i, i + 1).equals("و") || str_first_word.substring(i, i + 1).equals("ي")) {
                                    if (tm_code.length() > 0) {
                                        if (tm_code.substring(tm_code.length() - 1, tm_code.length()).equals("0")) {
                                            tm_str = tm_str + str_first_word.substring(i, i + 1);
                                            tm_code = tm_code + "1";
                                        } else {
                                            tm_str = tm_str + str_first_word.substring(i, i + 1);
                                            tm_code = tm_code + "0";
                                        }
                                    } else {
                                        tm_str = tm_str + str_first_word.substring(i, i + 1);
                                        tm_code = tm_code + "2";
                                    }
                                } else {
                                    tm_str = tm_str + str_first_word.substring(i, i + 1);
                                    tm_code = tm_code + "2";
                                }

                            }
                        }
                    }
                }
            }

            // Settles 2 marks inside the word: a 2 after or before a 0 becomes 1. Example: "كتب"
            // reaches here as "122", which has no 0 yet, so it is unchanged; its trailing 2 then
            // becomes 0 to give "120", and the second replacement gives "110".
            tm_code = tm_code.replace("02", "01");
            tm_code = tm_code.replace("20", "10");
            if (tm_code.length() > 2) {
                if (tm_code.substring(tm_code.length() - 1, tm_code.length()).equals("2")) {
                    tm_code = tm_code.substring(0, tm_code.length() - 1);
                    tm_code = tm_code + "0";
                }
                tm_code = tm_code.replace("02", "01");
                tm_code = tm_code.replace("20", "10");

                //اذا كان الحرف الثاني  يريد كسر   اي انه = 20
                if (tm_code.substring(1, 2).equals("2")) {
                    // Example: "1221" becomes "1021"; first_step_process later turns its remaining
                    // 2 into 1.
                    tm_code = tm_code.substring(0, 1) + "0" + tm_code.substring(2, tm_code.length());
                }

            }

            global_str = tm_str;
            global_code = tm_code;
        }
    }

    /**
     * Codes a word after the first, returning through global_str and global_code. A word starting
     * with alif is treated as joined to the text before it, so the tail of str_string and str_code
     * is rewritten before the word itself is coded. The scan then follows first_word_try_1, with
     * an extra case for a sukun letter when nothing has been coded yet and a guard around the alif
     * step.
     */
    private void baqi_word_try_1(String str_baqi_word) {


        global_str = "";
        global_code = "";
        if (str_baqi_word.length() == 1) {
            global_str = str_baqi_word;
            global_code = "1";
        } else {
            //// عند ادخال القيمه عادي

            String tm_str = "";
            String tm_code = "";
            for (int i = 0; i < str_baqi_word.length(); i++) {

                if (i == 0) {
                    // حالة دخول لم على اي كلمة و لايوجد مسافة اي ان الكلمة متصلة بما قبلها
                    if (str_baqi_word.substring(0, 1).equals("ا") && str_string.length() >1) {
                        if (str_string.substring(str_string.length() - 1,
                                str_string.length()).equals("ا") ||
                                str_string.substring(str_string.length() - 1,
                                        str_string.length()).equals("ى")) {

                            // The previous word ends in alif or alif maqsura: that vowel is
                            // dropped from the text and its last two digits become 1, so a
                            // previous code ending 110 ends 11.
                            str_string = str_string.substring(0, str_string.length() - 1);
                            str_code = str_code.substring(0, str_code.length() - 2);
                            str_code = str_code + "1";
                        } else if (str_string.substring(str_string.length() - 1,
                                str_string.length()).equals("ي") ||
                                str_string.substring(str_string.length() - 1,
                                        str_string.length()).equals("و")) {

                            // The previous word ends in ya or waw: only when that letter was coded
                            // 0 is it dropped and the last two digits replaced by 1; otherwise
                            // nothing changes.
                            if (str_code.substring(str_code.length() - 1, str_code.length()).equals("0")) {
                                str_string = str_string.substring(0, str_string.length() - 1);
                                str_code = str_code.substring(0, str_code.length() - 2);
                                str_code = str_code + "1";
                            }
                        } else {

                            // Any other ending keeps its letters, but its last digit becomes 1, so
                            // a code ending 0 ends 1.
                            str_code = str_code.substring(0, str_code.length() - 1);
                            str_code = str_code + "1";
                        }

                        // After "الا" only the lam is kept, coded 1, and the index skips the
                        // second alif. A two-character word keeps only its second character, coded
                        // 0, and the jump ends the loop. After "ال" only the lam is kept, coded 0.
                        // A word starting with a bare alif keeps nothing here, so tm_code stays
                        // empty when the next letter is read.
                        if (str_baqi_word.length() > 2 && str_baqi_word.substring(0, 3).equals("الا")) {
                            tm_str = str_baqi_word.substring(1, 2);
                            tm_code = "1";
                            i = i + 2;
                        } else {
                            if (str_baqi_word.length() == 2) {
                                tm_str = str_baqi_word.substring(1, 2);
                                tm_code = "0";
                                i = i + 2;
                            } else if (str_baqi_word.substring(0, 2).equals("ال")) {
                                // عند دخول الالف و اللام
                                tm_str = str_baqi_word.substring(1, 2);
                                tm_code = "0";
                                i = i + 1;
                            } else if (str_baqi_word.substring(0, 1).equals("ا")) {
                                // الكلمة تبدأ بالالف فقط

                            } else {

                                tm_str = str_baqi_word.substring(0, 1);
                                tm_code = "1";
                            }
                        }
                    } else {
                        // A word not starting with alif leaves the previous word untouched and
                        // begins with its first letter coded 1.
                        tm_str = str_baqi_word.substring(0, 1);
                        tm_code = "1";
                    }
                } else {


                    // Final-letter rules are the same as for the first word.
                    if (str_baqi_word.length() - 1 == i) {
                        /// عند وصولة الحرف الاخير ويكون الحرف عند تنكير الاخر و ليس حركه
                        if (str_baqi_word.substring(i, i + 1).equals("ى") || str_baqi_word.substring(
                                i, i + 1).equals("ا")) {
                            if (tm_str.substring(tm_code.length() - 1,
                                    tm_str.length()).equals("ا")) {
                                tm_str = tm_str + str_baqi_word.substring(i, i + 1);
                                tm_code = tm_code + "1";
                            } else {
                                tm_str = tm_str + str_baqi_word.substring(i, i + 1);
                                tm_code = tm_code.substring(0, tm_code.length() - 1);
                                tm_code = tm_code + "10";
                            }
                        } else {
                            tm_str = tm_str + str_baqi_word.substring(i, i + 1);
                            tm_code = tm_code + "2";
                        }
                    } else if (str_baqi_word.length() > i + 1) { //اذا كانت الحركة لاحقلحه بعد الحرف
                        if (str_baqi_word.substring(i + 1,
                                i + 2).equals("َ")
                                || str_baqi_word.substring(i + 1,
                                i + 2).equals("ِ")
                                || str_baqi_word.substring(i + 1,
                                i + 2).equals("ُ")) {

                            tm_str = tm_str + str_baqi_word.substring(i, i + 1);
                            tm_code = tm_code + "1";
                            i = i + 1;
                        } else {
                            // للحرف الذي لايريد حركة بعده
                            //ي او و اذا جاءت بعد لا التنبيه يجعلوها حرف صامت
                            if (str_baqi_word.substring(i + 1, i + 2).equals("ْ")) {
                                //الاولى لكي يفهموها على انها حرف صامت
                                if (str_baqi_word.substring(i, i + 1).equals("و") || str_baqi_word.substring(i, i + 1).equals("ي")) {
                                    if (tm_str.length() > 0) {
                                        if (tm_str.substring(tm_str.length() - 1,
                                                tm_str.length()).equals("ي") || tm_str.substring(tm_str.length() - 1,
                                                tm_str.length()).equals("و")) {
                                            tm_code = tm_code.substring(0, tm_code.length() - 1);
                                            tm_code = tm_code + "1";
                                        }
                                    }
                                }
                                //يقوم بتنفيذة اذا لم يكن في الكود حرف بعد اول حرف
                                if (tm_code.length() == 0) {
                                    tm_str = tm_str + str_baqi_word.substring(i, i + 1);
                                    tm_code = "0";
                                    i = i + 1;
                                }//يقوم بتنفيذة اذا لم كان الحرف السابق متحرك
                                else if (tm_code.substring( tm_code.length()-1, tm_code.length()).equals("0")) {
                                    tm_str = tm_str + str_baqi_word.substring(i, i + 1);
                                    tm_code = tm_code + "1";
                                    i = i + 1;
                                } else {
                                    tm_str = tm_str + str_baqi_word.substring(i, i + 1);
                                    tm_code = tm_code + "0";
                                    i = i + 1;
                                }
                            } else {
                                // للالف
                                try {
                                    // If this alif step throws, for example when tm_code is still
                                    // empty and cannot be shortened by one digit, the method
                                    // returns with global_str and global_code empty, so the word
                                    // adds nothing, while any change already made to the previous
                                    // word's tail stays.
                                    if (str_baqi_word.substring(i, i + 1).equals("ا")) {
                                        tm_str = tm_str + str_baqi_word.substring(i, i + 2);
                                        tm_code = tm_code.substring(0, tm_code.length() - 1);
                                        tm_code = tm_code + "101";
                                        /// عند وصولة الحرف الاخير ويكون الحرف عند تنكير الاخر و ليس حركه
                                        if (str_baqi_word.length() == i + 2)
                                            break;
                                        else {
                                            if (str_baqi_word.length() > i + 2) {

                                                if (str_baqi_word.substring(i + 2, i + 3).equals("َ") || str_baqi_word.substring(i + 2, i + 3).equals("ِ") || str_baqi_word.substring(i + 2, i + 3).equals("ُ") || str_baqi_word.substring(i + 2,
                                                        i + 3).equals("ْ")) {
                                                    i = i + 2;
                                                    continue;
                                                }
                                                i = i + 1;
                                                continue;
                                            }
                                        }
                                    }
                                }catch (Exception e){
                                    return;
                                }
                                // يكون الحرف بعدها ليس حركه
                                if (str_baqi_word.substring(i, i + 1).equals("و") || str_baqi_word.substring(i, i + 1).equals("ي")) {
                                    // tm_code can be empty here after a bare-alif start, and then
                                    // the waw or ya gets 2.
                                    if (tm_code.length() > 0) {
                                        if (tm_code.substring(tm_code.length() - 1, tm_code.length()).equals("0")) {
                                            tm_str = tm_str + str_baqi_word.substring(i, i + 1);
                                            tm_code = tm_code + "1";
                                        } else {
                                            tm_str = tm_str + str_baqi_word.substring(i, i + 1);
                                            tm_code = tm_code + "0";
                                        }
                                    } else {
                                        tm_str = tm_str + str_baqi_word.substring(i, i + 1);
                                        tm_code = tm_code + "2";
                                    }

                                } else {
                                    tm_str = tm_str + str_baqi_word.substring(i, i + 1);
                                    tm_code = tm_code + "2";
                                }

                            }
                        }
                    }


                }
            }
            tm_code = tm_code.replace("02", "01");
            tm_code = tm_code.replace("20", "10");
            // Same clean-up as for the first word, but two-digit codes qualify too: "12" ends in 2
            // and becomes "10".
            if (tm_code.length() >= 2) {
                if (tm_code.substring(tm_code.length() - 1, tm_code.length()).equals("2")) {
                    tm_code = tm_code.substring(0, tm_code.length() - 1);
                    tm_code = tm_code + "0";
                }
                tm_code = tm_code.replace("02", "01");
                tm_code = tm_code.replace("20", "10");

                //اذا كان الحرف الثاني  يريد كسر   اي انه = 20
                if (tm_code.substring(1, 2).equals("2")) {
                    tm_code = tm_code.substring(0, 1) + "0" + tm_code.substring(2, tm_code.length());
                }
            }


            global_str = tm_str;

            global_code = tm_code;
        }
    }


    /**
     * Adjusts spelling before coding and returns the result through global_str. A word ending in
     * ha with damma or kasra gets a waw or ya appended, so "لَهُ" becomes "لَهُو", unless an alif,
     * ya, waw or sukun comes before the ha. A word ending in waw-alif loses the alif. Words of two
     * characters or fewer pass unchanged.
     */
    private void ha_algeba_and_waw_aljma3a(String str_ha_waw) {
        global_str = "";
        if (str_ha_waw.length() > 2) {
            if (str_ha_waw.substring(
                    str_ha_waw.length() - 2, str_ha_waw.length()).equals("هُ") || str_ha_waw.substring(
                    str_ha_waw.length() - 2, str_ha_waw.length()).equals("هِ")) {
                // Three-character words skip the check on the preceding character and always get
                // the vowel letter, so "لهُ" becomes "لهُو".
                if (str_ha_waw.length() > 3 && (str_ha_waw.substring(
                        str_ha_waw.length() - 3, str_ha_waw.length() - 2).equals("ا") ||
                        str_ha_waw.substring(
                                str_ha_waw.length() - 3, str_ha_waw.length() - 2).equals("ي") ||
                        str_ha_waw.substring(
                                str_ha_waw.length() - 3, str_ha_waw.length() - 2).equals("و") ||
                        str_ha_waw.substring(
                                str_ha_waw.length() - 3, str_ha_waw.length() - 2).equals("ْ"))) {
                    // يمكن دخلت الهاء مول الكلمة نفسها
                    global_str = str_ha_waw;
                    return;
                } else {
                    if (str_ha_waw.substring(
                            str_ha_waw.length() - 2, str_ha_waw.length()).equals("هُ")) {
                        global_str = str_ha_waw + "و";
                    } else if (str_ha_waw.substring(
                            str_ha_waw.length() - 2, str_ha_waw.length()).equals("هِ")) {
                        global_str = str_ha_waw + "ي";
                    }

                    return;
                }
            }

            // Reached only when the word does not end in ha with damma or kasra, since that branch
            // always returns.
            if (str_ha_waw.substring(
                    str_ha_waw.length() - 2, str_ha_waw.length()).equals("وا")) {
                // اذا كانت لكلمة وا اي جماعة
                global_str = str_ha_waw.substring(0, str_ha_waw.length() - 1);
            } else {
                global_str = str_ha_waw;
            }
        } else {
            global_str = str_ha_waw;
        }
    }

}
