/*
 * Opens the packaged SQLite database db_2.db at version 1 through SQLiteAssetHelper, which
 * supplies it from the app's assets.
 */
package com.example.saleh.awzan_alsh3er;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DBHelper extends SQLiteAssetHelper {

    final static int DATABASE_VER=1;
    final static String DATABASE_NAME="db_2.db";

    public DBHelper(Context context) {
        super(context,DATABASE_NAME,null,DATABASE_VER);
    }
}
