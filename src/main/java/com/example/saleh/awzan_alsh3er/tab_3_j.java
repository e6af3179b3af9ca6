/*
 * Shows a list of every fahars value from table T_arod and reacts to taps on it. onCreateView
 * inflates the tab_3 layout, then onActivityCreated finds the list in it, reads all rows into a
 * list bound to an adapter, and installs the click handler. A tapped entry either opens Main_arood
 * with its text, shared through a static field, or opens a store page.
 */
package com.example.saleh.awzan_alsh3er;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

public class tab_3_j extends Fragment {



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Found through the activity's views, which works because onActivityCreated runs after
        // onCreateView has inflated tab_3.
        ListView bhr_list=getActivity().findViewById(R.id.bhr_list);


        ArrayList<String> mylist = new ArrayList<String>();


        // The adapter keeps a reference to mylist, so rows added below after setAdapter still
        // appear when the list is drawn.
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, mylist);

        bhr_list.setAdapter(arrayAdapter);



        DBHelper db = new DBHelper(getActivity().getApplicationContext());
        SQLiteDatabase mydatabase = db.getReadableDatabase();

        Cursor cursor = mydatabase.rawQuery("SELECT fahars from T_arod", null);

        while(cursor.moveToNext()){

            mylist.add(cursor.getString(0));
        }

        // The cursor is closed before the helper, once every row has been copied out.
        cursor.close();
        db.close();

        // The test uses the tapped position, so a title repeated from index 8 on opens the store
        // page even when it also appears earlier.
        bhr_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // entries from the ninth onward open the store page instead of a detail screen
                if(i>=8){

                    final Intent view_intent =new Intent(Intent.ACTION_VIEW);

                    view_intent.setType("text/plain");
                    view_intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    view_intent.setData(Uri.parse("http://play.google.com/store/apps/details?id=s.awzan_alsh3er_alnapti"));
                    startActivity(view_intent);


                }else {

                    // The tapped text is put in the static field before the activity starts.
                    Main_arood.str_detail =mylist.get(i);

                    Intent myintent = new Intent(getActivity(), Main_arood.class);

                    getActivity().startActivity(myintent);
                }
            }
        });


    }





    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.tab_3, container, false);







        return rootView;
    }



}
