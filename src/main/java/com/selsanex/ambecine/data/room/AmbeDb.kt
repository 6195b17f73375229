/*
 * Room database over the downloadFiles records, handed out as one lazily built instance through
 * double-checked locking on the companion object; callers reach every query through the DAOAccess
 * it returns.
 */
package com.selsanex.ambecine.data.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.selsanex.ambecine.data.model.download.DownloadFile

/**
 * With exportSchema off and a destructive fallback in the builder, raising this version without a
 * migration wipes every stored download record.
 */
@Database(entities = [DownloadFile::class], version = 2, exportSchema = false)
abstract class AmbeDb : RoomDatabase() {
    abstract fun databaseDao() : DAOAccess

    companion object {
        @Volatile
        private var INSTANCE:AmbeDb? = null

        fun getDatabaseClient(context: Context): AmbeDb{

            if (INSTANCE != null)
                return INSTANCE!!

            synchronized(this){
                // Re-checks under the lock so two threads that both saw null on the fast path
                // still build only one database.
                INSTANCE?.let { return it }

                INSTANCE = Room.databaseBuilder(context, AmbeDb::class.java, "ambe_database").fallbackToDestructiveMigration().build()

                return INSTANCE!!
            }

        }
    }

}
