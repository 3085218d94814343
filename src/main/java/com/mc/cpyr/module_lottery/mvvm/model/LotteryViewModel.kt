/*
 * Loads a daily lottery record from the repository as JSON, publishes it through LiveData, and
 * falls back to a fresh default record when nothing is stored, the stored date needs a refresh, or
 * loading fails. Each start tap lowers the remaining play count (default 50), draws a gold option
 * from the repository, advances progress on one of three tiers and saves the record again.
 * getLotteryInfo should run first, because without a loaded record the tier update does nothing
 * and the save call gets null.
 */
package com.mc.cpyr.module_lottery.mvvm.model

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.lib_common.gen.AppSp
import com.tz.gg.appproxy.ProbabilityFinder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import unnamed.AppComponentHolder
import unnamed.LotteryInfo
import unnamed.LotteryInfo.LotteryItem
import unnamed.LotteryRepository
import com.mc.cpyr.lib_common.base.StateError
import unnamed.TimeUtils
import unnamed.UiEventTracker.INSTANCE as UiEventTracker
import com.dn.vi.app.cm.log.VLog

class LotteryViewModel : BaseViewModel() {

    val mLotteryInfo: MutableLiveData<LotteryInfo> = MutableLiveData()

    /**
     * Remaining plays for the day; it starts at 50 before anything is loaded.
     */
    val exchangeGameSize: MutableLiveData<Int> = MutableLiveData(50)

    val  awardItems: MutableLiveData<MutableList<LotteryItem>> = MutableLiveData()

    val random: MutableLiveData<ProbabilityFinder.Option<IntRange>> = MutableLiveData()

    private val mLotteryRepository by lazy { LotteryRepository() }

    /**
     * Builds a fresh record with three disabled tiers whose numbers 5, 15 and 30 match the
     * completion checks in updateLotteryInfo.
     */
    private fun initData() : LotteryInfo {
        val items = mutableListOf<LotteryItem>()
        items.add(LotteryItem(1,0,5,false))
        items.add(LotteryItem(5,0,15,false))
        items.add(LotteryItem(10,0,30,false))
        return LotteryInfo(items = items)
    }

    /**
     * @description 从数据库中加载抽奖数据
     */
    fun getLotteryInfo() {
        addSubscribe(
            mLotteryRepository.localLottery
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    if (it.isNotEmpty()) {
                        val localInfo: LotteryInfo = gson.fromJson(it, LotteryInfo::class.java)
                        // A stored record from an earlier refresh period is discarded, and the
                        // count goes back to 50.
                        if (TimeUtils.isRefreshDate(localInfo.time)) {
                            mLotteryInfo.value = initData()
                            exchangeGameSize.value = 50
                        } else {
                            mLotteryInfo.value = localInfo
                            exchangeGameSize.value = localInfo.exchangeNum
                        }
                    } else {
                        mLotteryInfo.value = initData()
                        exchangeGameSize.value = 50
                    }
                }, Consumer {
                    // Only the record is reset here, so exchangeGameSize keeps whatever value it
                    // already had.
                    log.e("getLotteryInfo fail -> ${it.message}")
                    mLotteryInfo.value = initData()
                })
        )
    }

    /**
     * @description 字符串存储到数据库
     * @param info 抽奖信息记录
     */
    private fun saveLotteryInfo(info:LotteryInfo?) {
        info?.let {
            val data = gson.toJson(it);
            addSubscribe(mLotteryRepository.saveLotteryData(data)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer {
                        log.i("saveLotteryData suc")
                    }, Consumer {
                        log.e("saveLotteryData fail -> ${it.message}")
                    })

            )
        }
    }

    /**
     *@Description 保存到本地数据库
     */
    fun saveLocalDB() {
        // 检查更新
        if (TimeUtils.isRefreshDate(mLotteryInfo.value?.time)) {
            // Saves a fresh default record instead of the current one when the current record's
            // time needs a refresh.
            saveLotteryInfo(initData())
        } else {
            saveLotteryInfo(mLotteryInfo.value)
        }
    }

    private fun updateLotteryInfo(num:Int) {
        val value = mLotteryInfo.value?: return
        value.exchangeNum = num
        // 跟新lotteryItem_5 lotteryItem_15 lotteryItem_30
        val awardNum = value.lotteryNum - num
        log.i("awardNum = $awardNum update lottery info items")
        if (awardNum < 6) {
            val lotteryItem_5 = value.items[0]
            lotteryItem_5.finishNum = lotteryItem_5.finishNum + 1
            // Enabling only happens at exact equality, and tiers 0 and 1 have no cap, so they keep
            // counting past 5 and 15.
            if (lotteryItem_5.finishNum == 5) {
                lotteryItem_5.enable = true
            }
        } else if (awardNum < 21) {
            val lotteryItem15 = value.items[1]
            lotteryItem15.finishNum = lotteryItem15.finishNum + 1
            if (lotteryItem15.finishNum == 15) {
                lotteryItem15.enable = true
            }
        } else if (awardNum < 51) {
            val lotteryItem30 = value.items[2]
            lotteryItem30.apply {
                // Only tier 2 is capped, staying at 30 at most.
                if (value.items[2].finishNum < 30) value.items[2].finishNum += 1
                if (finishNum == 30) {
                    enable = true
                }
            }
        } else {
            // Out-of-range values return without publishing awardItems.
            return
        }
        awardItems.value = value.items
    }

    /**
     *@Description 游戏次数[剩余次数]
     */
    fun startGameOnClick() {
        val size = exchangeGameSize.value ?: 50
        val newSize = size -1
        // A negative result means no plays were left; the negative value is written to AppSp and
        // an error state is posted, with no draw and no save.
        if (newSize < 0) {
            AppSp.instance.appStepLotteryNum = newSize
            mStateLiveData.value = StateError("今日免费次数已用完")
            return
        }

        // 上报点击事件
        UiEventTracker.stLotteryDraw()

        // The count is published before the draw, and the same value then drives the tier update.
        exchangeGameSize.value = newSize

        // 抽取金币
        val award = getAward()
        random.value = award

        // 更新本地信息
        updateLotteryInfo(newSize)

        // 更新本地
        saveLotteryInfo(mLotteryInfo.value)
    }

    /**
     *@Description 随机选择
     */
    fun getAward(): ProbabilityFinder.Option<IntRange> {
        return mLotteryRepository.gameLotteryGoldRandom()
    }

    /**
     * Each read goes back to AppComponentHolder rather than caching the value, and the log and
     * gson getters do the same.
     */
    val ctx: Context
        get() = AppComponentHolder.app

    private val log: VLog.Logger
        get() = VLog.scoped("LotteryModel")

    private val gson: Gson
        get() = AppComponentHolder.appComponent.gson

    companion object
}
