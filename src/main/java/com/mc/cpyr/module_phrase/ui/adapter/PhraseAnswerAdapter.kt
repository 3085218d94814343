package com.mc.cpyr.module_phrase.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mc.cpyr.module_phrase.R
import unnamed.AnswerEntity

/**
 * The answer choices under the idiom grid; a checked choice (the hint) is highlighted.
 */
class PhraseAnswerAdapter(private var list: List<AnswerEntity>) : RecyclerView.Adapter<PhraseAnswerAdapter.Holder>() {

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int, item: AnswerEntity?)
    }

    class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    /**
     * While this is null, taps on choices are ignored.
     */
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    fun setList(list: List<AnswerEntity>) {
        this.list = list
        notifyDataSetChanged()
    }

    /** The item view shown at [position] in [recyclerView], or null when it is not laid out. */
    fun getViewByPosition(recyclerView: RecyclerView, position: Int): View? =
        recyclerView.findViewHolderForLayoutPosition(position)?.itemView

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.phrase_item_answer, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = list[position]
        // Stores the choice's index on the item, so it holds only for items that have been bound.
        item.position = position
        holder.textView.text = item.text
        holder.textView.setBackgroundColor(if (item.isCheck) Color.parseColor("#FFFFE0B2") else Color.parseColor("#FFFFF8E1"))
        // The position is read when the tap happens, not taken from this bind, so it follows later
        // moves.
        holder.textView.setOnClickListener {
            // NO_POSITION (-1) while an update is pending; getOrNull then passes a null item.
            val adapterPosition = holder.bindingAdapterPosition
            listener?.onItemClick(it, adapterPosition, list.getOrNull(adapterPosition))
        }
    }

    override fun getItemCount(): Int = list.size
}
