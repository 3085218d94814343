/*
 * Binds each task to a list row, first rewriting the task's title in place so its bracketed count
 * shows the current progress. Only the first data row that can still be claimed gets the click
 * hint and zoom animation. The award button is registered for child clicks, so taps go to the
 * adapter's child click listener rather than the row's. The button's background, label and enabled
 * state follow isAward.
 */
package com.mc.cpye.vest.base.view.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpye.vest.base.R
import com.mc.cpyr.lib_common.kt.addZoomAnim
import unnamed.ofActivity
import unnamed.TodayMoneyTaskModel.TodayMoneyTask

class TodayMoneyTaskAdapter(data: MutableList<TodayMoneyTask>) :
    BaseQuickAdapter<TodayMoneyTask, BaseViewHolder>(R.layout.cornucopia_item_today_money_task, data) {

    init {
        this.addChildClickViewIds(R.id.itemTodayMoneyAwardBtn)
    }

    /**
     * Keeps the title text before the first "(" and appends fresh counts, e.g. "Read (1/3)" with
     * progress 2 and target 3 becomes "Read (2/3)". Reaching the target clears isAward. Titles
     * without "(" are left alone.
     */
    private fun updateMoneyTask(item: TodayMoneyTask) {
        val index = item.title.indexOf("(")
        if (index != -1) {
            item.title = "${item.title.substring(0, index).trim()} (${item.progress}/${item.targetProgress})"
            if (item.progress == item.targetProgress) {
                item.isAward = false
            }
        }

    }

    override fun convert(holder: BaseViewHolder, item: TodayMoneyTask) {
        updateMoneyTask(item)
        holder.setImageResource(R.id.itemTodayMoneyIv, item.imageRes)
            .setText(R.id.itemTodayMoneyTitle, item.title)
            .setText(R.id.itemTodayMoneySubTitle, item.subTitle)
            .setText(R.id.itemTodayMoneyTips, item.tips)
        // Subtracting headers gives the index within data, so only the first task qualifies.
        if (holder.adapterPosition-headerLayoutCount == 0&&item.isAward) {
            // The zoom animation is attached only if the view's context resolves to a
            // LifecycleOwner; otherwise the hint shows without it.
            holder.setVisible(R.id.itemTodayClickAnimView, true)
            (ofActivity(holder.getView<AppCompatImageView>(R.id.itemTodayMoneyAwardBtn).context) as? LifecycleOwner)?.let { activity ->
                holder.getView<AppCompatImageView>(R.id.itemTodayMoneyAwardBtn)
                    .addZoomAnim(activity)
            }
            holder.setVisible(R.id.itemTodayMoneyTitleTips, true)
        } else {
            // Rows are recycled, so both hint views must be hidden here or a reused row keeps them
            // visible.
            holder.setVisible(R.id.itemTodayMoneyTitleTips, false)
            holder.setVisible(R.id.itemTodayClickAnimView, false)
        }

        if (item.isAward) {
            holder.setBackgroundResource(R.id.itemTodayMoneyAwardBtn, R.drawable.cornucopia_item_today_task_press_btn_bg)
                .setText(R.id.itemTodayMoneyAwardTv, "去领钱")
                .setEnabled(R.id.itemTodayMoneyAwardBtn, true)
        } else {
            holder.setBackgroundResource(R.id.itemTodayMoneyAwardBtn, R.drawable.cornucopia_item_today_task_btn_bg)
                .setText(R.id.itemTodayMoneyAwardTv, "明天再来")
                .setEnabled(R.id.itemTodayMoneyAwardBtn, false)
        }
    }
}
