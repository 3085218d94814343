package unnamed

import androidx.room.ColumnInfo
import androidx.room.DatabaseView

/**
 * Pairs each phrase with a different phrase whose a equals its d (the last character); GROUP BY
 * keeps one row per h_a.
 */
@DatabaseView("SELECT vertical._id, vertical.a, vertical.b, vertical.c, vertical.d, horizontal.id, horizontal.h_a, horizontal.h_b, horizontal.h_c, horizontal.h_d  " +
        "FROM phrase AS vertical," +
        "(SELECT _id 'id', phrase 'ph', a 'h_a', b 'h_b', c 'h_c', d 'h_d'  " +
        "FROM phrase) AS horizontal " +
        "WHERE vertical.d = horizontal.h_a AND vertical.phrase != horizontal.ph " +
        "GROUP BY horizontal.h_a")
/**
 * The same columns as ABDetail, with only the join on d in place of b. When several phrases share
 * an h_a, GROUP BY keeps one of them, and SQLite does not fix which.
 */
data class AEDetail(
        @ColumnInfo(name = "id") val horizontal_id: Long,
        @ColumnInfo(name = "h_a") val h_a: String,
        @ColumnInfo(name = "h_b") val h_b: String,
        @ColumnInfo(name = "h_c") val h_c: String,
        @ColumnInfo(name = "h_d") val h_d: String,
        @ColumnInfo(name = "_id") val id: Long,
        @ColumnInfo(name = "a") val a: String,
        @ColumnInfo(name = "b") val b: String,
        @ColumnInfo(name = "c") val c: String,
        @ColumnInfo(name = "d") val d: String)
