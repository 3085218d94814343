/*
 * Runs the money task list of the cornucopia screen. initService stores the view, view model,
 * lifecycle owner and fragment manager, attaches the item click listener, and observes the view
 * model's task and stage tip data. A click is dispatched on the task's type code. Some types route
 * to another module; others show a dialog whose callback credits BankProxy, marks the row through
 * refreshTaskProgress and persists it. Two lists are kept: mView.tasks for display and a local
 * tasks copy taken from LiveData, which saveTaskList syncs by type before calling saveTaskModel.
 * initService must run before any other member, since every lateinit field is set there.
 */
package com.mc.cpye.vest.base

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.lib_common.dialog.GameDialogControl
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog
import com.mc.cpyr.lib_common.dialog.vest.OpenRedPacketDialog
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog
import com.mc.cpyr.lib_common.game.bank.BankProxy
import com.mc.cpyr.lib_common.utils.Source
import unnamed.TodayMoneyTaskModel
import com.mc.cpyr.lib_coremodel.vm.CornucopiaViewModel
import com.mc.cpyr.module_cornucopia.view.dialog.CardReissueDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AdEventReporter
import unnamed.AppComponentHolder
import unnamed.ICornucopiaService
import unnamed.ModuleRoutes
import unnamed.UiEventTracker.INSTANCE as UiEventTracker
import com.dn.vi.app.cm.log.VLog
import unnamed.WallpaperSdkProxy.INSTANCE as WallpaperSdkProxy
import unnamed.FloatDigitsKt.digits

/**
 * 任务列表逻辑
 */
class CornucopiaTaskComponent : ICornucopiaService {
    private lateinit var mView: ICornucopiaView.TInner
    private lateinit var vm: CornucopiaViewModel
    private lateinit var fm: FragmentManager
    private lateinit var lifecycleOwner: LifecycleOwner

    /**
     * Lazy so GameDialogControl is built only on first use, after initService has set
     * lifecycleOwner; touching it earlier throws an uninitialized lateinit error.
     */
    private val dialogControl by lazy { GameDialogControl(lifecycleOwner) }
    private val context: Context
        get() = AppComponentHolder.app

    /**
     * Holds the last non-empty list emitted by todayMoneyTaskModelLiveData. It stays empty until
     * the first emission, so saveTaskList finds no match and saves nothing before then.
     */
    private var tasks = mutableListOf<TodayMoneyTaskModel.TodayMoneyTask>()

    /**
     * 初始化数据
     */
    private fun initData() {
        getLogger().i("initData ->${onMoneyTaskClickListener}")
        mView.setAdapterClickListener(onMoneyTaskClickListener)
    }

    /**
     * Nullable so onDestroy can drop it. initData hands over whatever value is current, so it must
     * run before onDestroy clears it.
     */
    private var onMoneyTaskClickListener: OnItemChildClickListener? =
        object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                AdEventReporter.source = Source.TASK
                // The type code of the clicked row picks the action; codes not listed here do
                // nothing beyond setting the ad source.
                when (mView.tasks[position].type) {
                    0 -> {
                        UiEventTracker.stTasklistDaliyfreecoinClick()
                        val money = BankProxy.instance.drawMoney()
                        // joinMoney is computed before plusMoney, so the dialog shows the balance
                        // after the credit: balance 1.5 and draw 0.3 shows 1.8, then plusMoney
                        // brings the stored balance to 1.8.
                        val joinMoney = BankProxy.instance.getUserMoney() + money
                        showMoneyRedPacketDialog(money, joinMoney, 100F);
                        BankProxy.instance.plusMoney(money)
                        mView.refreshTaskProgress(position, false)
                        saveTaskList(0)
                    }

                    1 -> {
                        UiEventTracker.stTasklistSigninClick()

                        val money = BankProxy.instance.drawMoney()
                        // The credit, the sign-in flag on the main model and the save all run only
                        // inside the dialog callback, not at click time.
                        showWeekSignInDialog(money, 0) {
                            mView.refreshTaskProgress(position, false)
                            vm.mainModelLiveData.value?.isSignIn = true
                            BankProxy.instance.plusMoney(money)
                            saveTaskList(1)
                        }
                    }

                    2 -> {
                        UiEventTracker.stTasklistVideoadClick()

                        val money = BankProxy.instance.drawMoney()
                        showVideoDialog(money, position)
                    }

                    3 -> {
                        UiEventTracker.stTasklistRedpacketClick()
                        val money = BankProxy.instance.drawMoney()

                        showOpenRedPacketDialog(money) {
                            // The first type 3 row is looked up again when the callback runs
                            // instead of reusing the clicked position.
                            val index = mView.tasks.indexOfFirst { it.type == 3 }
                            mView.refreshTaskProgress(index, false)
                            val joinMoney = BankProxy.instance.getUserMoney() + money
                            showMoneyRedPacketDialog(money, joinMoney, 100F);
                            BankProxy.instance.plusMoney(money)
                            saveTaskList(3)
                        }
                    }

                    4 -> {
                        UiEventTracker.stTasklistLotteryClick();
                        ModuleRoutes.switchLottery()
                    }

                    5 -> {
                        UiEventTracker.stTasklistIdiomClick();
                        ModuleRoutes.switchPhrase()
                    }

                    6 -> {
                        // This type only records the click event.
                        UiEventTracker.stTaskCalendarSettingClick();
                    }

                    7 -> {
                        UiEventTracker.stTaskWallpaperSettingClick();

                        setWallpaper()
                    }

                    8 -> {
                        UiEventTracker.stTaskScratchcardClick();
                        ModuleRoutes.switchScratchers()
                    }

                    else -> {}
                }
            }
        }

    private fun saveTaskList(type: Int) {
        // The row is matched by type in both lists, so their order need not agree. Nothing is
        // saved when the local copy lacks that type.
        val savedIndex = tasks.indexOfFirst { it.type == type }
        val viewIndex = mView.tasks.indexOfFirst { it.type == type }
        if (savedIndex != -1) {
            tasks[savedIndex] = mView.tasks[viewIndex]
            // The local list is written into the current model value, if there is one, and then
            // persisted through the view model.
            vm.todayMoneyTaskModelLiveData.value?.datas = tasks
            vm.saveTaskModel()
        }

    }


    private fun setWallpaper() {
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            // The wallpaper service check runs on the Default dispatcher. The setting page is
            // opened only when the service is not alive.
            val hasWallpaper = withContext(Dispatchers.Default) {
                WallpaperSdkProxy.isWallpaperServiceAlive()
            }
            if (!hasWallpaper) {
                WallpaperSdkProxy.gotoSetWallPaper(context);
            }
        }

    }

    /**
     * 红包弹框
     */
    private fun showMoneyRedPacketDialog(money: Float, curMoney: Float, fillMoney: Float) {
        // fillMoney is truncated to Int, so 100F becomes 100, and the close callback is empty.
        dialogControl.showDialog(RedPacketDialog.getInstance(money, curMoney, fillMoney.toInt()),
            fm,
            "CornucopiaRedPacketDialog") {

        }
    }


    /**
     * 开红包
     */
    private fun showOpenRedPacketDialog(money: Float, block: (Int) -> Unit) {
        // The amount passes through digits with 3 before it reaches the dialog, and the callback's
        // Int result is forwarded to block unchanged.
        dialogControl.showDialog(OpenRedPacketDialog.newInstance(digits(money, 3)),
            fm,
            "CornucopiaOpenRedPacketDialog") {
            block(it)

        }
    }

    /**
     * 激励视频
     */
    private fun showVideoDialog(money: Float, position: Int) {
        // The dialog is built from the current balance and total. The reward packet in the
        // callback uses totalMoney as its fill value, where types 0 and 3 use 100.
        dialogControl.showDialog(MoneyTaskDialog.getInstance(BankProxy.instance.getUserMoney(),
            BankProxy.instance.totalMoney())
        ,
            fm,
            "CornucopiaMoneyTaskDialog") {
            showMoneyRedPacketDialog(money,
                BankProxy.instance.getUserMoney() + money,
                BankProxy.instance.totalMoney())

            BankProxy.instance.plusMoney(money)
             mView.refreshTaskProgress(position, false)
            saveTaskList(2)
        }
    }

    /**
     * 弹签到弹框
     */
    private fun showWeekSignInDialog(money: Float, state: Int, block: (Int) -> Unit) {
        // The amount is passed as its toString text; the type 1 caller always gives state 0.
        dialogControl.showDialog(CardReissueDialog.newInstance(money.toString(), state),
            fm,
            "CornucopiaCardReissueDialog") {
            block(it)
        }
    }


    /**
     * 订阅DataModel的变化
     */
    private fun subscribeToModel() {
        vm.todayMoneyTaskModelLiveData.observe(lifecycleOwner, object : Observer<TodayMoneyTaskModel> {
            override fun onChanged(t: TodayMoneyTaskModel) {
                getLogger().d(t.toString())

                // Null or empty emissions are ignored, so the previous list and view stay as they
                // were.
                if (!t.datas.isNullOrEmpty()) {
                    tasks = t.datas!!
                    mView.setTaskData(t.datas!!)
                }
            }
        })

        vm.stageTipsLiveData.observe(lifecycleOwner, object : Observer<String> {
            override fun onChanged(t: String) {
                mView.setStageTips(t)
            }
        });
    }

    override fun getView(): ICornucopiaView.TInner {
        return mView
    }

    override fun initService(view: ICornucopiaView.TInner,
        vm: BaseViewModel,
        lifecycleOwner: LifecycleOwner,
        fm: FragmentManager
    ) {
        mView = view
        this.fm = fm
        this.lifecycleOwner = lifecycleOwner

        // The view, fragment manager and lifecycle owner are stored before this check. If the
        // check throws, initData and subscribeToModel never run.
        if (vm !is CornucopiaViewModel) {
            throw Exception("vm need is CornucopiaViewModel!")
        }
        this.vm = vm

        initData()
        subscribeToModel()
    }

    override fun onDestroy() {
        getLogger().d("onDestroy")
        onMoneyTaskClickListener = null
    }

    override fun showWallSucDialog() {
        // Acts only while a wallpaper row (type 7) is shown. Its reward removes the row from both
        // lists instead of marking its progress, so the task disappears from the list.
        val index = mView.tasks.indexOfFirst { it.type == 7 }
        if (index != -1) {
            UiEventTracker.stTaskWallpaperSettingSuccess()
            val money = BankProxy.instance.drawMoney()

            val joinMoney = BankProxy.instance.getUserMoney() + money
            dialogControl.showDialog(
                RedPacketDialog.getInstance(money, joinMoney, 100),
                fm,
                "CornucopiaRedPacketDialog") {
                mView.tasks.removeAt(index)
                mView.refreshTask()
                // The local copy is searched separately by type, because its index can differ from
                // the view's.
                val i = tasks.indexOfFirst { it.type == 7 }
                tasks.removeAt(i)
                vm.todayMoneyTaskModelLiveData.value?.datas = tasks
                vm.saveTaskModel()
                BankProxy.instance.plusMoney(money)
            }
        }
    }

    companion object {
        /**
         * Builds a logger scoped to this class name on each call.
         */
        private fun getLogger() = VLog.scoped("CornucopiaTaskComponent")

    }
}
