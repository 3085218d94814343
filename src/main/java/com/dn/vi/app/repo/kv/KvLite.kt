package com.dn.vi.app.repo.kv

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.security.MessageDigest
import unnamed.AppComponentHolder

/**
 * Key-value store over one SQLite table (a [KvEntity] per row). Ints live in int1; longs, strings
 * and Gson-serialized objects in text. [async] gives the same operations as Rx sources on the io
 * scheduler. The database opens on first use with the application context from
 * [AppComponentHolder].
 */
object KvLite {

    private const val TABLE = "kv"
    private const val COL_KEY = "k"
    private const val COL_TEXT = "text"
    private const val COL_INT1 = "int1"
    private const val COL_CREATED_AT = "created_at"
    private const val COL_UPDATED_AT = "updated_at"

    /**
     * The first access opens or creates the database file on the calling thread.
     */
    private val db: SQLiteDatabase by lazy { DbHelper(AppComponentHolder.app).writableDatabase }

    private val gson = Gson()

    val async = AsyncKv()

    /**
     * Parts are not escaped: ("a:b", "c") and ("a", "b:c") both give "a:b:c".
     */
    fun joinKeys(vararg keys: Any): String = keys.joinToString(":")

    /** Hex MD5 of [value], to use a long string (e.g. a url) as part of a key. */
    fun buildHash(value: String): String =
        MessageDigest.getInstance("MD5").digest(value.toByteArray())
            .joinToString("") { String.format("%02x", it) }

    /**
     * A row written only by putLong or putKv has int1 0, so it reads 0, not default.
     */
    fun getInt(key: String, default: Int): Int = getRaw(key)?.int1 ?: default

    /**
     * Changes only int1; the row's text stays as it was.
     */
    fun putInt(key: String, value: Int): KvEntity = put(key) { it.int1 = value }

    /**
     * Text that is not a long, such as a putKv string or the empty text after putInt, gives
     * default.
     */
    fun getLong(key: String, default: Long): Long = getRaw(key)?.text?.toLongOrNull() ?: default

    /**
     * Shares the text column with putKv, so the two overwrite each other for one key.
     */
    fun putLong(key: String, value: Long): KvEntity = put(key) { it.text = value.toString() }

    fun putKv(key: String, value: String): KvEntity = put(key) { it.text = value }

    private fun getRaw(key: String): KvEntity? {
        // The key is the primary key, so at most one row matches.
        db.query(
            TABLE, arrayOf(COL_TEXT, COL_INT1, COL_CREATED_AT, COL_UPDATED_AT),
            "$COL_KEY = ?", arrayOf(key), null, null, null
        ).use { c ->
            if (!c.moveToFirst()) return null
            return KvEntity(key).apply {
                text = c.getString(0) ?: ""
                int1 = c.getInt(1)
                createdAt = c.getLong(2)
                updatedAt = c.getLong(3)
            }
        }
    }

    /** Changes the row of [key] (a new one when missing) with [change] and stores it. */
    @Synchronized
    private fun put(key: String, change: (KvEntity) -> Unit): KvEntity {
        // Read, change and write run under the object's lock, so two puts on one key cannot lose a
        // change.
        val now = System.currentTimeMillis()
        // createdAt is set only for a new row; an existing row keeps its own.
        val entity = getRaw(key) ?: KvEntity(key).apply { createdAt = now }
        change(entity)
        entity.updatedAt = now
        val values = ContentValues().apply {
            put(COL_KEY, key)
            put(COL_TEXT, entity.text)
            put(COL_INT1, entity.int1)
            put(COL_CREATED_AT, entity.createdAt)
            put(COL_UPDATED_AT, entity.updatedAt)
        }
        // REPLACE deletes and reinserts the whole row, so every column has to be set above.
        db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE)
        return entity
    }

    private fun delete(key: String) {
        // Deleting a missing key changes nothing.
        db.delete(TABLE, "$COL_KEY = ?", arrayOf(key))
    }

    /**
     * Every call is cold: nothing is read or written until subscription, and the work then runs on
     * Schedulers.io.
     */
    class AsyncKv internal constructor() {

        fun getInt(key: String, default: Int = 0): Single<Int> =
            single { KvLite.getInt(key, default) }

        fun putInt(key: String, value: Int): Single<KvEntity> = single { KvLite.putInt(key, value) }

        fun getLong(key: String, default: Long): Single<Long> =
            single { KvLite.getLong(key, default) }

        /** The stored text of [key], or "" when it is missing. */
        fun getKv(key: String): Single<String> = single { getRaw(key)?.text ?: "" }

        fun putKv(key: String, value: String): Single<KvEntity> = single { KvLite.putKv(key, value) }

        /** Empty when [key] is missing. */
        fun getKvRaw(key: String): Maybe<KvEntity> =
            Maybe.defer { getRaw(key)?.let { Maybe.just(it) } ?: Maybe.empty() }
                .subscribeOn(Schedulers.io())

        /**
         * Goes through putKv, so getKv returns the JSON text.
         */
        fun putObj(key: String, obj: Any): Single<KvEntity> =
            single { KvLite.putKv(key, gson.toJson(obj)) }

        fun delete(key: String): Completable =
            Completable.fromAction { KvLite.delete(key) }.subscribeOn(Schedulers.io())

        /**
         * fromCallable defers block to subscription; a thrown exception or a null result becomes
         * onError.
         */
        private fun <T : Any> single(block: () -> T): Single<T> =
            Single.fromCallable(block).subscribeOn(Schedulers.io())
    }

    /**
     * Version 1 with an empty onUpgrade: raising the version alone leaves the existing table
     * untouched.
     */
    private class DbHelper(context: Context) : SQLiteOpenHelper(context, "kv_lite.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            // The primary key on k is what makes CONFLICT_REPLACE in put replace a row instead of
            // adding one.
            db.execSQL(
                "CREATE TABLE $TABLE ($COL_KEY TEXT PRIMARY KEY NOT NULL, $COL_TEXT TEXT NOT NULL, " +
                    "$COL_INT1 INTEGER NOT NULL, $COL_CREATED_AT INTEGER NOT NULL, " +
                    "$COL_UPDATED_AT INTEGER NOT NULL)"
            )
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        }
    }
}
