/*
 * Rewrites a line of Arabic text, word by word, into a normalized written form. Only Arabic
 * letters and the eight marks are kept, and some whole words are replaced by fixed spellings.
 * Tanween becomes a vowel plus nun, marks after alif are dropped, and shadda and the sun-letter
 * article are written out as sukun followed by the repeated letter. Callers run first_step and
 * then read str_correct_and_clean. Each word goes through a fixed chain of private passes that
 * share global_internal: a pass reads the current word, usually as an argument copied from that
 * field, and writes its result back, so the order of passes in first_step decides the output.
 */
package com.example.saleh.awzan_alsh3er;

import java.util.ArrayList;
import java.util.Random;

public class clean_string {




    /**
     * The word currently being rewritten, shared by all passes. Passes that reset it to "" first
     * still work because their argument already holds the previous value.
     */
    String global_internal;
    /**
     * Result of the last first_step call: cleaned words joined by single spaces. It stays null
     * when no word survives cleaning.
     */
    public String str_correct_and_clean;
    /**
     * When true, a fatha, kasra or damma at the very end of the whole joined line gets alif, ya or
     * waw appended. Marks inside the line are not touched.
     */
    public boolean ashba3=false;

    /**
     * Every character that is neither in this list nor in harkat_all is dropped by
     * only_letter_harka, including digits, punctuation and Latin letters.
     */
    String[] only_letter_all=
            {
                    "ا","ب","ت","ث","ج","ح","خ","د","ذ","ر","ز","ع","غ","ف","ق","ص","ض","ط","ظ","س","ش","ك","ل","م","ن","و","ه","ي","أ","إ","آ","ء","ؤ","ئ","ى","ة"
            };

    // الحروف الشمسية
    String[] shmisy_letter=
            {
                    "ت","ث","د","ذ","ر","ز","س","ش","ص","ض","ط","ظ","ن"
            };

    /**
     * The eight marks: sukun, shadda, fatha, kasra, dammatan, kasratan, fathatan and damma.
     * Several passes loop over this array to tell marks from letters.
     */
    String[] harkat_all=
            {
               "ْ","ّ","َ","ِ","ٌ","ٍ","ً","ُ"

            };


    /**
     * Cleaned words of the current call, in input order; cleared at the start of each non-blank
     * call.
     */
    ArrayList<String> str_tem = new ArrayList<String>();


    public void first_step(String global_string)
    {
        // A blank line returns before anything is reset, so str_correct_and_clean keeps the
        // previous call's value.
        if(global_string.trim().equals(""))
        {
            return;

        }

        // A new line starts from nothing, so an earlier call's words are not kept.
        str_tem.clear();
        // The result starts as null so that an input whose words all clean away leaves it null.
        str_correct_and_clean = null;

        if(global_string.length()!=0)
        {
            // Splitting on single spaces means runs of spaces give empty words, which become ""
            // and are skipped by the length guards. A tab is not a separator; it is filtered out
            // as a non-letter, so the words on each side merge.
            String[] words = global_string.split(" ");

            //loop the array to go through every word
            for (String word: words)
            {

                // only_letter_harka reads this copy as its argument and then overwrites the field
                // with the filtered word.
                global_internal=word;

                // نبقي الحروف والحركات فقط من الكلمة
                only_letter_harka(global_internal);

                // تاكد اذا في كلمات مخصصة والا لا
                if(global_internal.length()>0)
                    change_word(global_internal);


                global_internal = global_internal.replace(" ", "");

                // Each pass is guarded because several of them index the last character and would
                // throw on an empty word. check_harka_first can empty a word made only of marks,
                // and the guards then stop the chain. check_shda_harka must come first, so that a
                // vowel written before shadda is moved after it and check_three_harka keeps it as
                // the allowed second mark.
                if(global_internal.length()>0)
                    check_shda_harka();
                if(global_internal.length()>0)
                    check_harka_first();
                if(global_internal.length()>0)
                    check_three_harka(global_internal);
                // tanween strips every tanween except one on the last character, so change_tanween
                // below only converts word-final tanween.
                if(global_internal.length()>0)
                    tanween(global_internal);
                if(global_internal.length()>0)
                    change_tanween();
                if(global_internal.length()>0)
                    remove_harka_after_alf(global_internal);
                if(global_internal.length()>0)
                    check_first_letter(global_internal);
                // Marks after the article lam are removed before change_lam_shmsea looks at the
                // third character, so that character is the letter itself and not a mark.
                if(global_internal.length()>0)
                    remove_skon_after_al(global_internal);
                if(global_internal.length()>0)
                    change_lam_shmsea(global_internal);
                // This runs before remove_shda because it treats a shadda two places after a sukun
                // as the second of two quiescent marks.
                if(global_internal.length()>0)
                    remove_tow_saken(global_internal);
                if(global_internal.length()>0)
                    remove_alf_(global_internal);

                // Shadda becomes sukun plus the repeated letter only here, so
                // add_skon_after_alf_lam_alf later sees no shadda.
                if(global_internal.length()>0)
                    remove_shda(global_internal);

                if(global_internal.length()>0)
                    remove_harak_after_alf_hmza(global_internal);
                if(global_internal.length()>0)
                    add_skon_after_alf_lam_alf(global_internal);
                // The cap on marks per letter is applied again because the passes above insert
                // sukun marks.
                if(global_internal.length()>0)
                    check_three_harka(global_internal);


                // Only non-empty words are stored, so dropped words leave no extra spaces.
                if(global_internal.length()>0)
                    str_tem.add(global_internal);



            }

        }


        // نجمع الكلمات المنظفة في نص واحد
        for (int i=0;i<str_tem.size();i++) {
            // The first concatenation turns the null start into the text "null", which is stripped
            // below. Cleaned words hold only Arabic letters and marks, so that strip cannot hit
            // word text. Each word adds a trailing space, removed by the trim.
            str_correct_and_clean = str_correct_and_clean + str_tem.get(i) + " ";
        }

        if(str_correct_and_clean!=null)
        {
            str_correct_and_clean = str_correct_and_clean.replace("null", "");
            str_correct_and_clean = str_correct_and_clean.trim();


            // Only the last character of the whole line is checked. For example, a line ending in
            // "كتبَ" becomes "كتبَا". After one letter is appended the last character is no longer
            // a mark, so the later two checks cannot also fire.
            if (ashba3 && str_correct_and_clean.length()>0) {


                if (str_correct_and_clean.substring(str_correct_and_clean.length()-1, str_correct_and_clean.length()).equals("َ"))
                {
                    str_correct_and_clean = str_correct_and_clean + "ا";

                }

                if (str_correct_and_clean.substring(str_correct_and_clean.length()-1, str_correct_and_clean.length()).equals("ِ"))
                {
                    str_correct_and_clean = str_correct_and_clean + "ي";

                }
                if (str_correct_and_clean.substring(str_correct_and_clean.length()-1, str_correct_and_clean.length()).equals("ُ"))
                {
                    str_correct_and_clean = str_correct_and_clean + "و";

                }



            }
        }



    }


    // grap only letters and harka with no space
    private void only_letter_harka(String Str_letter_harka)
    {
        // The word is rebuilt one UTF-16 unit at a time, keeping in order only characters found in
        // only_letter_all or harkat_all. For example, "كَتَبَ،" loses the comma.
        global_internal ="";
        for (int i = 0; i < Str_letter_harka.length(); i++) {

            for (String anOnly_letter_all : only_letter_all)
            {
                if (Str_letter_harka.substring(i,i+1).equals(anOnly_letter_all)) {

                    global_internal = global_internal+Str_letter_harka.substring(i,i+1);
                }
            }

            for(int iii=0;iii<harkat_all.length ;iii++)
            {
                if (Str_letter_harka.substring(i,i+1).equals(harkat_all[iii])) {
                    global_internal = global_internal+Str_letter_harka.substring(i,i+1);
                }
            }

        }


    }



    // تصحيح الكلمات المخصصة
    private void  change_word(String str_change_word)
    {
       // Every branch below assigns the field, and the final else copies the word unchanged. The
       // exact-word branches compare the whole filtered word, so they match only when the input
       // was written without marks, or with exactly the marks shown.
       global_internal ="";
        // Needs more than three characters, so the plain "لكن" falls through to its own exact
        // branch further down. Example: "لكنه" becomes "لاكنّه".
        if(str_change_word.length()>3&&str_change_word.substring(0,3).equals("لكن"))
        {
            // نحولها الى لاكن
            global_internal = "لاكنّ"+str_change_word.substring(3,str_change_word.length());

        }
        else if(str_change_word.length()>5&&str_change_word.substring(1,2).equals("ا")&&str_change_word.substring(2,5).equals("لْا"))
        {
            // Keeps the first letter, drops the four characters "الْا" after it, writes "لَ", then
            // the character at index 5 with a sukun. Example: "فالْاسم" gives "ف" + "لَ" + "س" +
            // "ْ" + "م" = "فلَسْم". The length check above guarantees index 5 exists.
            global_internal = str_change_word.substring(0,1)+"لَ"+str_change_word.substring(5,6)+"ْ"+str_change_word.substring(6,str_change_word.length());
        }
        else if(str_change_word.length()>3&&(str_change_word.substring(str_change_word.length()-4,str_change_word.length()).equals("هُمُ")||str_change_word.substring(str_change_word.length()-4,str_change_word.length()).equals("كُمُ")))
        {

            // The four-character endings are tested first. A word ending in "هُمُ" or "كُمُ" gets
            // waw appended, for example "لَكُمُ" becomes "لَكُمُو".
            global_internal = str_change_word+"و";
        }
        else if(str_change_word.length()>2&&(str_change_word.substring(str_change_word.length()-3,str_change_word.length()).equals("همُ")||str_change_word.substring(str_change_word.length()-3,str_change_word.length()).equals("كمُ")))
        {
            // Same rule for the shorter endings without a damma on the first letter; the length
            // check keeps the substring start non-negative.
            global_internal = str_change_word+"و";
        }
        else if(str_change_word.equals("الله"))
        {
            // نختار احد الشكلين بشكل عشوائي
            Random random = new Random();

            // nextInt(2) returns 0 or 1, so both cases below assign the field. The same input can
            // give either spelling on different calls, and the chosen number is printed to
            // standard output.
            int i = random.nextInt(2);
            System.out.println(i);
            if(i==0)
            {
                global_internal = "اللاه";
            }
            if(i==1)
            {
                global_internal = "الله";
            }
        }
        else if(str_change_word.equals("يالله"))
        {
            global_internal ="يللاه";

        }
        else if(str_change_word.equals("إله"))
        {
            global_internal = "إلاه";

        }
        else if(str_change_word.equals("للذي"))
        {
            global_internal = "للْلذي";
        }
        else if(str_change_word.equals("هكذا"))
        {
            global_internal = "هاكذا";
        }
        else if(str_change_word.equals("إلهي"))
        {
            global_internal = "إلاهي";
        }
        else if(str_change_word.equals("هذان"))
        {
            global_internal = "هاذان";
        }
        else if(str_change_word.equals("هذي"))
        {
            global_internal = "هاذي";

        }
        else if(str_change_word.equals("الذي"))
        {
            global_internal = "اللذي";
        }
        else if(str_change_word.equals("الذين"))
        {
            global_internal = "اللذين";
        }
        else if(str_change_word.equals("للذين"))
        {
            global_internal = "للْلذين";
        }
        else if(str_change_word.equals("هذه"))
        {
            global_internal = "هاذه";
        }
        else if(str_change_word.equals("ذلك"))
        {
            global_internal = "ذالك";
        }
        else if(str_change_word.equals("كذلك"))
        {
            global_internal = "كذالك";
        }
        else if(str_change_word.equals("كذلكم"))
        {
            global_internal = "كذالكم";
        }
        else if(str_change_word.equals("ذلكم"))
        {
            global_internal = "ذالكم";
        }
        else if(str_change_word.equals("لكن"))
        {
            global_internal = "لاكن";
        }
        else if(str_change_word.equals("لله"))
        {
            global_internal = "للْلاه";
        }
        else if(str_change_word.equals("فللّه"))
        {
            global_internal = "فللّاه";
        }

        else if(str_change_word.equals("والله"))
        {
            global_internal = "وللاه";
        }
        else if(str_change_word.equals("تالله"))
        {
            global_internal = "تللاه";
        }

        else if(str_change_word.equals("طه"))
        {
            global_internal = "طاها";
        }
        else if(str_change_word.equals("ابن"))
        {
            // A sukun is inserted here so that later passes treat the letter as quiescent rather
            // than unmarked.
            global_internal = "ابْن";

        }
        else if(str_change_word.equals("كل"))
        {
            // The shadda added here is expanded by remove_shda into sukun plus a repeated lam.
            global_internal = "كلّ";
        }

        else if(str_change_word.equals("محمد"))
        {
            global_internal = "محمْمد";
        }

        else if(str_change_word.equals("مستفعلن"))
        {
            global_internal = "مسْتفْعلن";
        }

        else if(str_change_word.equals("حتى"))
        {
            global_internal = "حتْتى";
        }
        else if(str_change_word.equals("اليوم"))
        {
            global_internal = "اليِوم";
        }
        else if(str_change_word.equals("الرحمن"))
        {
            global_internal = "الرحْمان";
        }

        else if(str_change_word.equals("هذا"))
        {
            global_internal = "هاذا";
        }

        else if(str_change_word.equals("وهذا"))
        {
            global_internal = "وهاذا";
        }

        else if(str_change_word.equals("التي"))
        {
            global_internal = "اللتي";
        }

        else if(str_change_word.equals("لذلك"))
        {
            global_internal = "لذالك";
        }
        else if(str_change_word.equals("ياللي"))
        {
            global_internal = "يللي";
        }

        else {
            global_internal = str_change_word;
        }

    }


    // تصحيح بعض الحركات عشان الشدة
    private void check_shda_harka()
    {
       // Each vowel written before a shadda is moved after it, so shadda comes first in every
       // letter's marks, the order check_three_harka expects.
       global_internal = global_internal.replace("ًّ", "ّ"+"ً");
       global_internal = global_internal.replace("ٌّ", "ّ"+"ٌ");
       global_internal = global_internal.replace("ٍّ", "ّ"+"ٍ");
       global_internal = global_internal.replace("َّ", "ّ"+"َ");
       global_internal = global_internal.replace("ُّ", "ّ"+"ُ");
       global_internal = global_internal.replace("ِّ", "ّ"+"ِ");
       // A sukun before shadda, a doubled shadda and a shadda followed by sukun all collapse to a
       // single shadda.
       global_internal = global_internal.replace("ْ"+"ّ", "ّ");
       global_internal = global_internal.replace("ّّ", "ّ");
       global_internal = global_internal.replace("ّْ", "ّ");
       // Alif madda is expanded to hamza-on-alif followed by alif, so later alif rules see a plain
       // alif.
       global_internal = global_internal.replace("آ", "أا");

       // This must run before the next line. Otherwise "محب" would match inside "محبّ" and leave a
       // shadda after the inserted letter. The result "مُحبْب" no longer contains "محب", so the
       // next line cannot rewrite it again.
       global_internal = global_internal.replace("محبّ", "مُحبْب");
       global_internal = global_internal.replace("محب", "محبْب");

       // These replace anywhere inside a word, so prefixed forms such as "وهكذا" are also
       // rewritten.
       global_internal = global_internal.replace("هكذا", "هاكذا");
       global_internal = global_internal.replace("كذلك", "كَذالك");
       global_internal = global_internal.replace("أولئك", "أولائك");



    }



    // تصحيح الحركات في البداية
    private void check_harka_first()
    {

        // احذف الحركات في بداية الكلمة

        for (int x = 0; x < 10; x++) {
            // Ten outer passes over all eight marks strip any run of leading marks seen in
            // practice; a word of only marks can end up empty.
            for (int iii = 0; iii < harkat_all.length; iii++) {

                if (global_internal.length()>0&&global_internal.substring(0, 1).equals(harkat_all[iii])) {

                    global_internal = global_internal.substring(1, global_internal.length());

                }
            }
        }


        // A first letter carrying sukun gets an alif in front, so "سْم" becomes "اسْم". The second
        // check sees the new alif first and is skipped.
        if(global_internal.length() >= 2 ) {

            // adding ا
            if((!global_internal.substring(0, 1).equals("ا")) && (global_internal.substring(1, 2).equals("ْ")))
            {
                global_internal = "ا" + global_internal ;
            }
            if((!global_internal.substring(0, 1).equals("ا")) && (global_internal.substring(1, 2).equals("ّ")))
            {
                // الحرف المشدد في البداية يصير حرف ساكن بعده نفس الحرف
                global_internal = "ا" + global_internal.substring(0, 1) + "ْ" + global_internal.substring(0, 1) + global_internal.substring(2, global_internal.length());

            }
        }



        // احذف الحركات بعد الحرف الاول
        for (int x = 0; x < 10; x++) {
            // Any marks on the first letter are removed, so "كَتَبَ" becomes "كتَبَ". After the
            // alif insertions above, the first letter is the alif itself.
            for (int iii = 0; iii < harkat_all.length; iii++) {

                if (global_internal.length()>1&&global_internal.substring(1, 2).equals(harkat_all[iii])) {

                    global_internal = global_internal.substring(0, 1) + global_internal.substring(2, global_internal.length());

                }
            }

        }




    }


    // نبقي حركة وحدة بعد كل حرف، او حركتين اذا الاولى شدة
    private void check_three_harka(String str_tm)
    {
       // i_counter counts consecutive marks and resets on each letter. The first mark after a
       // letter is kept, a second only if the kept mark before it is a shadda, and any further
       // marks are dropped. Example: "بَُِ" becomes "بَ", while "بّ" followed by fatha keeps both
       // marks.
       global_internal ="";
        byte i_counter = 0;


        for (int i = 0; i < str_tm.length(); i++) {

            boolean is_harka =false;
            for(int iii=0;iii<harkat_all.length ;iii++)
            {
                if (str_tm.substring(i,i+1).equals(harkat_all[iii]))
                {
                    i_counter++;
                    is_harka = true;
                }
            }

            if(!is_harka)
            {
                i_counter =0;
                global_internal = global_internal + str_tm.substring(i, i + 1);
            }

            if(is_harka)
            {

                if(i_counter<=2)
                {
                    if(i_counter==1)
                    {
                        global_internal = global_internal + str_tm.substring(i, i + 1);
                    }

                    if(i_counter == 2 && global_internal.substring((global_internal.length()-1),global_internal.length()).equals("ّ"))
                    {

                        global_internal = global_internal + str_tm.substring(i, i + 1);
                    }
                }

            }



        }


        // Removes any doubled shadda or shadda-sukun pair left after the cap.
        global_internal = global_internal.replace("ّّ", "ّ");
        global_internal = global_internal.replace("ّْ", "ّ");

    }



    // تصحيح التنوين
    // نحذف التنوين من كل الحروف ما عدا الحرف الاخير
    private void tanween(String str_tanween)
    {

        // Keeps the last character as is and deletes the three tanween marks from the rest.
        // Example: "كتابٌ" is unchanged, while tanween inside a word is removed. The caller's
        // length guard ensures the last index exists.
        String tm_str =str_tanween.substring(str_tanween.length() - 1, str_tanween.length());

        global_internal =  str_tanween.substring(0, str_tanween.length() - 1).replace("ً", "").replace("ٌ", "").replace("ٍ", "")+tm_str;

    }


    // تحويل التنوين الى حركة ونون


    private void change_tanween()
    {


        // The specific ta marbuta, alif and alif maqsura forms must be replaced before the generic
        // tanween lines below, which would otherwise consume the mark first. Example: "كتاباً"
        // becomes "كتابن" and "مدرسةٌ" becomes "مدرستُن".
        global_internal = global_internal.replace("ةً", "تَن");
        global_internal = global_internal.replace("ةٍ", "تِن");
        global_internal = global_internal.replace("ةٌ", "تُن");
        global_internal = global_internal.replace("اً", "ن");
        global_internal = global_internal.replace("اٍ", "ن");
        global_internal = global_internal.replace("اٌ", "ن");
        global_internal = global_internal.replace("ىً", "ِن");
        global_internal = global_internal.replace("ىٍ", "ِن");
        global_internal = global_internal.replace("ىٌ", "ُن");
        global_internal = global_internal.replace("ً", "َن");
        global_internal = global_internal.replace("ٍ", "ِن");
        global_internal = global_internal.replace("ٌ", "ُن");
        // Collapses a doubled sukun and drops a sukun sitting before alif.
        global_internal = global_internal.replace("ْْ", "ْ");
        global_internal = global_internal.replace("ْا", "ا");




    }



    // حذف الحركات بعد الالف والالف المقصورة

    private void remove_harka_after_alf(String str_alaf)
    {
        global_internal = "";
        for (int i = 0; i < str_alaf.length(); i++) {


            // Worked example: in "قالَت" the alif at index 1 is followed by fatha, so alif is
            // appended, index 3 "ت" is appended directly, and the result is "قالت".
            if (str_alaf.substring(i,i+1).equals("ا")||str_alaf.substring(i,i+1).equals("ى")) {

                for(int iii=0;iii<harkat_all.length ;iii++) {


                    // The mark after an alif or ى is skipped, and the search for a mark stops, so
                    // the next letter keeps its own. When the mark ends the word, the method
                    // returns right after the alif.
                    if(str_alaf.length()>(i+2)&&str_alaf.substring(i+1,i+2).equals(harkat_all[iii])) {

                       global_internal = global_internal + str_alaf.substring(i, i+ 1);
                        i=i+2;
                        break;

                    }

                    if(str_alaf.length()==(i+2)&&str_alaf.substring(i+1,i+2).equals(harkat_all[iii])) {

                        global_internal = global_internal + str_alaf.substring(i, i+ 1);
                       return;

                    }
                }
            }



            global_internal = global_internal + str_alaf.substring(i, i+ 1);

        }

    }


    // اذا في حرف غريب بداية ننظفه
    private void check_first_letter(String first_letter)
    {

        global_internal ="";



        for (int i = 0; i <5 ; i++) {

            // Up to five leading characters from ta marbuta, alif maqsura and the two hamza seats
            // are dropped, but a single remaining character is kept. Example: "ةكتب" becomes
            // "كتب".
            if ( first_letter.length()>1 && (first_letter.substring(0,1).equals("ة") || first_letter.substring(0,1).equals("ى") ||  first_letter.substring(0,1).equals("ئ") ||  first_letter.substring(0,1).equals("ؤ"))) {

                first_letter = first_letter.substring(1, first_letter.length());
            }

        }

        global_internal = first_letter;

    }


    // حذف الحركة بعد ال التعريف
    private void remove_skon_after_al(String al_letter)
    {

        global_internal ="";



        for (int i = 0; i <5 ; i++) {

            // Only a word that starts with the article is affected. Up to five vowels or sukuns
            // right after the lam are removed, so "الْقمر" becomes "القمر".
            if ( al_letter.length()>2 && (al_letter.substring(0,3).equals("الْ") || al_letter.substring(0,3).equals("الِ") ||  al_letter.substring(0,3).equals("الَ") ||  al_letter.substring(0,3).equals("الُ"))) {

                al_letter = al_letter.substring(0, 2) + al_letter.substring(3, al_letter.length());
            }

        }

        global_internal = al_letter;

    }


    // اللام الشمسية تحذف والحرف بعدها يصير ساكن ومكرر
    private void change_lam_shmsea(String shmis_letter)
    {

        global_internal ="";


            // Needs more than three characters, so the article plus at least two more characters
            // are present.
            if ( shmis_letter.length()>3 && shmis_letter.substring(0,2).equals("ال"))
            {

                for(int iii=0;iii<shmisy_letter.length ;iii++)
                {

                    if(shmis_letter.substring(2,3).equals(shmisy_letter[iii]))
                    {


                        // The lam is dropped, and the sun letter is written with sukun and then
                        // repeated: "الشمس" becomes "ا" + "ش" + "ْ" + "ش" + "مس". The new third
                        // character is a sukun, which is not in shmisy_letter, so the rewrite
                        // happens once.
                        shmis_letter = shmis_letter.substring(0,1)+shmis_letter.substring(2,3)+"ْ"+shmis_letter.substring(2,3)+shmis_letter.substring(3,shmis_letter.length());

                    }



                }


            }



        global_internal = shmis_letter;

    }



    // اذا تتابع ساكنان نحذف الثاني، ونحذف السكون في اخر الكلمة

    private void remove_tow_saken(String skon_letter)
    {
        global_internal = "";
        for (int i = 0; i < skon_letter.length(); i++) {


            // A second sukun or shadda two places after a sukun is dropped, keeping the first
            // sukun and the letter between them. Example: "بْتْر" becomes "بْتر". The length check
            // means the pair must be followed by at least one more character.
            if (skon_letter.substring(i,i+1).equals("ْ")&&skon_letter.length()>(i + 3)){


                if (skon_letter.substring(i + 2, i + 3).equals("ْ") || skon_letter.substring(i + 2, i + 3).equals("ّ")) {
                    global_internal = global_internal + skon_letter.substring(i, i + 1);
                    global_internal = global_internal + skon_letter.substring(i + 1, i + 2);
                    i=i+3;

                }

            }


            global_internal = global_internal + skon_letter.substring(i, i+ 1);
        }


        // A final sukun is removed; the argument was non-empty, so global_internal has a last
        // character here.
        if(global_internal.substring(global_internal.length()-1,global_internal.length()).equals("ْ"))
        {
            global_internal = global_internal.substring(0,global_internal.length()-1);
        }

   }


    /**
     * When the second character is alif and the fourth is sukun in a word longer than four
     * characters, the alif is removed. Example: "فاسْم" becomes "فسْم".
     */
    private void remove_alf_(String str_remove_alf_) {

        if (str_remove_alf_.length() > 4 && str_remove_alf_.substring(1, 2).equals("ا") && str_remove_alf_.substring(3, 4).equals("ْ")
                ) {
            global_internal = str_remove_alf_.substring(0, 1) + str_remove_alf_.substring(2, str_remove_alf_.length());

        } else {
            global_internal = str_remove_alf_;
        }

    }


    // الشدة تصير سكون بعده نفس الحرف مرة ثانية
    private void remove_shda(String str_remove_shda_)
    {
        global_internal = "";
        for (int i = 0; i < str_remove_shda_.length(); i++) {


            if (str_remove_shda_.substring(i,i+1).equals("ّ")){

            // Each shadda becomes sukun plus a copy of the letter before it, so "كلّ" becomes
            // "كلْل". Index i-1 exists because check_harka_first removes leading marks, so a
            // shadda is never first.
            global_internal = global_internal +"ْ"+ str_remove_shda_.substring(i-1, i);

            } else {

                global_internal = global_internal + str_remove_shda_.substring(i, i + 1);
            }

        }
    }


    // لوفي الف لام وهمزة بعدها حركة نحذف الحركة
    private void remove_harak_after_alf_hmza(String str_alf_hmza)
    {
        // A vowel or sukun right after an article followed by hamza is removed, so "الأَرض"
        // becomes "الأرض". When the test fails, global_internal is left alone; it already equals
        // the argument.
        if(str_alf_hmza.length() > 4 && (str_alf_hmza.substring(0, 3).equals("الأ")||str_alf_hmza.substring(0, 3).equals("الإ"))
                && (str_alf_hmza.substring(3, 4).equals("َ")||str_alf_hmza.substring(3, 4).equals("ِ")||str_alf_hmza.substring(3, 4).equals("ُ")
                ||str_alf_hmza.substring(3, 4).equals("ْ")

      ))
        {
            global_internal = str_alf_hmza.substring(0, 3) + str_alf_hmza.substring(4, str_alf_hmza.length());
        }

    }


    // اذا في الف لام الف نحط سكون بعدها
    private void add_skon_after_alf_lam_alf(String str_af_la_alf) {
        global_internal="";
        if (str_af_la_alf.length()>=4)
        {


            // In the first two cases, a sukun is inserted after index 3 when the character at
            // index 4 carries no vowel or sukun. Examples: "الامل" becomes "الامْل" and "الأرض"
            // becomes "الأرْض". Shadda is not among the excluded marks because remove_shda has
            // already expanded it.
            if (str_af_la_alf.substring(0, 3).equals("الا") && str_af_la_alf.length()>=5

                    && !(str_af_la_alf.substring(4, 5).equals("َ")) && !(str_af_la_alf.substring(4, 5).equals("ِ"))
                    && !(str_af_la_alf.substring(4, 5).equals("ُ")) && !(str_af_la_alf.substring(4, 5).equals("ْ")))

            {
                global_internal = str_af_la_alf.substring(0, 4) + "ْ" + str_af_la_alf.substring(4, str_af_la_alf.length());

                return;
            }

            else if (((str_af_la_alf.substring(0, 3).equals("الأ") || str_af_la_alf.substring(0, 3).equals("الإ")) && str_af_la_alf.length()>=5)
                    &&!(str_af_la_alf.substring(3,4).equals("ا"))
                    && !(str_af_la_alf.substring(4, 5).equals("َ")) && !(str_af_la_alf.substring(4, 5).equals("ِ"))
                    && !(str_af_la_alf.substring(4, 5).equals("ُ")) && !(str_af_la_alf.substring(4, 5).equals("ْ")) )
            {
                global_internal = str_af_la_alf.substring(0, 4) + "ْ" + str_af_la_alf.substring(4, str_af_la_alf.length());

                return;
            }

            else if ((str_af_la_alf.substring(0, 1).equals("ا") && !(str_af_la_alf.substring(0, 2).equals("ال")))
                    && (!(str_af_la_alf.substring(3, 4).equals("َ")) && !(str_af_la_alf.substring(3, 4).equals("ِ"))
                    && !(str_af_la_alf.substring(3, 4).equals("ُ")) && !(str_af_la_alf.substring(3, 4).equals("ْ"))))
            {
                if(!((str_af_la_alf.substring(2, 3).equals("َ")) || (str_af_la_alf.substring(2, 3).equals("ِ"))
                        || (str_af_la_alf.substring(2, 3).equals("ُ"))|| (str_af_la_alf.substring(2, 3).equals("ْ"))))
                {
                    global_internal = str_af_la_alf.substring(0, 2) + "ْ" + str_af_la_alf.substring(2, str_af_la_alf.length());


                    return;
                }

            }
        }

        // Shorter words, and words matching none of the cases, are stored unchanged.
        global_internal = str_af_la_alf;

    }



}
