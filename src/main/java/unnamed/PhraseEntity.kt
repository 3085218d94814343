/*
 * Room entity for the phrase table, keyed by _id, holding the phrase text, four separately indexed
 * string columns a, b, c and d, and a nullable level that defaults to "1.0".
 */
package unnamed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "phrase", indices = [Index("a"), Index("b"), Index("c"), Index("d")])
data class PhraseEntity(
    @PrimaryKey @ColumnInfo(name = "_id")
    val id: Long,
    @ColumnInfo(name = "phrase")
    val phrase: String,

    @ColumnInfo(name = "a")
    val a: String,
    @ColumnInfo(name = "b")
    val b: String,
    @ColumnInfo(name = "c")
    val c: String,
    @ColumnInfo(name = "d")
    val d: String,
    @ColumnInfo(name = "level")
    val level: String? = "1.0"
)
