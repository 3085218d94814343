/*
 * Builds PagerItems from fragments and maps each page id to its list position.
 */
package unnamed

import android.util.SparseIntArray

import com.dn.vi.app.base.app.ViFragment

/**
 * description 页面 id 和索引对应
 */
fun List<PagerItem>.convertIdIndex(): SparseIntArray{
    val idIndex = SparseIntArray(this.size)
    // A repeated id keeps its last index, so ids [5, 5] map 5 to 1.
    this.forEachIndexed { index, viFragments ->
        idIndex.put(viFragments.id,index)
    }
    return idIndex
}

fun ViFragment.toPagerItem(title: CharSequence,id: Int = 0): PagerItem{
    return PagerItem(this, title, id)
}
