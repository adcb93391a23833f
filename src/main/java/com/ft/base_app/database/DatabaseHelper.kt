/*
 * Declares the Room database holding the AllFilesEntity table and keeps one process-wide instance,
 * built lazily by getDB.
 */
package com.ft.base_app.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [AllFilesEntity::class], version = 1, exportSchema = false)
abstract class DatabaseHelper : RoomDatabase() {
    abstract fun smartSwitchDao() : DatabaseDao

    companion object Db{
        private var instance : DatabaseHelper? = null
        fun getInstance(): DatabaseHelper? {
            return instance
        }

        fun setInstance(dbInstance: DatabaseHelper?) {
            instance = dbInstance
        }

        /**
         * Synchronized so concurrent callers build only one database; a schema version change
         * without a migration drops and recreates the tables, losing stored rows.
         */
        @Synchronized
        fun getDB(context: Context): DatabaseHelper {
            if (getInstance() == null) {
                setInstance(
                    Room.databaseBuilder(context,
                        DatabaseHelper::class.java,
                        "SmartSwitchDb").fallbackToDestructiveMigration().build()
                )
            }
            return getInstance()!!
        }
    }

}
