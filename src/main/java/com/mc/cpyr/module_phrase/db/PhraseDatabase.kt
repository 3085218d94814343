/*
 * Room database of phrase entities and four views, built once from a bundled asset database and
 * shared through the companion's instance property, whose phraseDao gives query access.
 */
package com.mc.cpyr.module_phrase.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import unnamed.PhraseDao
import unnamed.ABDetail
import unnamed.AADetail
import unnamed.ACDetail
import unnamed.AEDetail
import unnamed.AppComponentHolder
import unnamed.PhraseEntity

@Database(
    entities = [
        PhraseEntity::class,
    ],
    version = 1,
    views = [
        ABDetail::class,
        AADetail::class,
        ACDetail::class,
        AEDetail::class
    ]
)
abstract class PhraseDatabase : RoomDatabase() {
    companion object {
        const val DB_NAME = "phrase.db"
        /**
         * The lazy delegate builds the database on first use of instance, seeds it from the asset
         * file, permits main-thread queries and drops and rebuilds it on an unmigrated version
         * change.
         */
        private val phraseDatabase: PhraseDatabase by lazy {
            Room.databaseBuilder(
                AppComponentHolder.app.applicationContext,
                PhraseDatabase::class.java, DB_NAME
            )
                .createFromAsset("databases/${DB_NAME}")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
        }

        /**
         * Reading instance here builds the database first if nothing has opened it yet.
         */
        fun close() {
            instance.close()
        }

        val instance: PhraseDatabase
            get() = getDatabase()

        private fun getDatabase(): PhraseDatabase {
            return phraseDatabase
        }
    }

    abstract fun phraseDao(): PhraseDao

}
