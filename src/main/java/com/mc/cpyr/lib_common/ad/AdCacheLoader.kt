/*
 * Shows ads for named positions, puts a loading dialog in front of video positions, and keeps a
 * stored count of video ads watched long enough. showAd registers the status listener once, then
 * either hands back a DebugRender in audit mode or runs two ordered steps: show the dialog and
 * wait for it, then request the ad through AppAds. Both the registered listener and the per-load
 * status observer watch ad states. On exposure they hide the dialog and stamp `time`. On a close
 * more than 8s later they append a VideoAd to the lazily loaded AdHistoryEntity, save it and
 * publish the list size through videoShowNumLiveData. The `time`, `isLoading` and `adHistory`
 * fields are shared by all of these callbacks.
 */
package com.mc.cpyr.lib_common.ad

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.dn.vi.app.base.helper.StepRunner
import com.dn.vi.app.cm.log.VLog
import com.dn.vi.app.repo.kv.KvLite
import com.mc.cpyr.lib_common.dialog.LoadingDialog
import com.tz.gg.appproxy.AdFiller
import com.tz.gg.appproxy.AppAds
import com.tz.gg.appproxy.AppProxy
import com.tz.gg.appproxy.ad.AdCaching as AdCache
import com.tz.gg.pipe.AdContainer
import com.tz.gg.pipe.AdMeta
import com.tz.gg.zz.adsmodule.AdRender
import com.tz.gg.zz.adsmodule.AdState
import com.tz.gg.zz.adsmodule.AdStatus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.LinkedList
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import unnamed.AdHistoryEntity
import unnamed.AdLogHolder
import unnamed.AnalyticsDispatcher.INSTANCE as AnalyticsDispatcher
import com.dn.vi.app.base.app.LifeQueue as LifecycleExecutor
import unnamed.LiveDataUtil
import unnamed.LocalDataStore.INSTANCE as LocalDataStore
import unnamed.WindowType

//广告缓存加载器
object AdCacheLoader {
    /**
     * Zero means no exposure stamp. It is set only on the first exposed-or-later state of
     * "tx_video" and reset to 0 on every CLOSED handled here.
     */
    private var time = 0L;//记录广告曝光时间
    /**
     * One LoadingDialog instance is reused for every show; showLoadingDialog and hideLoadingDialog
     * test its isAdded flag.
     */
    private val loadingDialogLazy = lazy {
        LoadingDialog()
    }
    private const val offsetTime = 10 * 1000L
    /**
     * 55 * 60 * 1000 = 3,300,000 ms (55 minutes), the age limit used by checkAdTimeOut.
     */
    private const val defTimeout = 55 * 60 * 1000
    /**
     * Fallback meta used when adConfig has no entry for the position; it is only passed to
     * DebugRender.
     */
    private val NO_META = AdMeta(0, "", "", "", "");
    /**
     * Per-position cache limit checked by hasMaxSize.
     */
    private var maxSize: Int = 2
    private var job: Job? = null
    private const val AD_HISTORY_DB = "ad:history:db"
    /**
     * Set when the dialog show is submitted and cleared when hideLoadingDialog dismisses it, so a
     * hide never dismisses a dialog this object did not show.
     */
    @Volatile
    private var isLoading = false
    /**
     * Filled by queryLocalAdHistory on first use; checkAdHistoryInitialized guards reads before
     * that.
     */
    private lateinit var adHistory: AdHistoryEntity
    /**
     * Registered once with AnalyticsDispatcher by registerAdDelegate; it ignores every ad whose
     * type is not "video".
     */
    private val listener = object : AdLogHolder.AdEventListener {
        override fun analyseAdStatus(adMeta: AdMeta, status: AdStatus) {
            log.d("position ->${adMeta.positionName}"+" state ->${status.state}");
            if(adMeta.type == "video") {
                val pos  = adMeta.positionName;
                if(status.state.isAtLeast(AdState.EXPOSED)){
                    hideLoadingDialog()
                }
                if(pos == "tx_video"){
                    if(status.state.isAtLeast(AdState.EXPOSED)){
                        //记录一下曝光时间
                        if(time == 0L){
                            time = System.currentTimeMillis()
                        }
                    }
                    when(status.state){
                        AdState.CLOSED -> {
                            //计算从曝光到关闭的时长
                            val elapsed = System.currentTimeMillis() - time;
                            // Example: exposed at 1000 ms and closed at 9500 ms gives an elapsed
                            // time of 8500, so the view is recorded; a close at 8000 gives 7000
                            // and is not recorded. The time != 0 check skips closes that had no
                            // exposure stamp, where elapsed would be the whole clock value.
                            if(time != 0L && elapsed > 8000){
                                //这里的时间表示出现广告到关闭广告加载的界面时间超过8s，就算广告播放结束，这里做广告观看记录处理
                                //更新广告播放量
                                queryLocalAdHistory {
                                    this.videos.add(AdHistoryEntity.VideoAd(pos, System.currentTimeMillis()))
                                    saveLocalAdHistory(this)
                                    videoShowNumLiveData.value = this.videos.size
                                }
                            }
                            // Reset so the next exposure takes a fresh stamp.
                            time = 0;
                        }
                        AdState.ERROR -> {//加载失败，也需要释放loading
                            hideLoadingDialog()
                        }
                        else-> {}
                    }
                }
            }
        }

        override fun sendEvent(event: String) {
        }

        override fun sendEventMap(event: String, map: Map<String, String>) {

        }

        override fun onAdShown(sid: String, adName: String, type: String, ) {

        }

        override fun onAdShown(adMeta: AdMeta) {

        }
    }
    private val log: VLog.Logger
        get() = VLog.scoped(AdCacheLoader::class.java.simpleName);

    /**
     * Queue of cached ads for each position name; access is synchronized on this map.
     */
    private var adsCache = mutableMapOf<String, LinkedList<AdCache>>()
    private var isRegister = false

    //videoShowNumLiveData 视频广告播放数量
    private var videoShowNumLiveData = MutableLiveData<Int>()
    /**
     * 当前广告位的缓存是否未满
     */
    private fun hasMaxSize(position: String): Boolean {
        // Example with maxSize 2: a missing list or one entry gives true, and two entries give
        // false, meaning the cache is full.
        synchronized(adsCache) {
            val list = adsCache[position]
            return if (list == null) {
                true
            } else {
                list.size < maxSize
            }
        }
    }

    private fun hasVideo(position: String): Boolean {
        // Positions in this list get the loading dialog before their ad is requested.
        return position == "extra_mfzs" || position == "double_mfzs" || position == "tx_video" || position == "home_mfzs"
                || position == "lottery_video" || position == "my_video" ||
                position == "unlock_video" ||
                position == "effect_video" || position == "save_video";
    }

    private fun load(
        position: String,
        context: Context,
        option: AdFiller.RequestOption,
        lifecycleOwner: LifecycleOwner,
        block: (AdRender<*>) -> Unit
    ) {
        AppAds.loadInto(position, context, option) {
            // The status observer is attached before block receives the render, so state changes
            // the caller triggers are still seen here.
            LiveDataUtil.observeForeverSafe(it.liveStatus, lifecycleOwner) {
                log.d("adRender.liveState.value " + it)
                if(position == "tx_video"){
                    if(it.state.isAtLeast(AdState.EXPOSED)){
                        //记录一下曝光时间
                        if(time == 0L){
                            time = System.currentTimeMillis()
                        }
                    }
                }
                // Unlike the listener, this close handling is not limited to "tx_video". Any
                // position's close resets `time`, and it records a VideoAd under this position
                // when a stamp older than 8s exists.
                when(it.state){
                    AdState.CLOSED -> {
                        //计算从曝光到关闭的时长
                        val elapsed = System.currentTimeMillis() - time;
                        if(time != 0L && elapsed > 8000){
                            //这里的时间表示出现广告到关闭广告加载的界面时间超过8s，就算广告播放结束，这里做广告观看记录处理
                            //更新广告播放量
                            queryLocalAdHistory {
                                this.videos.add(AdHistoryEntity.VideoAd(position, System.currentTimeMillis()))
                                saveLocalAdHistory(this)
                                videoShowNumLiveData.value = this.videos.size
                            }
                        }
                        time = 0;
                    }else->{}
                }
                // Hiding on ERROR as well as exposure keeps a failed load from leaving the dialog
                // on screen.
                if(it.state == AdState.ERROR || it.state.isAtLeast(AdState.EXPOSED)){
                    log.d("hide loading");
                    hideLoadingDialog()
                }
            }
            block(it)
        }
    }

    fun getVideoNum(): MutableLiveData<Int> {
        return videoShowNumLiveData
    }

    //查询本地的
    fun queryLocalAdHistory(block: AdHistoryEntity.() -> Unit) {
        if(checkAdHistoryInitialized()){
            block(this.adHistory)
        } else{
            //未初始化
            LocalDataStore.queryDB<AdHistoryEntity>(AD_HISTORY_DB, AdHistoryEntity::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                 this.adHistory = it?:AdHistoryEntity()
                 block(this.adHistory)
            }, {
                this.adHistory = AdHistoryEntity()
                 block(this.adHistory)
                })
        }
    }

    private fun checkAdHistoryInitialized(): Boolean{
        return this::adHistory.isInitialized
    }

    //广告记录是否已超时
    private fun checkAdTimeOut(time: Long): Boolean {
        // Example: a record made 3,400,000 ms ago is past the 3,300,000 limit and counts as timed
        // out.
        return System.currentTimeMillis() - time > defTimeout
    }

    //保存本地
    private fun saveLocalAdHistory(adHistory: AdHistoryEntity){
        // The save is subscribed without handlers, and its result is not awaited.
        LocalDataStore.saveDB(AD_HISTORY_DB, adHistory)?.subscribe()
    }

    /**
     * 把广告加载出来
     */
    fun showAd(
        position: String,
        context: Context,
        container: AdContainer,
        lifecycleOwner: LifecycleOwner,
        block: (AdRender<*>) -> Unit
    ) {
        // Registration is guarded by isRegister, so repeated showAd calls add the listener only
        // once.
        registerAdDelegate()
        val mmConfig = AppProxy.mmConfig
        val meta = AppProxy.adConfig?.find(position) ?: NO_META;
        // In audit mode no real ad is requested. DebugRender dispatches CLOSED from its init, so
        // the caller gets a render that is already closed.
        if (mmConfig?.audit == true) {
            AnalyticsDispatcher.sendEvent("ad_audit_switch_open")
            block(
                DebugRender(
                    context.applicationContext,
                    meta
                )
            )
            return
        }
        //广告样式可以通过 adStyle 控制
        val option = AdFiller.RequestOption(container, lifecycleOwner, WindowType.NORMAL)
        // Only "level_win" overrides the default NORMAL window style.
        if(position == "level_win") {
            option.adStyle = WindowType.FULLSCREEN
        }
        // The steps run in order inside lifecycleScope, so the load step starts only after the
        // first step has returned.
        val sr = StepRunner.newRunner()
        sr.put(object : StepRunner.Step() {
            override suspend fun runStep(): Boolean {
                // For a video position on an AppCompatActivity, the continuation is resumed only
                // from showLoadingDialog's success callback, once the dialog is shown.
                return suspendCoroutine {
                    if (context is AppCompatActivity && hasVideo(position)) {
                        showLoadingDialog(context.supportFragmentManager, lifecycleOwner) {
                            it.resume(true)
                        }
                    } else {
                        it.resume(true)
                    }
                }
            }
        })
        sr.put(object : StepRunner.Step() {
            override suspend fun runStep(): Boolean {
                // load only starts the request; the render arrives later through block.
                load(position, context, option, lifecycleOwner, block)
                return false;
            }
        })
        lifecycleOwner.lifecycleScope.launch {
            sr.start()
        }


    }

    private fun registerAdDelegate() {
        if (!isRegister) {
            AnalyticsDispatcher.registerAdEventDelegate(listener)
            isRegister = true
        }
    }

    class DebugRender(context: Context, meta: AdMeta) :
        AdRender<Any>(context, meta) {
        init {
            loadData()
        }

        override fun loadData() {
            dispatchStatus(wrapStatus(AdState.CLOSED))
        }

        override fun handleLoadedAd(adData: Any) {

        }

        override fun renderAdUI(ad: Any): View? {
            return null
        }
    }


    //加载动画
    private fun showLoadingDialog(fm: FragmentManager, lifecycleOwner: LifecycleOwner, block: () ->Unit){
        // Both checks must pass: this instance is not attached, and no other fragment holds the
        // "LoadingDialog" tag.
        if(!getLoadingDialog().isAdded && fm.findFragmentByTag("LoadingDialog") == null){
            // The show is queued through LifeQueue with lifecycleOwner instead of running
            // directly.
            LifecycleExecutor(lifecycleOwner).submit {
                isLoading = true
                getLoadingDialog().rxShow(fm, "LoadingDialog").subscribeBy(
                    onSuccess = {
                        block()
                    }
                )
            }
        }

    }

    private fun getLoadingDialog(): LoadingDialog{
        return loadingDialogLazy.value;
    }

    private fun hideLoadingDialog(){
        // Dismissing with state loss allowed lets this run from status callbacks that arrive after
        // the host has saved its state.
        if(isLoading && getLoadingDialog().isAdded){
            getLoadingDialog().dismissAllowingStateLoss()
            isLoading = false
        }
    }

    /**
     * Clears the count in three places: LiveData, the in-memory list if it is loaded, and the
     * stored record. Errors from the delete are swallowed by the empty handler.
     */
    fun deleteAdHistory(){
        videoShowNumLiveData.value = 0;
        if (checkAdHistoryInitialized()) adHistory.videos.clear()
        KvLite.async.delete(AD_HISTORY_DB).subscribe({ }, { })
    }
}
