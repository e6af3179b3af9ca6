/*
 * Shows a static help and contact screen: onCreateView inflates the tab_1 layout, and
 * onActivityCreated, which runs once that view is attached, looks up its widgets through the host
 * activity, fills the help text, applies one shared Arabic typeface and wires five buttons. Four
 * buttons open fixed social-profile web addresses with an ACTION_VIEW intent, and the fifth offers
 * the app's store link to any app that accepts shared plain text. No state is kept beyond the
 * loaded typeface.
 */
package com.example.saleh.awzan_alsh3er;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

public class tab_1_j extends Fragment {

/**
 * Loaded in onActivityCreated from the app assets and reused for both the help text and the title,
 * so they share the same Arabic font.
 */
Typeface type;
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // تعريف الخط
        type = Typeface.createFromAsset(getContext().getAssets(), "fonts/droid_sans_arabic.ttf");

        // Views are found through getActivity() rather than through the fragment's own root. This
        // works because onCreateView has already inflated tab_1 into the activity's hierarchy
        // before this callback runs. A missing id would return null here and make the next call
        // throw.
        TextView txt_help = getActivity().findViewById(R.id.textViewx);
        // LinkMovementMethod lets the text view react to taps on link spans in its text and lets
        // the text scroll.
        txt_help.setMovementMethod(LinkMovementMethod.getInstance());
        // The help text is built from escaped Unicode characters and ends with a video address on
        // its own line, set off by blank lines.
        txt_help.setText(" \n\n- \u0627\u0643\u062a\u0628 \u0627\u0644\u0628\u064a\u062a \u0627\u0644\u0634\u0639\u0631\u064a \u0645\u0639 \u0645\u0631\u0627\u0639\u0627\u0629 \u0648\u0636\u0639 \u0645\u0633\u0627\u0641\u0629 \u0627\u0648 \u0648\u0636\u0639 \u0639\u0644\u0627\u0645\u0629 \u0627\u0644\u0633\u0643\u0648\u0646 \u0644\u0644\u062d\u0631\u0648\u0641 \u0627\u0644\u062a\u064a \u0644\u064a\u0633\u062a \u0645\u0646 \u0623\u0635\u0644 \u0627\u0644\u0643\u0644\u0645\u0629 \u0645\u062b\u0644 ( \u0648\u0627\u0644\u0644\u064a\u0644 \u062a\u0643\u062a\u0628 \u0647\u0643\u0630\u0627 \u0648 \u0627\u0644\u0644\u064a\u0644 = \u0648\u0627\u0644\u0652\u0644\u064a\u0644 ).\n\n- \u0642\u0645 \u0628\u0648\u0636\u0639 \u0627\u0644\u062a\u0634\u0643\u064a\u0644 \u0644\u0622\u062e\u0631 \u062d\u0631\u0641 \u0641\u064a \u0627\u0644\u0643\u0644\u0645\u0629 \u0645\u0627 \u0639\u062f\u0627 \u0627\u0644\u0633\u0643\u0648\u0646 .\n\n- \u0641\u064a \u0628\u0639\u0636 \u0627\u0644\u0646\u062a\u0627\u0626\u062c \u064a\u0638\u0647\u0631 \u0644\u0643 \u0628\u062d\u0631\u0627\u0646 \u0627\u0648 \u062b\u0644\u0627\u062b\u0629 \u0628\u062d\u0648\u0631 \u0648\u0647\u0630\u0627 \u0645\u0627\u064a\u0633\u0645\u0649 \u0628\u0627\u0644\u0632\u062d\u0627\u0641 \u0627\u0648 \u0627\u0644\u0639\u0644\u0644 ( \u0645\u0635\u0637\u0644\u062d\u0627\u062a \u062e\u0627\u0635\u0629 \u0628\u0639\u0644\u0645 \u0627\u0644\u0639\u0631\u0648\u0636 ).\n\n- \u0645\u062b\u0627\u0644 \u0627\u0643\u062a\u0628 \u0627\u0644\u0628\u064a\u062a \u0627\u0644\u062a\u0627\u0644\u064a \u0641\u064a ( \u0646\u0627\u0641\u0630\u0629 \u0648\u0632\u0646 \u0627\u0644\u0628\u064a\u062a ) \u0644\u062a\u0638\u0647\u0631 \u0644\u0643 \u0627\u0644\u0646\u062a\u0627\u0626\u062c\n ( \u0627\u0644\u062e\u064a\u0644 \u0648 \u0627\u0644\u0644\u064a\u0644 \u0648 \u0627\u0644\u0628\u064a\u062f\u0627\u0621 \u062a\u0639\u0631\u0641\u0646\u064a ) \n\u0645\u0644\u0627\u062d\u0638\u0629:-\n- \u064a\u0645\u0643\u0646\u0643 \u0627\u0633\u062a\u062e\u062f\u0627\u0645 \u0627\u0644\u0645\u064a\u0643\u0631\u0648\u0641\u0648\u0646 \u0644\u0644\u0643\u062a\u0627\u0628\u0629 \u0627\u0644\u0635\u0648\u062a\u064a\u0629.\n\n" +
                " \u0648\u0644\u0645\u0632\u064a\u062f \u0645\u0646 \u0627\u0644\u0634\u0631\u062d \u062d\u0648\u0644 \u0639\u0645\u0644 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0627\u0636\u063a\u0637 \u0639\u0644\u0649 \u0627\u0644\u0631\u0627\u0628\u0637 \u0627\u0644\u062a\u0627\u0644\u064a \n\n https://youtu.be/sample_video \n");
        // setTextSize with a bare number is in scaled pixels, so 13 grows with the user's system
        // font-size setting.
        txt_help.setTextSize(13);
        txt_help.setTextColor(Color.BLACK);
        txt_help.setTypeface(type);
        // The scroll container gets the same txml background drawable that the second tab uses for
        // its buttons and cells.
        ScrollView scv = getActivity().findViewById(R.id.scrollView2);
        scv.setBackgroundResource(R.drawable.txml);

        TextView txt_title = getActivity().findViewById(R.id.textView4);
    txt_title.setTextSize(13);
    txt_title.setTextColor(Color.BLACK);
        txt_title.setGravity(Gravity.CENTER);
        txt_title.setTypeface(type);

        Button bt1 = getActivity().findViewById(R.id.bt_1);
        bt1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Each of the four profile buttons builds the same kind of intent: ACTION_VIEW
                // with a browsable category and a web address, so the system can hand it to a
                // browser or to an app that claims that site. Only the address differs between the
                // four handlers.
                Intent view_intent = new Intent(Intent.ACTION_VIEW);
                view_intent.setType("text/plain");
                view_intent.addCategory(Intent.CATEGORY_BROWSABLE);
                view_intent.setData(Uri.parse("https://twitter.com/sample_account"));
                // If no installed app can handle the intent, startActivity throws
                // ActivityNotFoundException.
                startActivity(view_intent);
            }
        });

        Button bt2 = getActivity().findViewById(R.id.bt_2);
        bt2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent view_intent = new Intent(Intent.ACTION_VIEW);
                view_intent.setType("text/plain");
                view_intent.addCategory(Intent.CATEGORY_BROWSABLE);
                view_intent.setData(Uri.parse("http://www.facebook.com/sample_user"));
                startActivity(view_intent);
            }
        });

        Button bt3 = getActivity().findViewById(R.id.bt_3);
        bt3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent view_intent = new Intent(Intent.ACTION_VIEW);
                view_intent.setType("text/plain");
                view_intent.addCategory(Intent.CATEGORY_BROWSABLE);
                view_intent.setData(Uri.parse("http://www.instagram.com/sample_account"));
                startActivity(view_intent);
            }
        });

        Button bt4 = getActivity().findViewById(R.id.bt_4);
        bt4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent view_intent = new Intent(Intent.ACTION_VIEW);
                view_intent.setType("text/plain");
                view_intent.addCategory(Intent.CATEGORY_BROWSABLE);
                view_intent.setData(Uri.parse("http://www.snapchat.com/add/sample_snap"));
                startActivity(view_intent);
            }
        });

        Button bt5 = getActivity().findViewById(R.id.bt_5);
        bt5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // ACTION_SEND with a plain-text EXTRA_TEXT carries only the store link. Wrapping
                // it in createChooser shows the app picker, with the Arabic title, on every tap
                // instead of reusing a default app.
                Intent share_intent = new Intent(Intent.ACTION_SEND);
                share_intent.setType("text/plain");
                share_intent.putExtra(Intent.EXTRA_TEXT,"http://play.google.com/store/apps/details?id=example.app.id");
                startActivity(Intent.createChooser(share_intent,"المشاركة مع"));
            }
        });


    }

    /**
     * Only inflates tab_1 without attaching it (attachToRoot false) and leaves the fragment
     * machinery to add it to the container. All widget setup waits for onActivityCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View rootView = inflater.inflate(R.layout.tab_1, container,
                false);

        return rootView;
    }


}
