/*
 * Defines a Room database view that pairs each phrase row with a different phrase from the same
 * table sharing the same first column a. Grouping by h_a keeps one row per distinct a value.
 * Phrases with no partner sharing their a are left out.
 */
package unnamed

import androidx.room.ColumnInfo
import androidx.room.DatabaseView

/**
 * description AADetail 首字相同的两个不同词组配对视图
 */
@DatabaseView(
    "SELECT vertical._id, vertical.a, vertical.b, vertical.c, vertical.d, horizontal.id, horizontal.h_a, horizontal.h_b, horizontal.h_c, horizontal.h_d  " +
            "FROM phrase AS vertical,(SELECT _id 'id', phrase 'ph', a 'h_a', b 'h_b', c 'h_c', d 'h_d'  " +
            "FROM phrase) AS horizontal WHERE vertical.a = horizontal.h_a AND vertical.phrase != horizontal.ph GROUP BY horizontal.h_a"
)
/**
 * The h_* fields and horizontal_id come from the horizontal alias; the others come from the
 * vertical row.
 */
data class AADetail(
    @ColumnInfo(name = "id") val horizontal_id:Long,
    @ColumnInfo(name = "h_a") val h_a:String,
    @ColumnInfo(name = "h_b") val h_b:String,
    @ColumnInfo(name = "h_c") val h_c:String,
    @ColumnInfo(name = "h_d") val h_d:String,

    @ColumnInfo(name = "_id") val id:Long,
    @ColumnInfo(name = "a") val a:String,
    @ColumnInfo(name = "b") val b:String,
    @ColumnInfo(name = "c") val c:String,
    @ColumnInfo(name = "d") val d:String
)
