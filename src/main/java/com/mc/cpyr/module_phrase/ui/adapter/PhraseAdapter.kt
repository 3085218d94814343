package com.mc.cpyr.module_phrase.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mc.cpyr.module_phrase.R
import unnamed.PhraseItem

/**
 * The 4x4 idiom grid. The shared cell hides its character and shows the picked answer instead;
 * empty cells show nothing.
 */
class PhraseAdapter(private var list: List<PhraseItem>) : RecyclerView.Adapter<PhraseAdapter.Holder>() {

    class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    fun setList(list: List<PhraseItem>) {
        this.list = list
        /**
         * Rebinds the whole grid on every call; the items are not diffed.
         */
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.phrase_item_phrase, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = list[position]
        // Stores the cell index on the item, so it holds only for items that have been bound.
        item.position = position
        // Until an answer is picked, the shared cell shows an empty string; a cell with null text
        // is blank.
        holder.textView.text = if (item.isCommon) item.selectText.orEmpty() else item.text.orEmpty()
        holder.textView.setBackgroundColor(
            when {
                // isCommon must be tested first so the shared cell keeps its color even before an
                // answer is picked.
                item.isCommon -> Color.parseColor("#FFFFE0B2")
                item.text != null -> Color.parseColor("#FFFFF8E1")
                else -> Color.TRANSPARENT
            }
        )
    }

    override fun getItemCount(): Int = list.size
}
