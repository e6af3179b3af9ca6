/*
 * Analyses one typed line of Arabic verse as the user edits it. A TextWatcher on the first
 * EditText clears the result areas on every change and passes non-blank text through clean_string
 * and proccessing_string. arrange_txt then lays out one cell per character with its code digit.
 * When the code has at least eight digits, process_database compares it with the ast3la_code rows
 * of shater_type 1 and, for each matching row, appends a label, its part cells and, for the first
 * match only, a share button. The fields str_shared and str_ashba3 carry the text to share and the
 * cleaned input between these steps.
 */
package com.example.saleh.awzan_alsh3er;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class tab_2_j extends Fragment {
    /**
     * Input box watched by W_shater_1. Its id is also compared with the focused view to decide
     * whether a query is built.
     */
    EditText txt_shater_1_v;
    EditText txt_shater_2_v;
    /**
     * Text handed to the share button. It is reset on each edit, seeded with the typed line, then
     * extended with each matched column-9 label. The click handler reads it when tapped, so it
     * also holds labels appended after the button was created.
     */
    String str_shared = "";
    /**
     * Cleaned input kept by get_str_code. process_database tests only its last character to decide
     * whether to lengthen the code by one digit.
     */
    String str_ashba3;
    Typeface type;
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Final so the watcher can toggle it: it is made visible while the per-character cells are
        // built, and hidden again on each edit and whenever a row's code matches.
        final HorizontalScrollView h_s_t  =getActivity().findViewById(R.id.h_s_taqte3);


        type = Typeface.createFromAsset(getContext().getAssets(), "fonts/droid_sans_arabic.ttf");

        txt_shater_1_v = getActivity().findViewById(R.id.txt_shater_1);
        txt_shater_1_v.setTypeface(type);
        txt_shater_1_v.setTextSize(14);

        final Button bt_c_1 = getActivity().findViewById(R.id.bt_clear1);
        bt_c_1.setTypeface(type);
        bt_c_1.setTextSize(10);
        bt_c_1.setBackgroundResource(R.drawable.txml);

        final TextWatcher W_shater_1 = new TextWatcher() {
            // Both containers are looked up once, when the watcher is built inside
            // onActivityCreated, and stay bound to those views for every later edit.
            LinearLayout linear_taqte3 = getActivity().findViewById(R.id.line_tagte3);
            LinearLayout linear_dt = getActivity().findViewById(R.id.liner_dtails);


            private void  process_database(String pure_str_c,String pure_code_c){
                String str_sql ="";
                LinearLayout linear_bhr;
                String[] str_code = {"", "", "", ""};
                String[] str_str = {"", "", "", ""};int[] int_str = {0, 0, 0, 0};

               ArrayList<String> bhr_list = new ArrayList<String>();
                ArrayList<String> list_wrong = new ArrayList<String>();
                    // The query is built only when the focused view is the first input box;
                    // otherwise str_sql stays empty.
                    if(getActivity().getCurrentFocus().getId() == txt_shater_1_v.getId()) {
                        str_sql = "SELECT * FROM " + "ast3la_code" + " WHERE " + "shater_type" + " = " + 1;
                    }
                // A new helper and a readable database are opened for each analysis and closed
                // after the loop, so nothing is held open between edits.
                final  DBHelper db = new DBHelper(getActivity().getApplicationContext());
                SQLiteDatabase sdb = db.getReadableDatabase();
                Cursor cursor = sdb.rawQuery(str_sql,null);
                // Every row is tried against the line as typed.
                final String typed_code = pure_code_c, typed_str = pure_str_c;

           // The label lets the duplicate checks below skip straight to the next cursor row.
           next_row:
           while (cursor.moveToNext()){
                pure_code_c = typed_code;
                pure_str_c = typed_str;

                // extend the last vowel (ishba3) when the code matches without its last digit
                if (cursor.getString(24).substring(0, cursor.getString(24).length()-1).trim().equals(pure_code_c.replace(""," ").trim()) && (str_ashba3.substring(str_ashba3.length()-1,str_ashba3.length()).equals("\u064f"))){
                    // pure_code_c stays one digit longer for the rest of this row. Example: stored
                    // "1 1 0 1 0" minus its last digit equals input "1101", the input becomes
                    // "11010", and the exact check below then matches this same row.
                    pure_code_c = pure_code_c + "0";
                    pure_str_c = pure_str_c + "و";
                    h_s_t.setVisibility(View.INVISIBLE);
                }
                // At most one of the three extensions can fire per row, because str_ashba3 ends in
                // a single character and each test wants a different one: the damma, fatha or
                // kasra (U+064F, U+064E, U+0650).
                if (cursor.getString(24).substring(0, cursor.getString(24).length()-1).trim().equals(pure_code_c.replace(""," ").trim()) && (str_ashba3.substring(str_ashba3.length()-1,str_ashba3.length()).equals("\u064e"))){
                 pure_code_c = pure_code_c + "0";
                    pure_str_c = pure_str_c + "ا";
                    h_s_t.setVisibility(View.INVISIBLE);

                }
                if (cursor.getString(24).substring(0, cursor.getString(24).length()-1).trim().equals(pure_code_c.replace(""," ").trim()) && (str_ashba3.substring(str_ashba3.length()-1,str_ashba3.length()).equals("\u0650"))){
                    pure_code_c = pure_code_c + "0";
                    pure_str_c = pure_str_c + "ي";
                    h_s_t.setVisibility(View.INVISIBLE);

                }
                // replace("", " ") puts a space before, between and after every character, and
                // trim drops the outer ones. This turns "1101" into "1 1 0 1" to match the spaced
                // form stored in column 24.
                if (cursor.getString(24).trim().equals(pure_code_c.replace(""," ").trim())) {

                    h_s_t.setVisibility(View.INVISIBLE);

                    // A column-9 value seen earlier in this call skips this row only.
                    for (int i = 0; i <bhr_list.size() ; i++) {
                        if (bhr_list.get(i).equals(cursor.getString(9))) {
                            // Jumping to next_row also skips the prefix check further down for
                            // this row.
                            continue next_row;
                        }

                    }

                        // The label is recorded before any views are built, so bhr_list.size() is
                        // 1 only while the first matching row is rendered.
                        bhr_list.add(cursor.getString(9));

                    linear_bhr = new LinearLayout(getActivity().getApplicationContext());

                    TextView newbhr = new TextView(getActivity().getApplicationContext());
                    newbhr.setText(cursor.getString(9));
                    newbhr.setTextColor(Color.parseColor("#606161"));
                    newbhr.setTypeface(type);
                    newbhr.setTextSize(14);
                    linear_bhr.addView(newbhr);
                    str_shared =str_shared +"\n\n"+ newbhr.getText() +"\n";
                    linear_dt.addView(linear_bhr);
                    // lengths of the verse parts
                    int_str[0] = cursor.getString(0).replace(" ", "").trim().length();
                    int_str[1] = cursor.getString(1).replace(" ", "").trim().length();

                    // Columns 2 and 3 may be null when the row has only two parts. Their length
                    // slots then keep whatever value the array already holds.
                    if (cursor.getString(2) != null) {
                        int_str[2] = cursor.getString(2).replace(" ", "").trim().length();

                    }
                    if (cursor.getString(3) != null) {
                        int_str[3] = cursor.getString(3).replace(" ", "").trim().length();
                    }
                    // The typed letters are cut at the digit counts of columns 0 to 3. With column
                    // 0 "1 1 0" (3) and column 1 "1 0 1 0" (4), str_str[0] is characters 0–3 and
                    // str_str[1] is characters 3–7. substring throws if pure_str_c is shorter than
                    // the summed counts.
                    str_str[0] = pure_str_c.substring(0, int_str[0]);
                    str_str[1] = pure_str_c.substring(int_str[0], int_str[0] + int_str[1]);
                    if (cursor.getString(2) != null) {
                        str_str[2] = pure_str_c.substring(int_str[0] + int_str[1], int_str[0] + int_str[1] + int_str[2]);
                    }
                    if (cursor.getString(3) != null) {
                        str_str[3] = pure_str_c.substring(int_str[0] + int_str[1] + int_str[2], int_str[0] + int_str[1] + int_str[2] + int_str[3]);


                    }
                    LinearLayout linear_parts = new LinearLayout(getActivity().getApplicationContext());
                    final  TextView txt1 = new TextView(getActivity().getApplicationContext());
                    final  TextView txt2 = new TextView(getActivity().getApplicationContext());
                    final  TextView txt3 = new TextView(getActivity().getApplicationContext());
                    final  TextView txt4 = new TextView(getActivity().getApplicationContext());

                    txt1.setTextColor(getResources().getColor(R.color.color_my1));
                    txt1.setBackgroundResource(R.drawable.txml);
                    txt1.setGravity(Gravity.CENTER);
                    txt1.setTypeface(type);

                    txt2.setTextColor(getResources().getColor(R.color.color_my1));
                    txt2.setBackgroundResource(R.drawable.txml);
                    txt2.setGravity(Gravity.CENTER);
                    txt2.setTypeface(type);

                    txt3.setTextColor(getResources().getColor(R.color.color_my1));
                    txt3.setBackgroundResource(R.drawable.txml);
                    txt3.setGravity(Gravity.CENTER);
                    txt3.setTypeface(type);

                    txt4.setTextColor(getResources().getColor(R.color.color_my1));
                    txt4.setBackgroundResource(R.drawable.txml);
                    txt4.setGravity(Gravity.CENTER);
                    txt4.setTypeface(type);

                    // Right-to-left direction on the row and on each cell makes the parts run from
                    // the right edge, in Arabic reading order.
                    ViewCompat.setLayoutDirection(linear_parts,ViewCompat.LAYOUT_DIRECTION_RTL);
                    ViewCompat.setLayoutDirection(txt1,ViewCompat.LAYOUT_DIRECTION_RTL);
                    ViewCompat.setLayoutDirection(txt2,ViewCompat.LAYOUT_DIRECTION_RTL);
                    ViewCompat.setLayoutDirection(txt3,ViewCompat.LAYOUT_DIRECTION_RTL);
                    ViewCompat.setLayoutDirection(txt4,ViewCompat.LAYOUT_DIRECTION_RTL);



                    // reversed codes of the verse parts
                    str_code[0] = new StringBuffer(cursor.getString(0)).reverse().toString();
                    str_code[1] = new StringBuffer(cursor.getString(1)).reverse().toString();
                    if (cursor.getString(2) != null) {
                        str_code[2] = new StringBuffer(cursor.getString(2)).reverse().toString();
                    }
                    if (cursor.getString(3) != null) {
                        str_code[3] = new StringBuffer(cursor.getString(3)).reverse().toString();
                    }

                    // The cells show columns 4 to 7 rather than the sliced text, with a "- - - -"
                    // line under each.
                    txt1.setText(cursor.getString(4) + "\n"+ "- - - -" );
                    linear_parts.addView(txt1);
                    txt2.setText(cursor.getString(5) + "\n"+ "- - - -");
                    linear_parts.addView(txt2);

                    // A third or fourth cell is added only when code column 2 or 3 is non-null, so
                    // two-part rows show two cells.
                    if (cursor.getString(2) != null){
                        txt3.setText(cursor.getString(6) + "\n"+ "- - - -");
                        linear_parts.addView(txt3);
                    }

                    if (cursor.getString(3) != null){
                        txt4.setText(cursor.getString(7) + "\n"+ "- - - -");
                        linear_parts.addView(txt4);
                    }
                    linear_dt.addView(linear_parts);
                    LinearLayout linear_shr_talef  = new LinearLayout(getActivity().getApplicationContext());

                    Button bt_shared = new Button(getActivity().getApplicationContext());



                    // Only the first matched row gets a visible share button. Later rows still get
                    // an empty linear_shr_talef and a button that is never added to the layout.
                    if(bhr_list.size()==1){
                    bt_shared.setText("مشاركة");
                        bt_shared.setTypeface(type);
                    linear_shr_talef.addView(bt_shared);
                    }

                    linear_dt.addView(linear_shr_talef);


                    bt_shared.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent share_intent = new Intent(Intent.ACTION_SEND);
                            share_intent.setType("text/plain");
                            share_intent.putExtra(Intent.EXTRA_TEXT, str_shared);
                            startActivity(Intent.createChooser(share_intent, "المشاركة مع"));
                        }
                    });
                }

                // Prefix test: a stored code that is longer than the spaced input and starts with
                // it, such as "1 1 0 1 0" against "1 1 0 1", records its column-9 label once in
                // list_wrong.
                if (cursor.getString(24).length() > pure_code_c.replace(""," ").trim().length() && cursor.getString(24).substring(0, pure_code_c.replace(""," ").trim().length()).equals(pure_code_c.replace(""," ").trim())){

                    for (int i = 0; i <list_wrong.size() ; i++) {
                        if (list_wrong.get(i).equals(cursor.getString(9))) {
                            continue next_row;
                        }
                    }
                    list_wrong.add(cursor.getString(9));

                  }}




                // Cursor, database and helper are closed in that order once every row has been
                // read.
                cursor.close();
                sdb.close();

                db.close();

            }
            private void  get_str_code(String txt_string){


                clean_string cleaner = new clean_string();
                cleaner.first_step(txt_string);
                // A null result from clean_string leaves str_ashba3 empty and skips all display
                // and lookup for this edit.
                if(cleaner.str_correct_and_clean == null){
                    str_ashba3 ="";

                }

                else {
                    str_ashba3 = cleaner.str_correct_and_clean;
                    proccessing_string process = new proccessing_string();
                    process.first_step_process(cleaner.str_correct_and_clean);
                    arrange_txt(process.str_string,process.str_code);
                }
            }

            // Cell i pairs character i of both arguments, so str_code must be at least as long as
            // str_str.
            private void arrange_txt(String str_str,String str_code){
                h_s_t.setVisibility(View.VISIBLE);

            /*
             * Process string and code
             */

                for (int i = 0 ; i < str_str.length(); i++) {
                    TextView newTV = new TextView(getActivity().getApplicationContext());
                    // Each cell shows the letter on top and its code digit below it, with 1 drawn
                    // as "/" and ه shown in its joined form with a tatweel.
                    newTV.setText(str_str.substring(i, i + 1).replace("ه", "هـ") + "\n" + str_code.substring(i, i + 1).replace("1", "/"));
                    newTV.setTextColor(getResources().getColor(R.color.color_my1));
                    newTV.setTypeface(type);
                    newTV.setTextSize(10);
                    newTV.setBackgroundResource(R.drawable.txml);
                    newTV.setGravity(Gravity.CENTER);
                    linear_taqte3.addView(newTV);
                }
                // The lookup runs only for codes of eight or more digits; shorter input shows just
                // the cells.
                if (str_code.length() > 7){
                    process_database(str_str,str_code);
                }

            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

             }

            @Override
            public void afterTextChanged(Editable e) {
                // Every edit, including clearing the box, first hides the cells row and empties
                // both containers and the share text, so results from the previous text are
                // removed.
                h_s_t.setVisibility(View.INVISIBLE);
                linear_taqte3.removeAllViews();
                linear_dt.removeAllViews();
                str_shared = "";
                // Comparing e with the EditText's own Editable confirms the change came from that
                // box. Blank or whitespace-only text stops after the clearing above.
                if (e == txt_shater_1_v.getEditableText() && e.toString().trim().length() > 0) {
                    linear_taqte3.removeAllViews();
                    linear_dt.removeAllViews();
                    str_shared = txt_shater_1_v.getText().toString();
                  get_str_code(txt_shater_1_v.getText().toString());

                }

            }
        };

// Assign this TextWatcher to your EditText


        txt_shater_1_v.addTextChangedListener(W_shater_1);

        // Setting empty text fires afterTextChanged, which clears all results and then stops
        // because the text is blank.
        bt_c_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txt_shater_1_v.setText("");
            }
        });

    }

    /**
     * Inflates tab_2 without attaching it. All widget lookups and listeners are set in
     * onActivityCreated once this view is in place.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = inflater.inflate(R.layout.tab_2,
                container, false);
        return rootView;
    }

}
