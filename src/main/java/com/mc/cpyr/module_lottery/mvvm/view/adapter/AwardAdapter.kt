/*
 * Binds each LotteryItem to a reward row. A row shows the award amount, a progress count, a status
 * button and a red-packet icon. The title's progress part is coloured by whether finishNum has
 * reached targetValue. The button's text and enabled state come from item.enable and from that
 * same comparison. Taps on the button go through the adapter's child-click listener, so disabled
 * buttons never report them.
 */
package com.mc.cpyr.module_lottery.mvvm.view.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.module_lottery.R
import unnamed.LotteryInfo.LotteryItem

class AwardAdapter(data: MutableList<LotteryItem>) : BaseQuickAdapter<LotteryItem, BaseViewHolder>(R.layout.lottery_layout_lottery_award,data) {

    init {
        // This registers the button id so BaseQuickAdapter sends taps on it to the owner's
        // child-click listener.
        addChildClickViewIds(R.id.lottery_small_red_packet_btn)
    }

    override fun convert(holder: BaseViewHolder, item: LotteryItem) {
        val finishNum = item.finishNum
        val targetValue = item.targetValue
        val textValue =  "${item.awardMoney}元奖励 $finishNum/$targetValue"
        val span = SpannableString(textValue)
        // A reached target gets the lottery colour and an unreached one gets grey. In both cases
        // the span covers everything after the first "励". For "2元奖励 3/5" the span covers " 3/5".
        if(finishNum == targetValue){
            val startIndex = textValue.indexOf("励", startIndex = 0)
            span.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.lottery_item_color)),startIndex+1,textValue.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }else{
            val startIndex = textValue.indexOf("励", startIndex = 0)
            span.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.black_999999)),startIndex+1,textValue.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        holder.setText(R.id.lottery_small_red_packet_title, span)

        val redPacketBtn = R.id.lottery_small_red_packet_btn
        if(item.enable){
            holder.setBackgroundResource(redPacketBtn,R.drawable.lottery_list_btn_bg)
                .setText(redPacketBtn,"去完成")
                .setEnabled(redPacketBtn,true)
        }else{
            // A disabled item reads "已完成" once finishNum equals targetValue and "未完成" otherwise.
            // Either way the button cannot be tapped.
            when(finishNum){
                targetValue ->{
                    holder.setBackgroundResource(redPacketBtn,R.drawable.lottery_list_btn_dis_bg)
                        .setText(redPacketBtn,"已完成")
                        .setEnabled(redPacketBtn,false)
                }
                else ->{
                    holder.setBackgroundResource(redPacketBtn,R.drawable.lottery_list_btn_bg)
                        .setText(redPacketBtn,"未完成")
                        .setEnabled(redPacketBtn,false)
                }
            }
        }

        // Only an award of exactly 1 uses the small red-packet icon. Every other amount uses the
        // big one.
        if(item.awardMoney==1){
            holder.setImageResource(R.id.lottery_small_red_packet_iv,R.drawable.lottery_small_red_packet_icon)
        }else{
            holder.setImageResource(R.id.lottery_small_red_packet_iv,R.drawable.lottery_big_red_packet_icon)
        }

        // The subtitle states the daily draw count needed to claim this reward.
        holder.setText(R.id.lottery_small_red_packet_sub_title,"每天抽奖达到${item.targetValue}次可领取")
    }


}
