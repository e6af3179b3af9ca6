/*
 * Shows one row of the T_arod table chosen by the static str_detail, in an Arabic font, and for
 * some rows adds a button that opens a Google Play page. onCreate opens the database through
 * DBHelper and runs a LIKE query with str_detail as the pattern. It puts the row's second and
 * third columns into the text view, then closes the cursor and the helper. Up navigation goes
 * through onBackpressed, which runs the framework's back handling and then finish.
 */
package com.example.saleh.awzan_alsh3er;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Main_arood extends AppCompatActivity {
    /**
     * onCreate reads this as the query pattern, so it must hold the wanted value before the
     * activity starts; being static, it keeps that value across instances.
     */
    public static String str_detail;
    Typeface type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        type = Typeface.createFromAsset(getAssets(), "fonts/droid_sans_arabic.ttf");
        TextView txt_arood = findViewById(R.id.text_arood);
        txt_arood.setTextSize(15);
        txt_arood.setTypeface(type);
        txt_arood.setTextColor(getResources().getColor(R.color.color_my1));
        LinearLayout linear_bhr = findViewById(R.id.line_add_bhr);
        LinearLayout linear_arood = findViewById(R.id.linearLayout6);
        linear_arood.setBackgroundResource(R.drawable.txml);
        DBHelper db = new DBHelper(this);
        SQLiteDatabase sdb = db.getReadableDatabase();

        // The value is bound as a LIKE pattern, so % or _ in it act as wildcards; a null
        // str_detail is passed as the text "null".
        Cursor cursor = sdb.rawQuery("SELECT * from T_arod where fahars like ?",
                new String[]{String.valueOf(str_detail)});
        // Only the first matching row is used; with no match the text view keeps its layout text
        // and no button is added.
        if (cursor.moveToNext()) {
            txt_arood.setText(cursor.getString(1) + "\n" + cursor.getString(2));
            // Column 0 is read as an integer and only 8 through 34 get the extra button; 8
            // qualifies, 35 does not.
            if (Integer.parseInt(cursor.getString(0))>7 && Integer.parseInt(cursor.getString(0))<35) {
                Button bt_shared_add = new Button(getApplicationContext());
                bt_shared_add.setTextSize(15);
                bt_shared_add.setTypeface(type);
                bt_shared_add.setText("الكتابة على نفس البحر");
                linear_bhr.addView(bt_shared_add);
                bt_shared_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent view_intent = new Intent(Intent.ACTION_VIEW);
                        view_intent.setType("text/plain");
                        view_intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        view_intent.setData(Uri.parse("http://play.google.com/store/apps/details?id=s.awzan_alsh3er_alnapti"));
                        startActivity(view_intent);

                    }

                });
            }
        }
        // Runs whether or not a row matched, after the views have been filled.
        cursor.close();
        db.close();
    }

    /**
     * Called from onSupportNavigateUp; its name differs in case from onBackPressed, so it is a
     * separate method, not an override.
     */
    public void onBackpressed(){
        super.onBackPressed();
        this.finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackpressed();
        return true;
    }
}
