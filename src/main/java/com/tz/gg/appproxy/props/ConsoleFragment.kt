/*
 * Shows a dialog of numbered diagnostic rows that report the app's channel, version, identifiers
 * and the state of its ad, online, deep-link, wallpaper and daemon configuration.
 * onActivityCreated builds the fixed list of ConsoleItem subclasses, gives each its list position
 * and the shared updateItem callback, then attaches the adapter. After that, one coroutine per row
 * runs checkState; SimpleCi computes the text on Dispatchers.IO, stores it in desc and calls
 * notifyUpdate. updateItem then refreshes that row's adapter position, so rows fill in
 * independently and in any order.
 */
package com.tz.gg.appproxy.props

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager

import com.dn.vi.app.base.adapter.BindingRecycleHolder
import com.dn.vi.app.base.adapter.RecycleMutableAdapter
import com.dn.vi.app.base.app.UI
import com.dn.vi.app.base.view.drawable.DividerDrawable
import com.dn.vi.app.repo.kv.KvLite
import com.dn.vi.app.scaffold.LightDialogBindingFragment
import com.tz.gg.appproxy.AppProxy
import com.tz.gg.appproxy.config.OnlineConfig
import com.tz.gg.appproxy.config.bean.WpManufacturerCtrl
import com.tz.gg.appproxy.databinding.PppItemConsoleBinding
import com.tz.gg.appproxy.databinding.PppLayoutConsoleBinding

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer

import java.text.SimpleDateFormat
import java.util.Date

import kotlin.math.abs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.AppComponentHolder
import unnamed.DeviceSettings as DeepLinkItem
import com.dn.vi.app.cm.log.VLog
import unnamed.MetaDataReader
import unnamed.NewUserChecker
import unnamed.WallpaperSdkProxy.INSTANCE as WallpaperSdkProxy
import unnamed.dip

class ConsoleFragment : LightDialogBindingFragment() {
    /**
     * Assigned in onCreateRootBinding and read in onActivityCreated, so the root-binding callback
     * has to run first.
     */
    lateinit var binding: PppLayoutConsoleBinding
    /**
     * updateItem dereferences this lateinit field, so no item may call notifyUpdate before it is
     * assigned; onActivityCreated sets it before launching any checkState.
     */
    lateinit var adapter: RecycleMutableAdapter<ConsoleItemHolder, ConsoleItem>

    /**
     * Lazily fetched ViewModel scoped to this fragment; it is first created when it is assigned to
     * the layout binding.
     */
    private val vm by lazy {
        ViewModelProvider(this)[ConsoleViewModel::class.java]
    }

    override fun onCreateRootBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = PppLayoutConsoleBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.vm = vm

        // Items are built before the adapter so that each item's index already equals its adapter
        // position.
        val items = buildConsoleItems()
        adapter = CiAdapter(requireContext(), items)
        binding.list.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.list.adapter = adapter
        binding.list.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
            setDrawable(DividerDrawable(1).apply {
                setColor(0xFFE9E9E9.toInt())
            })
        })

        // Each row checks its state in its own coroutine, so a slow lookup such as a blocking
        // config read delays only its own row.
        items.forEach { item ->
            scope.launch { item.checkState() }
        }

        // syncData finishes before the observer is registered; after that, every change of
        // debugable triggers syncDebugState for as long as this fragment's lifecycle allows
        // observation.
        scope.launch {
            vm.syncData()
            vm.debugable.observe(this@ConsoleFragment) {
                vm.syncDebugState()
            }
        }
    }

    /**
     * Shared row-refresh callback. A null item is ignored, and item.index is used as the adapter
     * position, which holds only while the list stays in build order.
     */
    private val updateItem = Consumer<ConsoleItem?> { item ->
        item ?: return@Consumer
        adapter.notifyItemChanged(item.index)
    }

    /**
     * Call order fixes each row's index and therefore its displayed number; 15 items fit within
     * the initial capacity of 16.
     */
    private fun buildConsoleItems(): ArrayList<ConsoleItem> {
        val itemList = ArrayList<ConsoleItem>(16)
        ChanCi().addTo(itemList)
        VerCi().addTo(itemList)
        ProIdCi().addTo(itemList)
        DeviceIdCi().addTo(itemList)
        LsnCi().addTo(itemList)
        OaidCi().addTo(itemList)
        AdConfCi().addTo(itemList)
        OLConfCi().addTo(itemList)
        MsgWinConfCi().addTo(itemList)
        XyxConfCi().addTo(itemList)
        MMConfCi().addTo(itemList)
        IsNewerCi().addTo(itemList)
        WallPaperConfCi().addTo(itemList)
        DeeplinkStatusCi().addTo(itemList)
        DaemonCi().addTo(itemList)
        return itemList
    }

    /**
     * Extension form so each construction reads as one chained call; it simply forwards to
     * addItem.
     */
    private inline fun ConsoleItem.addTo(list: MutableList<ConsoleItem>) {
        addItem(list, this)
    }

    /**
     * The index is the list size before adding, so the first item gets 0 and the fifteenth gets
     * 14, matching adapter positions.
     */
    private fun addItem(list: MutableList<ConsoleItem>, item: ConsoleItem) {
        item.index = list.size
        item.onUpdate = updateItem
        list.add(item)
    }

    /**
     * Screen width minus a 48dp margin; for example, 1080 px at density 3 gives 1080 − 144 = 936.
     * Without a context, 48 raw pixels are subtracted instead.
     */
    override val dialogWindowWidth: Int
        get() = UI.screenWidth - (context?.dip(48) ?: 48)

    override fun onDialogWindowCreated(window: Window) {
        super.onDialogWindowCreated(window)
        // Height is 85% of the screen, so 2000 px gives 1700.
        window.setLayout(dialogWindowWidth, (UI.screenHeight * .85f).toInt())
    }

    /**
     * One console row, holding a title, a result text in desc, its list position and the callback
     * used to refresh it.
     */
    abstract class ConsoleItem(title: CharSequence) {
        var index = -1
        var title: CharSequence = ""
        var desc: CharSequence = ""
        /**
         * Built and cached on first read as the 1-based number plus the title; index 0 with title
         * "ver" gives "1. ver:". Because it is cached, index must be set before the first read.
         */
        var titleFormatted: String = ""
            get() {
                if (field.isEmpty()) {
                    field = "${index + 1}. $title:"
                }
                return field
            }
        var onUpdate: Consumer<ConsoleItem?>? = null

        init {
            this.title = title
        }

        /**
         * Application context from AppComponentHolder, used by subclasses for package and
         * WorkManager lookups.
         */
        val appContext: Context get() = AppComponentHolder.app

        /**
         * Does nothing when no callback was attached, for example when the item was never passed
         * through addItem.
         */
        fun notifyUpdate() {
            onUpdate?.accept(this)
        }

        /**
         * Fills desc and then reports the change; implementations may suspend.
         */
        abstract suspend fun checkState()
    }

    abstract class SimpleCi(title: CharSequence): ConsoleItem(title) {
        /**
         * getState runs on the IO dispatcher. desc is assigned and the row is notified only after
         * the coroutine resumes on its original context.
         */
        override suspend fun checkState() {
            desc = withContext(Dispatchers.IO) {
                getState()
            }
            notifyUpdate()
        }

        /**
         * Runs off the main thread, so implementations may block; several call blockingGet or
         * Future.get.
         */
        abstract fun getState(): CharSequence
    }

    class ChanCi : SimpleCi("渠道") {
        override fun getState(): CharSequence {
            // Shows the AppProxy channel followed by the manifest meta value in parentheses; a
            // missing value gives "chan ()".
            val umChan = MetaDataReader.getMetaValue(appContext, "UMENG_CHANNEL", "")
            return AppProxy.channel + " ($umChan)"
        }
    }

    class VerCi : SimpleCi("版本") {
        override fun getState(): CharSequence {
            // Shows "versionName (versionCode)"; any lookup failure is shown as "--".
            return try {
                val pkg = appContext.packageManager.getPackageInfo(appContext.packageName, 0)
                "${pkg.versionName} (${pkg.versionCode})"
            } catch (e: Exception) {
                "--"
            }
        }
    }

    class ProIdCi : SimpleCi("proId") {
        override fun getState(): CharSequence {
            return AppProxy.projectId
        }
    }

    class LsnCi : SimpleCi("lsn") {
        override fun getState(): CharSequence {
            return AppProxy.lsn
        }
    }

    class OaidCi : SimpleCi("oaid") {
        override fun getState(): CharSequence {
            return AppProxy.oaid
        }
    }

    class DeviceIdCi : SimpleCi("device") {
        override fun getState(): CharSequence {
            return AppProxy.deviceId
        }
    }

    class AdConfCi : SimpleCi("adCfg") {
        override fun getState(): CharSequence {
            val state = AppProxy.adConfig
            val adCfgState = AppProxy.adCfgState.get()
            // Takes the state of the first work item under the unique name; a null or empty list
            // gives "noWork", and any exception, including from the blocking Future.get, gives
            // "errWork".
            val workState = try {
                WorkManager.getInstance(appContext)
                    .getWorkInfosForUniqueWork("sdk:upt:ad").get()
                    ?.firstOrNull()
                    ?.state?.toString() ?: "noWork"
            } catch (e: Exception) {
                "errWork"
            }

            // Classifies the cached ad config as "null", "empty" or "OK" without showing its
            // content.
            val stateText = when {
                state == null -> {
                    "null"
                }
                state.isEmpty() -> {
                    "empty"
                }
                else -> {
                    "OK"
                }
            }
            // Only the length of the native config appears in the row; its full text goes to the
            // debug log when level 1 logging is enabled.
            val native = AppProxy.testGetADCfg()
            val nativeText = when {
                native.isNullOrEmpty() -> {
                    "n: null"
                }
                else -> {
                    "n-len: ${native.length}"
                }
            }
            if (VLog.considerLog(1)) {
                VLog.d("native adc")
            }
            if (VLog.considerLog(1)) {
                VLog.d(native.toString())
            }
            // Example result: "OK (s:2) (n-len: 40) [SUCCEEDED]".
            return "$stateText (s:$adCfgState) ($nativeText) [$workState]"
        }
    }

    class OLConfCi : SimpleCi("olCfg") {
        override fun getState(): CharSequence {
            val state = OnlineConfig.olData
            val lockCtl = state?.lockCtl
            // Lock styles as comma-separated "style:per" pairs; null when the lock controls or the
            // style list are absent.
            val lsParams = lockCtl?.lockStyle?.joinToString { lp -> "${lp.style}:${lp.per}" }

            val jieCtl = state?.lockCtl
            // Unlock interval followed by the unlock style pairs, read from the same lock control
            // object.
            val jieParams = jieCtl?.let {
                val lsParams = it.unlockStyle?.joinToString { lp -> "${lp.style}:${lp.per}" }
                "${it.unlockInterval}, {${lsParams}}"
            }
            val tabParams = state?.tabCtl?.let {
                "t1:${it.tab1?.type}, t2:${it.tab2?.type}, t3:${it.tab3?.type}, t4:${it.tab4?.type}"
            }
            val nfParams = state?.newsFeedCfg?.let {
                "m:${it.sdkType}"
            }
            val dlParams = "dl: ${state?.deepLinkCfg?.items?.size ?: 0}"
            //ls
            val lastLockTime = AppProxy.bootTime.map { bootAt ->
                val firstDlyTime = lockCtl?.firstLockDelayTime ?: -1L
                val delayText = if (firstDlyTime > 0) {
                    val notTimeout =
                            abs(System.currentTimeMillis() - bootAt) / 1000 < firstDlyTime
                    if (notTimeout) "N" else "Y"
                } else "Y"
                "fl: ${if (firstDlyTime != -1L) "$firstDlyTime" else "no"}, $delayText"
            }.blockingGet()
            // Same check as the lock case, but for the first-unlock delay, labelled "ful".
            val lastUnlockTime = AppProxy.bootTime.map { bootAt ->
                val firstDlyTime = lockCtl?.firstUnlockDelayTime ?: -1L
                val delayText = if (firstDlyTime > 0) {
                    val notTimeout =
                        abs(System.currentTimeMillis() - bootAt) / 1000 < firstDlyTime
                    if (notTimeout) "N" else "Y"
                } else "Y"
                "ful: ${if (firstDlyTime != -1L) "$firstDlyTime" else "no"}, $delayText"
            }.blockingGet()
            //pc
            @Suppress("LocalVariableName")
            val _pubCfg = state?.publicCtl
            val pubCfg = "pc: {${_pubCfg}; sas:${AppProxy.coreExtensions.cachedAgreementStyle}}"
            // When the online value is absent, the limit defaults to 50; the shown count is read
            // from the key-value store, as in "lkc: 3(50)".
            val lockTotalLimitCount = state?.lockCtl?.lockTotalLimitCount ?: 50
            val lockCount = KvLite.async.getInt("lock:show:count").blockingGet()
            val shownCount = "lkc: $lockCount($lockTotalLimitCount)"
            //homekey
            val totalHiCount = state?.lockCtl?.homeTotalLimitCount ?: 50
            val hiCount = KvLite.async.getInt("home:show:count").blockingGet()
            val homeInterval = state?.lockCtl?.homeInterval
            val homeAutoTimeout = state?.lockCtl?.homeAutoTimeout
            val ldyAutoTimeout = state?.lockCtl?.ldyAutoTimeout
            val homeLdy = state?.lockCtl?.homeLdy
            val hs = state?.lockCtl?.homeStyle?.joinToString { lp -> "${lp.style}:${lp.per}" }
            val homeKeyConf = "hk: $homeInterval, {$hs}, hkc: $hiCount($totalHiCount), " +
                    "hwd: $homeAutoTimeout, ldy: $homeLdy, ldyd: $ldyAutoTimeout"
            // Every part above is computed even when state is null or unavailable; in those cases
            // only "null" or "empty" is returned.
            return when {
                state == null -> {
                    "null"
                }
                !state.available -> {
                    "empty"
                }
                else -> {
                    "OK ([$lastLockTime; $lastUnlockTime], [$lsParams], [$jieParams], " +
                        "[$dlParams], [$tabParams], [$nfParams], [${pubCfg}], " +
                        "[${shownCount}], [${homeKeyConf}])"
                }
            }
        }
    }

    class MsgWinConfCi : SimpleCi("msgwin") {
        override fun getState(): CharSequence {
            val winMsgState = OnlineConfig.olData?.winMsgs
            return when {
                // A null or empty message list shows "null"; otherwise only the count appears, as
                // in "[c: 3]".
                winMsgState.isNullOrEmpty() -> {
                    "null"
                }
                else -> {
                    "[c: ${winMsgState.size}]"
                }
            }
        }
    }

    class XyxConfCi : SimpleCi("xyx") {
        override fun getState(): CharSequence {
            val state = AppProxy.xyxConfig
            return when {
                // The row shows the config's own text in brackets when it is present.
                state == null -> {
                    "null"
                }
                else -> {
                    "[$state]"
                }
            }
        }
    }

    class MMConfCi : SimpleCi("mmCfg") {
        override fun getState(): CharSequence {
            val state = AppProxy.mmConfig
            return when {
                state == null -> {
                    "null"
                }
                else -> {
                    // Only the "audit" entry of the config is shown.
                    val configAut = state.get("audit")
                    "[aut:$configAut]"
                }
            }
        }
    }

    class WallPaperConfCi : SimpleCi("wp") {
        override fun getState(): CharSequence {
            // Reports whether the wallpaper service is alive, together with the online wallpaper
            // setting and a freshly constructed WpManufacturerCtrl's text.
            val workState = if (WallpaperSdkProxy.isWallpaperServiceAlive()) "ok" else "none"
            val pubState = OnlineConfig.olData?.publicCtl?.wallpaper
            val mConfig = "[g: $pubState], [${WpManufacturerCtrl()}]"
            return "$workState ($mConfig)"
        }
    }

    class DeeplinkStatusCi : SimpleCi("dp") {
        /**
         * Key prefix that is joined with each deep-link item id to form its stored use-time key.
         */
        private val KEY_DP_USED_TIME = "dpl:useAt"
        override fun getState(): CharSequence {
            val deepLinkCfg = OnlineConfig.olData?.deepLinkCfg
            return when {
                deepLinkCfg == null -> {
                    "null"
                }
                !deepLinkCfg.available -> {
                    "empty"
                }
                else -> {
                    val updateTime = OnlineConfig.updateTime.blockingGet()
                    val allStatus = deepLinkCfg.items?.map {
                        val cid = it.id
                        // Model "1" is shown as A and "2" as B; any other value is shown
                        // unchanged.
                        val model = when (it.model) {
                            "1" -> "A"
                            "2" -> "B"
                            else -> it.model
                        }
                        val assign = run {
                            // A stored use time above 1000 counts as used ("1"), and the default
                            // of 0 counts as unused. An entry therefore reads like "12:A:1".
                            val time = getItemUsedState(it).blockingGet()
                            if (time > 1000) "1" else "0"
                        }
                        "$cid:$model:$assign"
                    }?.joinToString { it }
                    "[$allStatus]"
                }
            }
        }

        /**
         * Single of the stored time for this item's key, or 0 when nothing is stored.
         */
        private fun getItemUsedState(item: DeepLinkItem): Single<Long> {
            return KvLite.async.getLong(KvLite.joinKeys(KEY_DP_USED_TIME, item.id), 0)
        }
    }

    class IsNewerCi : SimpleCi("newer") {
        override fun getState(): CharSequence {
            // Formats the boot time in the default locale; any exception, including a null boot
            // time hitting !!, leaves the date empty.
            val at = try {
                val bootAt = AppProxy.bootTime.blockingGet()!!
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(bootAt))
            } catch (e: Exception) {
                ""
            }
            // The line break puts the install time on its own line under the true/false flag.
            return "${NewUserChecker.isNewUser()} \n(installAt: $at)"
        }
    }

    class DaemonCi : SimpleCi("da") {
        override fun getState(): CharSequence {
            // Throwable is caught, not only Exception, so errors from the wallpaper SDK also show
            // as "--".
            val version = try {
                WallpaperSdkProxy.getVersion()
            } catch (e: Throwable) {
                "--"
            }
            val info = try {
                WallpaperSdkProxy.dump()
            } catch (e: Throwable) {
                "--"
            }
            return "$version ($info)"
        }
    }

    class CiAdapter(context: Context, data: List<ConsoleItem>?) :
        RecycleMutableAdapter<ConsoleItemHolder, ConsoleItem>(context, data) {
        override fun onBindViewHolder(holder: ConsoleItemHolder, position: Int) {
            // A position with no item is skipped, leaving the holder unbound.
            val item = getItem(position) ?: return
            holder.onBindViewHolder(item, position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsoleItemHolder {
            // The row is inflated against the parent for layout params but not attached, as
            // RecyclerView requires.
            return ConsoleItemHolder(
                PppItemConsoleBinding.inflate(inflater, parent, false)
            )
        }
    }

    class ConsoleItemHolder(binding: PppItemConsoleBinding) :
        BindingRecycleHolder<ConsoleItem, PppItemConsoleBinding>(binding) {
        /**
         * executePendingBindings applies the new item immediately, so a row refreshed through
         * notifyItemChanged shows its latest desc without waiting for the next frame.
         */
        override fun onBindViewHolder(item: ConsoleItem, position: Int) {
            binding.item = item
            binding.executePendingBindings()
        }
    }
}
