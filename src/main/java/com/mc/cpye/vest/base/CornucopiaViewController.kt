package com.mc.cpye.vest.base

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.lib_common.game.config.GameConfigManager
import unnamed.CornucopiaComponent
import unnamed.ICornucopiaService
import unnamed.TodayMoneyTaskLayout
import unnamed.WallpaperSdkProxy

/**
 * Puts the cornucopia home's main card and task list into their containers and wires each to its
 * component. onCreate must run before the views are added.
 */
class CornucopiaViewController {

    private val mainComponent: CornucopiaComponent = CornucopiaMainMainComponent()
    private val taskComponent: ICornucopiaService = CornucopiaTaskComponent()

    /**
     * Set in onCreate. The add methods throw UninitializedPropertyAccessException if onCreate has
     * not run.
     */
    private lateinit var vm: BaseViewModel
    private lateinit var lifecycleOwner: LifecycleOwner
    private lateinit var fm: FragmentManager

    private var taskView: TodayMoneyTaskLayout.Callback? = null

    fun onCreate(vm: BaseViewModel, lifecycleOwner: LifecycleOwner, fm: FragmentManager) {
        this.vm = vm
        this.lifecycleOwner = lifecycleOwner
        this.fm = fm
    }

    fun addCornucopiaMainView(container: ViewGroup, view: ICornucopiaView.Inner) {
        container.addView(view.view)
        mainComponent.initService(view, vm, lifecycleOwner, fm)
    }

    /** Adds the task list, then the game tasks the online config opens. */
    fun addCornucopiaMainTask(container: ViewGroup, view: TodayMoneyTaskLayout.Callback) {
        container.addView(view.view)
        taskView = view
        taskComponent.initService(view, vm, lifecycleOwner, fm)
        // Runs again on every config emission while lifecycleOwner is active. Each time, the add
        // method of every open game is called again before the refresh.
        GameConfigManager.INSTANCE.observeGameConfig(lifecycleOwner) { config ->
            if (config.isLotteryOpen) view.addLotteryTask()
            if (config.isPhraseOpen) view.addPhraseTask()
            if (config.isLotteryCardOpen) view.addScratchTask()
            view.refreshTask()
        }
    }

    /** Back on the page: a wallpaper set meanwhile pays the wallpaper task. */
    fun onResume() {
        // taskView is null before the task list is added and after onDestroy, so no dialog is
        // shown then.
        if (taskView != null && WallpaperSdkProxy.INSTANCE.isWallpaperServiceAlive()) {
            taskComponent.showWallSucDialog()
        }
    }

    fun onDestroy() {
        mainComponent.onDestroy()
        taskComponent.onDestroy()
        // Clearing this keeps onResume from showing the wallpaper dialog after teardown.
        taskView = null
    }
}
