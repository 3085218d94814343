/*
 * Hosts a vertical list of "earn money" tasks inside a ConstraintLayout and serves as the view
 * side of TodayMoneyTaskLayout.Callback. The constructor inflates the data-bound layout, then
 * installs a TodayMoneyTaskAdapter whose backing list is the single shared store every callback
 * method reads and mutates in place. Tasks arrive through setTaskData, optional tasks are inserted
 * by the add methods, and refreshTask or refreshTaskProgress then tell the adapter to redraw.
 */
package com.mc.cpye.vest.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.mc.cpye.vest.base.R
import com.mc.cpye.vest.base.databinding.CornucopiaViewMainTaskBinding
import com.mc.cpye.vest.base.view.adapter.TodayMoneyTaskAdapter
import com.mc.cpyr.lib_common.kt.addVerticalDividerLine
import unnamed.TodayMoneyTaskLayout
import unnamed.TodayMoneyTaskModel
import com.dn.vi.app.cm.log.VLog

class CornucopiaTaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
):ConstraintLayout(context,attrs,defStyleAttr),TodayMoneyTaskLayout.Callback{

    private lateinit var binding: CornucopiaViewMainTaskBinding
    private var mTodayMoneyTaskAdapter:TodayMoneyTaskAdapter?=null

    /**
     * initView must run first because initData reaches the list through the lateinit binding,
     * which would throw if it were still unassigned.
     */
    init {
        initView()
        initData()
    }

    private fun initData() {
        mTodayMoneyTaskAdapter = TodayMoneyTaskAdapter(mutableListOf())
        binding.cornucopiaGetMoneyList.addVerticalDividerLine()
        // The adapter is set here during construction, so the `?: mutableListOf()` fallbacks below
        // only apply if it is null. Changes made through them go to a throwaway list.
        binding.cornucopiaGetMoneyList.adapter=mTodayMoneyTaskAdapter
    }

    private fun initView() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.cornucopia_view_main_task, this, true
        )
    }

    /**
     * Inserts the type 6 task once, just after the first type 3 task. It edits the adapter list
     * without notifying it, so the row stays hidden until refreshTask is called.
     */
    override fun addCalendarTask() {
        val tasks:MutableList<TodayMoneyTaskModel.TodayMoneyTask> =mTodayMoneyTaskAdapter?.data ?: mutableListOf()
        var calendarIndex = tasks.indexOfFirst { it.type == 3 }
        var calendarTaskIndex = tasks.indexOfFirst { it.type == 6 }
        if (calendarIndex == -1) {
            // With no type 3 task, the insert lands before the last item. For example, with 5
            // tasks, calendarIndex is 3 and the task goes in at index 4.
            calendarIndex = tasks.size - 2
        }
        if(calendarTaskIndex == -1){
            tasks.add(calendarIndex+1,
                TodayMoneyTaskModel.TodayMoneyTask(
                    "打开日历奖励",
                    "每天都可领",
                    "+5元",
                    0,
                    0,
                    R.drawable.libcoremodel_item_calendar,
                    true,
                    6
                )
            )
        }
    }

    /**
     * Like the phrase and scratch methods below, this skips the insert if a task of its type
     * already exists. Otherwise it puts the task at index 0, so whichever of these runs last ends
     * up on top.
     */
    override fun addLotteryTask() {
        val tasks = mTodayMoneyTaskAdapter?.data ?: mutableListOf()
        var lotteryIndex = tasks.indexOfFirst { it.type == 4 }
        if (lotteryIndex == -1) {
            tasks.add(0,
                TodayMoneyTaskModel.TodayMoneyTask(
                    "抽奖领现金",
                    "上不封顶,最高可领88元",
                    "+50元",
                    0,
                    0,
                    com.mc.cpyr.lib_coremodel.R.drawable.libcoremodel_item_lottery_icon,
                    true,
                    4
                )
            )
        }
    }

    override fun addPhraseTask() {
        val tasks = mTodayMoneyTaskAdapter?.data ?: mutableListOf()
        var phraseIndex = tasks.indexOfFirst { it.type == 5 }
        if (phraseIndex == -1) {
            tasks.add(0,
                TodayMoneyTaskModel.TodayMoneyTask(
                    "答题赚钱",
                    "答的越多,赚的越多",
                    "+20元",
                    0,
                    0,
                    com.mc.cpyr.lib_coremodel.R.drawable.libcoremodel_item_phrash_icon,
                    true,
                    5
                )
            )
        }
    }

    override fun addScratchTask() {
        val tasks = mTodayMoneyTaskAdapter?.data ?: mutableListOf()
        var phraseIndex = tasks.indexOfFirst { it.type == 8 }
        if (phraseIndex == -1) {
            tasks.add(0,
                TodayMoneyTaskModel.TodayMoneyTask(
                    "刮一刮中大奖",
                    "刮出一部华为手机",
                    "+20元",
                    0,
                    0,
                    com.mc.cpyr.lib_coremodel.R.drawable.libcoremodel_item_scratchers,
                    true,
                    8
                )
            )
        }
    }

    /**
     * When the list is non-empty, this returns the adapter's live list, so callers see and can
     * change the displayed data. When it is empty, a new empty list is returned instead.
     */
    override fun getTasks(): List<TodayMoneyTaskModel.TodayMoneyTask> {
        return mTodayMoneyTaskAdapter?.data?.let { if(it.isEmpty()) mutableListOf() else it } ?: mutableListOf()
    }

    override fun refreshTask() {
        mTodayMoneyTaskAdapter?.notifyDataSetChanged()
    }

    /**
     * Advances the task at position by one step. A position past the end, or an empty list, does
     * nothing, but a negative position is not checked.
     */
    override fun refreshTaskProgress(position: Int, isMove: Boolean) {
        val tasks = mTodayMoneyTaskAdapter?.data ?: mutableListOf()
        if(tasks.isEmpty() || position >= tasks.size){
            return
        }
        tasks[position].progress+=1
        val progress = tasks[position].progress
        val targetProgress = tasks[position].targetProgress
        // Titles carrying a "(x/y)" suffix get the new progress written into it
        val startIndex = tasks[position].title.indexOf("(")
        if(startIndex != -1){
            val substring = tasks[position].title.substring(0, startIndex)
            tasks[position].title = "${substring.trim()} ($progress/$targetProgress)"
        }
        // The equality check only fires on the exact step that reaches the target. isMove forces
        // the move whatever the progress is. Either way the task is set to not awarded.
        if(progress == targetProgress || isMove) {
            tasks[position].isAward = false
            // removeAt returns the removed task, and add appends it, so it goes last.
            // Finished or forced-move tasks always sink to the bottom.
            tasks.add(tasks.removeAt(position))
            mTodayMoneyTaskAdapter?.notifyItemMoved(position,tasks.size - 1)
            // This tells the adapter to redraw the rows from the old position onward, because each
            // of them has shifted after the move.
            mTodayMoneyTaskAdapter?.notifyItemRangeChanged(kotlin.math.min(position,tasks.size - 1), kotlin.math.abs(position - tasks.size - 1) + 1)
        } else {
            mTodayMoneyTaskAdapter?.notifyItemChanged(position)
        }
    }

    override fun setAdapterClickListener(listener: OnItemChildClickListener?) {
        mTodayMoneyTaskAdapter?.setOnItemChildClickListener(listener)
    }

    override fun setStageTips(tips: String) {

    }

    /**
     * This appends to whatever the adapter already holds rather than replacing it, so calling it
     * twice with the same data shows duplicates.
     */
    override fun setTaskData(data: MutableList<TodayMoneyTaskModel.TodayMoneyTask>) {
        mTodayMoneyTaskAdapter?.addData(data)
    }

    override fun getView(): ViewGroup {
        return this
    }

    companion object {
        private fun logger(): VLog.Logger = VLog.scoped("CornucopiaTaskView")
    }

}
