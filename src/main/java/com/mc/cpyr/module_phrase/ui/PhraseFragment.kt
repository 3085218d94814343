/*
 * Runs a phrase quiz screen with a grid of phrase cells, a grid of answer choices, daily counters,
 * a header with balance and navigation, and a banner ad. initData builds the views, then
 * listeners, then observers, then loads the banner. Each puzzle emission from the activity-scoped
 * ViewModel refills the adapters and restarts a five-second timer that points a finger at the
 * right answer. Config emissions refresh the counters and can trigger an extra video ad, and
 * gold-animation emissions fly coins into the header. Adapters, the finger view and the timer job
 * belong to the current view and are released in onDestroyView.
 */
package com.mc.cpyr.module_phrase.ui

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.lib_common.ad.AdCacheLoader
import com.mc.cpyr.lib_common.game.bank.BankProxy
import com.mc.cpyr.lib_common.kt.addZoomAnim
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.module_phrase.R
import com.mc.cpyr.module_phrase.base.LazyBaseFragment
import com.mc.cpyr.module_phrase.databinding.PhraseFragmentPhraseBinding
import com.mc.cpyr.module_phrase.ui.adapter.PhraseAdapter
import com.mc.cpyr.module_phrase.ui.adapter.PhraseAnswerAdapter
import com.tz.gg.appproxy.AppProxy
import com.tz.gg.zz.adsmodule.AdState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AdContainer
import unnamed.AdEventReporter
import com.tz.gg.zz.adsmodule.AdStatus
import unnamed.AnswerEntity
import unnamed.ExtraAdRender
import unnamed.FingerUtil
import unnamed.GoldAnimator
import unnamed.HeaderViewController
import unnamed.LiveDataUtil
import unnamed.ModuleRoutes
import unnamed.NetworkUtil
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.SnackbarHelper
import unnamed.SpannableUtil
import unnamed.UiEventTracker.INSTANCE as UiEventTracker

@Route(path = "/phrase/new")
class PhraseFragment : LazyBaseFragment<PhraseFragmentPhraseBinding>(), View.OnClickListener {

    companion object {
        const val TAG = "PhraseFragment"
    }

    /**
     * Scoped to the activity rather than the fragment, so puzzle state and LiveData outlive view
     * recreation and are shared with anything else using the same activity store.
     */
    private val mModel: PhraseViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            PhraseViewModelFactory()
        ).get(PhraseViewModel::class.java)
    }

    private var mPhraseAdapter: PhraseAdapter? = null
    private var mAnswerAdapter: PhraseAnswerAdapter? = null
    private val fingerUtil: FingerUtil by lazy { FingerUtil() }

    private var headerViewController: HeaderViewController? = null
    private var mRightAnswerFingerView: View? = null

    private var mShowAnswerJob: Job? = null

    /**
     * Starts at Int.MAX_VALUE so a tap on the reward label cannot claim anything before the first
     * config arrives; after that it always holds the last value given to
     * setDayRewardRemainingCount.
     */
    private var mDayRewardRemainingCount: Int? = Int.MAX_VALUE

    override fun getLayoutId() = R.layout.phrase_fragment_phrase

    /**
     * initView must run before initListener, because the header listeners hang off the controller
     * that initView creates.
     */
    override fun initData() {
        AdEventReporter.setModel(Model.PHRASE)
        Log.i(TAG, "initData: ")
        initView()
        initListener()
        initObserver()
        UiEventTracker.stIdiomShow()
        val itContext = requireContext()
        val itAdLayout: ViewGroup = binding.phraseAdLayout
        val itContainer = AdContainer(itAdLayout)
        // The container is also stored as a tag on the ad layout under the pipe module's
        // itemContainer id, so code holding only the layout can find it.
        itAdLayout.setTag(com.tz.gg.pipe.R.id.itemContainer, itContainer)
        AdCacheLoader.showAd("load_msg", itContext, itContainer, this) {
            recordShowAd(it.status)
        }
    }

    /**
     * Only exposure and click of the banner are tracked; loading, closing and error states fall
     * through silently.
     */
    private fun recordShowAd(it: AdStatus) {
        when (it.state) {
            AdState.EXPOSED -> {
                UiEventTracker.stIdiomAdShow()
            }
            AdState.CLICKED -> {
                UiEventTracker.stIdiomAdClick()
            }
            else -> {
            }
        }
    }

    /**
     * Handles status changes of the extra video ad: exposure sends the pending report, closing
     * refreshes the header balance, and an error tells the user the award failed.
     */
    private fun recordAutoVideoShowAd(it: AdStatus) {
        when (it.state) {
            AdState.EXPOSED -> {
                AdEventReporter.sendEvent()
            }
            AdState.CLOSED -> {
                updateAllGoldNum()
            }
            AdState.ERROR -> {
                SnackbarHelper.showSnackbar(getString(R.string.get_award_err))
            }
            else -> {
            }
        }
    }

    private fun initObserver() {
        // Each new puzzle updates both grids and then restarts the hint timer.
        mModel.phraseLiveData.observe(viewLifecycleOwner, Observer {
            // Adapters are built once per view and then only get new lists; the click listener is attached
            // only at creation, so later updates must not replace the adapter.
            if (mPhraseAdapter == null) {
                mPhraseAdapter = PhraseAdapter(it.list)
                binding.phraseRecycler.adapter = mPhraseAdapter
            } else {
                mPhraseAdapter?.setList(it.list)
            }
            if (mAnswerAdapter == null) {
                mAnswerAdapter = PhraseAnswerAdapter(it.answerList)
                binding.phraseAnswerRecycler.adapter = mAnswerAdapter
                mAnswerAdapter?.setOnItemClickListener(ItemClickListener())
            } else {
                mAnswerAdapter?.setList(it.answerList)
            }
            showRightAnswerDelay()
        })
        mModel.phraseConfigLiveData.observe(viewLifecycleOwner, Observer {
            val totalConfig = it.totalConfig
            setTotalRightCount(totalConfig.rightCount)
            val dayConfig = it.dayConfig
            // Clamped at zero, so dayCount 20 with useCount 22 shows 0 rather than -2.
            val remainingCount = if (dayConfig.dayCount > dayConfig.useCount) dayConfig.dayCount - dayConfig.useCount else 0
            setDayRemainingCount(remainingCount)
            // For example, a rightRewardCount of 3 gives 2; a count of 5 or more gives zero or
            // less, which turns the label into the claim prompt.
            setDayRewardRemainingCount(5 - dayConfig.rightRewardCount)

            // every fourth answer shows an extra video ad
            if (dayConfig.useCount != 0 && dayConfig.useCount % 4 == 0) {
                // A useCount of 4 or 8 shows the ad, and 0 or 6 does not; any config emission
                // carrying such a useCount shows it again.
                val itActivity = requireActivity()
                val itRender = ExtraAdRender(itActivity)
                AdCacheLoader.showAd("extra_mfzs", itActivity, itRender, viewLifecycleOwner) {
                    // Status updates are observed against the view lifecycle, so they stop when
                    // the view is destroyed.
                    LiveDataUtil.observeForeverSafe(it.liveStatus, viewLifecycleOwner, Observer {
                        recordAutoVideoShowAd(it)
                    })
                }
            }
        })
        mModel.phraseItemLiveData.observe(viewLifecycleOwner, Observer {
            // A null position means there is no cell to refresh, and only that cell is rebound.
            it.position?.toInt()?.let { position ->
                mPhraseAdapter?.notifyItemChanged(position)
            }
        })
        mModel.goldAnimLiveData.observe(viewLifecycleOwner, Observer {
            // The balance is refreshed for every value. Coins fly from the right answer cell for 1
            // and from the daily reward icon for 2, and any other value gets no animation.
            updateAllGoldNum()
            when (it) {
                1 -> {
                    GoldAnimator.startGoldAnim(
                        binding.phraseRootLayout,
                        getRightAnswerView(),
                        headerViewController?.getView()?.findIconView(),
                        5,
                        null
                    )
                }
                2 -> {
                    GoldAnimator.startGoldAnim(
                        binding.phraseRootLayout,
                        binding.phraseDayRewardIv,
                        headerViewController?.getView()?.findIconView(),
                        5,
                        null
                    )
                }
            }
        })
    }

    private fun initListener() {
        // Inside PhraseActivity the home button opens the main route and closes this activity;
        // when hosted elsewhere it switches the module route instead.
        headerViewController?.getView()?.setGo2CornucopiaClickListener {
            UiEventTracker.stIdiomTopbarBackhomeClick()
            if (requireActivity() is PhraseActivity) {
                ARouter.getInstance().build("/app/main").navigation()
                requireActivity().finish()
            } else {
                ModuleRoutes.switchCornucopia()
            }
        }
        headerViewController?.getView()?.setWithdrawClickListener {
            val itFmt = ARouter.getInstance().build("/cornucopia/fmt/withdraw").navigation() as DialogFragment
            // The withdraw dialog receives the current balance and a fixed fill amount of 100.
            val bundle = Bundle()
            bundle.putFloat("key_cur_money", BankProxy.instance.getUserMoney())
            bundle.putFloat("key_fill_money", 100.0f)
            itFmt.arguments = bundle
            itFmt.show(parentFragmentManager, "CornucopiaWithdrawCashDialog")
        }
        binding.phraseDayRewardRemainingCountTv.setOnClickListener(this)
    }

    private fun initView() {
        // Both grids use four columns, scrolling vertically.
        binding.phraseRecycler.layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
        binding.phraseAnswerRecycler.layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
        // In audit mode the header is never created, so headerViewController stays null and every
        // later header call, including the listeners and balance updates, becomes a no-op.
        if (AppProxy.mmConfig?.audit == true) {
            return
        }
        headerViewController = HeaderViewController()
        headerViewController?.addCommonHeader(requireContext(), binding.phraseHeader)
        headerViewController?.getView()?.setImageBackgroundColor(R.color.PhraseStatusBar)
        headerViewController?.getView()?.setGo2CornucopiaBackground(R.mipmap.phrase_title_home)
        headerViewController?.getView()?.setTxColor(ContextCompat.getColor(requireContext(), R.color.white))
        (headerViewController?.getView() as? View)?.addZoomAnim(viewLifecycleOwner)
    }

    private fun isNetwork(): Boolean {
        return NetworkUtil.isNetwork()
    }

    private fun setDayRemainingCount(num: Int) {
        val str = num.toString()
        // The count inside the label is coloured by matching its own text, so the same digits
        // elsewhere in the string would also be coloured.
        binding.phraseDayRemainingCountTv.text = SpannableUtil.string2SpannableStringForColor(
            "今日剩余答题:${str}次",
            arrayOf(str),
            Color.parseColor("#9D380E"), true
        )
    }

    private fun setDayRewardRemainingCount(num: Int) {
        mDayRewardRemainingCount = num
        // A value of zero or less switches the label to the claim text, which is the only state in
        // which onClick requests the reward.
        if (num <= 0) {
            binding.phraseDayRewardRemainingCountTv.text = "领取奖励"
        } else {
            val str = num.toString()
            binding.phraseDayRewardRemainingCountTv.text = SpannableUtil.string2SpannableStringForColor(
                "再答对${str}题领奖励",
                arrayOf(str),
                Color.parseColor("#FE1C04"), true
            )
        }
    }

    private fun setTotalRightCount(num: Int) {
        val it = num.toString()
        binding.phraseTotalRightCountTv.text = SpannableUtil.string2SpannableStringForColor(
            "累计答对:${it}题",
            arrayOf(it),
            Color.parseColor("#9D380E"), true
        )
    }

    /**
     * Returns null when there is no right answer, no adapter yet, or the answer's item view is not
     * currently laid out.
     */
    private fun getRightAnswerView(): View? {
        mModel.getRightAnswer()?.let {
            mAnswerAdapter?.let { adapter ->
                val itView = adapter.getViewByPosition(binding.phraseAnswerRecycler, it.position)
                return itView
            }
        }
        return null
    }

    /**
     * Clears the field so later calls do not remove a view that is already gone.
     */
    private fun removeFinger() {
        fingerUtil.remove(mRightAnswerFingerView)
        mRightAnswerFingerView = null
    }

    /**
     * Does nothing when the answer view cannot be found. Otherwise it overlays the finger, marks
     * the right answer as checked and rebinds that item so the mark is drawn.
     */
    private fun showRightAnswerFinger() {
        val itView = getRightAnswerView()
        itView?.let {
            mRightAnswerFingerView = fingerUtil.showFinger(binding.phraseContentLayout, it)
            mModel.getRightAnswer()?.let { itRightAnswer ->
                itRightAnswer.isCheck = true
                mAnswerAdapter?.let { itAdapter ->
                    itAdapter.notifyItemChanged(itRightAnswer.position)
                }
            }
        }
    }

    private fun updateAllGoldNum() {
        // Reads the balance again on each call, so callers only have to call this after anything
        // that may change it.
        headerViewController?.getView()?.setMoney(BankProxy.instance.getUserMoneyString())
    }

    override fun onClick(v: View?) {
        if (v == binding.phraseDayRewardRemainingCountTv) {
            // A tap before the count reaches zero is ignored.
            if (mDayRewardRemainingCount!! <= 0) {
                mModel.receiveReward(requireActivity())
            }
        }
    }

    inner class ItemClickListener : PhraseAnswerAdapter.OnItemClickListener {
        override fun onItemClick(view: View?, position: Int, item: AnswerEntity?) {
            // The offline check comes before removeFinger, so an offline tap leaves the hint
            // visible and sends nothing to the ViewModel.
            if (!isNetwork()) {
                Toast.makeText(
                    requireContext(), getString(R.string.network_cnn_err), Toast.LENGTH_SHORT
                ).show()
                return
            }
            // The hint is cleared before checking, but the timer is not cancelled here, so it can
            // still show the finger until the next puzzle restarts it.
            removeFinger()
            item?.let {
                UiEventTracker.stIdiomChoosewordClick()
                mModel.checkAnswer(requireActivity(), it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        updateAllGoldNum()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The pending hint job is cancelled so it cannot touch the binding of a destroyed view.
        mShowAnswerJob?.cancel()
        removeFinger()
        // Nulling the adapters makes the next view's observer build new ones and attach the click
        // listener again.
        mPhraseAdapter = null
        mAnswerAdapter = null
    }

    /**
     * Any visible finger and any pending timer are cleared first, so at most one hint is
     * scheduled. Five seconds after the latest call, the finger appears on the right answer.
     */
    fun showRightAnswerDelay() {
        removeFinger()
        mShowAnswerJob?.cancel()
        mShowAnswerJob = getScope().launch {
            delay(5000L)
            removeFinger()
            showRightAnswerFinger()
        }
    }

}
