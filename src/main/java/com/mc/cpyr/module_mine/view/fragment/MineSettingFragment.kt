/*
 * Shows a settings screen as a vertical list of option rows (version, user agreement, privacy
 * policy, feedback and an optional customer-service contact) with a sign-out button below it.
 * onActivityCreated sends a show event, sets the title and calls initView, which builds
 * AboutOptItem rows and submits them to AboutOptAdapter. Each row's holder binds its item and runs
 * that item's performRun when tapped. Feedback encodes app identifiers as URL-safe Base64 and
 * routes to a web page. Sign-out logs out through WXManager, deletes ad history and closes the
 * host activity.
 */
package com.mc.cpyr.module_mine.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.adapter.BindingRecycleHolder
import com.dn.vi.app.base.adapter.RecycleDiffListAdapter
import com.dn.vi.app.base.app.DatabindingFragment
import com.mc.cpyr.lib_common.ad.AdCacheLoader
import com.mc.cpyr.module_mine.databinding.MineFragmentSettingBinding
import com.mc.cpyr.module_mine.databinding.MineItemAboutOpt2Binding
import com.mc.cpyr.wxsdk.WXManager
import com.vellafen.openlib.R
import com.vellafen.openlib.entity.Protocol
import com.vellafen.openlib.util.WebUtil
import com.tz.gg.appproxy.AppProxy
import com.tz.gg.appproxy.props.ConsoleShowEgg

import kotlinx.coroutines.launch

import okio.ByteString.Companion.toByteString

import unnamed.AnalyticsDispatcher.INSTANCE as AnalyticsDispatcher
import com.dn.vi.app.cm.log.VLog
import unnamed.UiEventTracker.INSTANCE as UiEventTracker

@Route(path = "/mine/fm/setting")
class MineSettingFragment : DatabindingFragment<MineFragmentSettingBinding>() {

    lateinit var mBinding: MineFragmentSettingBinding

    /**
     * Created on first access, which here happens only on the sign-out click; requireContext means
     * that first access must happen while the fragment is attached.
     */
    private val wxManager by lazy {
        WXManager(requireContext(), this)
    }

    private fun finish() {
        activity?.finish()
    }

    private fun initView() {
        val items = arrayListOf(
            AboutOptItem(0, "当前版本", AboutOptItem.TYPE_TEXT, ConsoleShowEgg(requireActivity())).apply {
                subText = "v${AppProxy.appVersion}"
            },
            AboutOptItem(1,"用户协议", AboutOptItem.TYPE_ARROW, Runnable {
                WebUtil.openUserAgreement()
            }),
            AboutOptItem(2, "隐私政策", AboutOptItem.TYPE_ARROW, Runnable {
                WebUtil.openPrivacyPolicy()
            }),
            AboutOptItem(3, "意见反馈", AboutOptItem.TYPE_ARROW, Runnable {
                openFeed()
            }),
        )
        // The contact row is added only when a non-empty contact comes back, and tapping it does
        // nothing.
        val customService = getCustomerService()
        if (customService.isNotEmpty()) {
            items.add(AboutOptItem(4, "联系客服", AboutOptItem.TYPE_TEXT, Runnable { }).apply {
                subText = customService
            })
        }
        val adapter = AboutOptAdapter(requireContext())
        binding.list.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.list.adapter = adapter
        binding.btn.setOnClickListener {
            UiEventTracker.stNavMineSettingSignout()
            wxManager.loginOut()
            AdCacheLoader.deleteAdHistory()
            finish()
        }
        // The items are submitted only after the layout manager and adapter are attached to the
        // list.
        adapter.submitList(items)
    }

    private fun openFeed() {
        scope.launch {
            // For example, appId 7, projectId 3 and lsn x give "appid=7&pid=3&lsn=x"; values are
            // joined without URL-escaping.
            val params = listOf("appid" to AppProxy.appId,
                "pid" to AppProxy.projectId, "lsn" to AppProxy.lsn)
                .map {
                    "${it.first}=${it.second}"
                }.joinToString("&") {
                    it
                }
            if (VLog.considerLog(1)) {
                VLog.d("raw params: $params")
            }
            // URL-safe Base64 uses '-' and '_' instead of '+' and '/', so the encoded string can
            // sit in the query without further escaping.
            val base64Params =
                params.toByteArray(Charsets.UTF_8).toByteString().base64Url()
            if (VLog.considerLog(1)) {
                VLog.d("base64 params: $base64Params")
            }
            val pstr = "https://api.feedback.example/feedback/questionFeedback.html?value=" + base64Params
            // The web page route receives the built URL, a title and a content key as string
            // extras.
            ARouter.getInstance()
                .build("/pipe/page/web")
                .withString("webUrl", pstr)
                .withString("title", "反馈")
                .withString("contentKey", "feedback")
                .navigation()
        }
    }

    /**
     * The contact depends on the protocol index: MC gives a string resource, TZ gives a fixed
     * address, and any other value gives an empty string, which hides the contact row.
     */
    fun getCustomerService(): String {
        val protocolIndex = WebUtil.getProtocolIndex()
        if (protocolIndex == Protocol.PROTOCOL_TYPE_MC.value) {
            return getString(R.string.open_about_contact_details)
        } else if (protocolIndex == Protocol.PROTOCOL_TYPE_TZ.value) {
            return "customer@service.example"
        }
        return ""
    }

    /**
     * initView runs here, after the binding has been created, because it reads binding.list and
     * binding.btn.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AnalyticsDispatcher.sendEvent("concern_show")
        activity?.title = "设置"
        initView()
    }

    override fun onCreateDatabinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MineFragmentSettingBinding {
        // The same binding is also stored in mBinding, while initView reads the base class's
        // binding.
        return MineFragmentSettingBinding.inflate(inflater, container, false).also {
            mBinding = it
        }
    }

    /**
     * Equality, hashCode and copy cover only iconRes, name and type. Items that differ only in
     * subText or performRun therefore compare as equal.
     */
    data class AboutOptItem(val iconRes: Int, val name: CharSequence, val type: Int) {
        companion object {
            const val TYPE_ARROW = 1
            const val TYPE_TEXT = 2
        }
        var performRun: Runnable? = null
        var subText: String = ""

        constructor(iconRes: Int, name: CharSequence, type: Int, run: Runnable) : this(
            iconRes, name, type
        ) {
            performRun = run
        }
    }

    inner class AboutOptHolder(binding: MineItemAboutOpt2Binding) :
        BindingRecycleHolder<AboutOptItem, MineItemAboutOpt2Binding>(binding), View.OnClickListener {
        /**
         * Runs the action of the item currently bound to this holder; a null item or null action
         * does nothing.
         */
        override fun onClick(v: View?) {
            binding.opt?.performRun?.run()
        }

        override fun onBindViewHolder(data: AboutOptItem, position: Int) {
            binding.root.setOnClickListener(this)
            binding.opt = data
            // Applies the new item right away, so a recycled row does not show the previous item's
            // text until the next frame.
            binding.executePendingBindings()
        }
    }

    inner class AboutOptAdapter(context: Context) : RecycleDiffListAdapter<AboutOptItem,
            BindingRecycleHolder<AboutOptItem, MineItemAboutOpt2Binding>>(context) {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BindingRecycleHolder<AboutOptItem, MineItemAboutOpt2Binding> {
            return AboutOptHolder(
                MineItemAboutOpt2Binding.inflate(inflater, parent, false)
            )
        }

        override fun onBindViewHolder(
            holder: BindingRecycleHolder<AboutOptItem, MineItemAboutOpt2Binding>,
            position: Int
        ) {
            // A null item at this position leaves the holder unbound.
            getItem(position)?.let {
                holder.onBindViewHolder(it, position)
            }
        }

        override fun getItemViewType(position: Int): Int {
            // The view type is the item's type (1 or 2), but onCreateViewHolder inflates the same
            // layout for both.
            return currentList[position].type
        }
    }
}
