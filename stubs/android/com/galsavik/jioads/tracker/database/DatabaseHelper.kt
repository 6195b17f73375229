// Stand-in for the JioAds tracker's database (see adinterfaces.JioAdView): the table TrackerModel describes.
package com.galsavik.jioads.tracker.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class DatabaseHelper(context: Context, factory: SQLiteDatabase.CursorFactory?) :
    SQLiteOpenHelper(context, "jioadstracker.db", factory, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(TrackerModel().getCREATE_TABLE())
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    fun deleteAll() {
        writableDatabase.delete(TrackerModel().getTABLE_NAME(), null, null)
    }
}
