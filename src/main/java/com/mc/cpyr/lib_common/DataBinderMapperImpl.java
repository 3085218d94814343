/*
 * Maps this module's 21 data-binding layouts to their generated binding classes and lists the
 * mappers of the modules it depends on. A layout resource id is turned into a dense local index 1
 * to 21 by INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that index, checks the root
 * view's tag against the tag expected for that layout, and constructs the matching *BindingImpl.
 * CommonLayoutTagMap gives the reverse route from tag to resource id for getLayoutId, and
 * CommonBrIdNames turns binding variable ids into names. The static initializers fill all three
 * tables once, and the methods only read them.
 */
package com.mc.cpyr.lib_common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.databinding.LibcommonDialogAwardBindingImpl;
import com.mc.cpyr.lib_common.databinding.LibcommonDialogAwardDoubleRedPacketBindingImpl;
import com.mc.cpyr.lib_common.databinding.LibcommonDialogAwardRedPacketBindingImpl;
import com.mc.cpyr.lib_common.databinding.LibcommonDialogCardReissueBindingImpl;
import com.mc.cpyr.lib_common.databinding.LibcommonDialogMoneyTaskBindingImpl;
import com.mc.cpyr.lib_common.databinding.LibcommonDialogMoreGoldBindingImpl;
import com.mc.cpyr.lib_common.databinding.LibcommonDialogRedPacketBindingImpl;
import com.mc.cpyr.lib_common.databinding.LibcommonDialogUnRedPacketBindingImpl;
import com.mc.cpyr.lib_common.databinding.LibcommonDialogWithdrawCashBindingImpl;
import com.mc.cpyr.lib_common.databinding.LibcommonFragmentCornucopiaRuleDialogBindingImpl;
import com.mc.cpyr.lib_common.databinding.LibcommonFragmentDialSucDialogBindingImpl;
import com.mc.cpyr.lib_common.databinding.LibcommonFragmentGameGuideDialogBindingImpl;
import com.mc.cpyr.lib_common.databinding.LibcommonFragmentGiftBigDialogBindingImpl;
import com.mc.cpyr.lib_common.databinding.LibcommonFragmentHeaderBindingImpl;
import com.mc.cpyr.lib_common.databinding.LibcommonFragmentLoadingDialogBindingImpl;
import com.mc.cpyr.lib_common.databinding.LibcommonFragmentLotteryRedPacketBindingImpl;
import com.mc.cpyr.lib_common.databinding.LibcommonFragmentLotteryRedPacketSucBindingImpl;
import com.mc.cpyr.lib_common.databinding.LibcommonFragmentOpenRedPacketBindingImpl;
import com.mc.cpyr.lib_common.databinding.LibcommonFragmentPhraseWrongTipsDialogBindingImpl;
import com.mc.cpyr.lib_common.databinding.LibcommonFragmentStageDialolgBindingImpl;
import com.mc.cpyr.lib_common.databinding.LibcommonLayoutCashProgressBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local indices run without gaps from 1 to 21, in the same order as the imports and the
   * table entries. Zero is left unused because the lookup returns 0 for unknown layouts. A new
   * layout needs a new index here, a put in each static table, and a switch case, and all four
   * must agree.
   */
  public static final int LAYOUT_LIBCOMMONDIALOGAWARD = 1;

  public static final int LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET = 2;

  public static final int LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET = 3;

  public static final int LAYOUT_LIBCOMMONDIALOGCARDREISSUE = 4;

  public static final int LAYOUT_LIBCOMMONDIALOGMONEYTASK = 5;

  public static final int LAYOUT_LIBCOMMONDIALOGMOREGOLD = 6;

  public static final int LAYOUT_LIBCOMMONDIALOGREDPACKET = 7;

  public static final int LAYOUT_LIBCOMMONDIALOGUNREDPACKET = 8;

  public static final int LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH = 9;

  public static final int LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG = 10;

  public static final int LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG = 11;

  public static final int LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG = 12;

  public static final int LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG = 13;

  public static final int LAYOUT_LIBCOMMONFRAGMENTHEADER = 14;

  public static final int LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG = 15;

  public static final int LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET = 16;

  public static final int LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC = 17;

  public static final int LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET = 18;

  public static final int LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG = 19;

  public static final int LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG = 20;

  public static final int LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS = 21;

  /**
   * The initial capacity of 21 equals the number of puts that follow. The keys are R.layout
   * resource ids, not the local indices, so the order of insertion does not affect lookups.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_award, LAYOUT_LIBCOMMONDIALOGAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_award_double_red_packet, LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_award_red_packet, LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_card_reissue, LAYOUT_LIBCOMMONDIALOGCARDREISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_money_task, LAYOUT_LIBCOMMONDIALOGMONEYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_more_gold, LAYOUT_LIBCOMMONDIALOGMOREGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_red_packet, LAYOUT_LIBCOMMONDIALOGREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_un_red_packet, LAYOUT_LIBCOMMONDIALOGUNREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_withdraw_cash, LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_cornucopia_rule_dialog, LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_dial_suc_dialog, LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_game_guide_dialog, LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_gift_big_dialog, LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_header, LAYOUT_LIBCOMMONFRAGMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_loading_dialog, LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_lottery_red_packet, LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_lottery_red_packet_suc, LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_open_red_packet, LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_phrase_wrong_tips_dialog, LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_stage_dialolg, LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_layout_cash_progress, LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Trace: passing R.layout.libcommon_dialog_money_task gives 5. With the view tagged
    // "layout/libcommon_dialog_money_task_0", the fifth case returns a new
    // LibcommonDialogMoneyTaskBindingImpl. Passing a layout id from another module gives 0, so the
    // method falls through to return null without reading the view's tag at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is read only after the layout is known to belong to this module. An untagged root
      // view of one of these layouts is reported as a RuntimeException rather than an
      // IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, which is the layout name prefixed with "layout/"
      // and suffixed with "_0". Any other tag for that layout throws IllegalArgumentException with
      // the received value, so a view inflated from a different layout is not silently bound to
      // the wrong class.
      switch(localizedLayoutId) {
        case  LAYOUT_LIBCOMMONDIALOGAWARD: {
          // The comparison is an exact String.equals on the tag object. A tag such as
          // "layout/libcommon_dialog_award_1", or a non-String tag, falls through to the throw.
          if ("layout/libcommon_dialog_award_0".equals(tag)) {
            return new LibcommonDialogAwardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_dialog_award is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET: {
          if ("layout/libcommon_dialog_award_double_red_packet_0".equals(tag)) {
            return new LibcommonDialogAwardDoubleRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_dialog_award_double_red_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET: {
          if ("layout/libcommon_dialog_award_red_packet_0".equals(tag)) {
            return new LibcommonDialogAwardRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_dialog_award_red_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBCOMMONDIALOGCARDREISSUE: {
          if ("layout/libcommon_dialog_card_reissue_0".equals(tag)) {
            return new LibcommonDialogCardReissueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_dialog_card_reissue is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBCOMMONDIALOGMONEYTASK: {
          if ("layout/libcommon_dialog_money_task_0".equals(tag)) {
            return new LibcommonDialogMoneyTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_dialog_money_task is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBCOMMONDIALOGMOREGOLD: {
          if ("layout/libcommon_dialog_more_gold_0".equals(tag)) {
            return new LibcommonDialogMoreGoldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_dialog_more_gold is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBCOMMONDIALOGREDPACKET: {
          if ("layout/libcommon_dialog_red_packet_0".equals(tag)) {
            return new LibcommonDialogRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_dialog_red_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBCOMMONDIALOGUNREDPACKET: {
          if ("layout/libcommon_dialog_un_red_packet_0".equals(tag)) {
            return new LibcommonDialogUnRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_dialog_un_red_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH: {
          if ("layout/libcommon_dialog_withdraw_cash_0".equals(tag)) {
            return new LibcommonDialogWithdrawCashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_dialog_withdraw_cash is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG: {
          if ("layout/libcommon_fragment_cornucopia_rule_dialog_0".equals(tag)) {
            return new LibcommonFragmentCornucopiaRuleDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_fragment_cornucopia_rule_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG: {
          if ("layout/libcommon_fragment_dial_suc_dialog_0".equals(tag)) {
            return new LibcommonFragmentDialSucDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_fragment_dial_suc_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG: {
          if ("layout/libcommon_fragment_game_guide_dialog_0".equals(tag)) {
            return new LibcommonFragmentGameGuideDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_fragment_game_guide_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG: {
          if ("layout/libcommon_fragment_gift_big_dialog_0".equals(tag)) {
            return new LibcommonFragmentGiftBigDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_fragment_gift_big_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBCOMMONFRAGMENTHEADER: {
          if ("layout/libcommon_fragment_header_0".equals(tag)) {
            return new LibcommonFragmentHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_fragment_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG: {
          if ("layout/libcommon_fragment_loading_dialog_0".equals(tag)) {
            return new LibcommonFragmentLoadingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_fragment_loading_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET: {
          if ("layout/libcommon_fragment_lottery_red_packet_0".equals(tag)) {
            return new LibcommonFragmentLotteryRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_fragment_lottery_red_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC: {
          if ("layout/libcommon_fragment_lottery_red_packet_suc_0".equals(tag)) {
            return new LibcommonFragmentLotteryRedPacketSucBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_fragment_lottery_red_packet_suc is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET: {
          if ("layout/libcommon_fragment_open_red_packet_0".equals(tag)) {
            return new LibcommonFragmentOpenRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_fragment_open_red_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG: {
          if ("layout/libcommon_fragment_phrase_wrong_tips_dialog_0".equals(tag)) {
            return new LibcommonFragmentPhraseWrongTipsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_fragment_phrase_wrong_tips_dialog is invalid. Received: " + tag);
        }
        // The spelling "dialolg" appears the same way in the constant, the R.layout name, the tag
        // string and the binding class. Renaming it in one place without the others would break
        // the lookup or the tag match.
        case  LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG: {
          if ("layout/libcommon_fragment_stage_dialolg_0".equals(tag)) {
            return new LibcommonFragmentStageDialolgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_fragment_stage_dialolg is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS: {
          if ("layout/libcommon_layout_cash_progress_0".equals(tag)) {
            return new LibcommonLayoutCashProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_layout_cash_progress is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the layout id is not in the lookup table. Every index from 1 to 21
    // has a case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This also keeps views[0] from being
    // read on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // None of the 21 layouts has a multi-root binding here. After the tag check, every path
    // returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, so the HashMap is never queried with a null
    // key.
    if (tag == null) {
      return 0;
    }
    // The map holds only this module's 21 tags, so any other tag, including another module's tag,
    // gives 0.
    Integer tmpVal = CommonLayoutTagMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids outside 0 to 6, which is the behavior of SparseArray.get for a missing
    // key. No default name is substituted.
    String tmpVal = CommonBrIdNames.brIdToName.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list of 14 newly created mappers on every call, with the capacity matching the
    // add count. These are 14 of the 18 mappers that lib_base's mapper lists. This mapper and
    // three others are left out of this list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.platformlib.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    result.add(new com.tz.gg.zz.adsmodule.DataBinderMapperImpl());
    return result;
  }

  public static class CommonLayoutTagMap {
    /**
     * This table mirrors INTERNAL_LAYOUT_ID_LOOKUP through the tag strings used in getDataBinder.
     * Each key here must match, character for character, the string tested in the corresponding
     * switch case, or getLayoutId and getDataBinder would disagree about a layout.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(21);

    static {
      tagToLayoutId.put("layout/libcommon_dialog_award_0", R.layout.libcommon_dialog_award);
      tagToLayoutId.put("layout/libcommon_dialog_award_double_red_packet_0", R.layout.libcommon_dialog_award_double_red_packet);
      tagToLayoutId.put("layout/libcommon_dialog_award_red_packet_0", R.layout.libcommon_dialog_award_red_packet);
      tagToLayoutId.put("layout/libcommon_dialog_card_reissue_0", R.layout.libcommon_dialog_card_reissue);
      tagToLayoutId.put("layout/libcommon_dialog_money_task_0", R.layout.libcommon_dialog_money_task);
      tagToLayoutId.put("layout/libcommon_dialog_more_gold_0", R.layout.libcommon_dialog_more_gold);
      tagToLayoutId.put("layout/libcommon_dialog_red_packet_0", R.layout.libcommon_dialog_red_packet);
      tagToLayoutId.put("layout/libcommon_dialog_un_red_packet_0", R.layout.libcommon_dialog_un_red_packet);
      tagToLayoutId.put("layout/libcommon_dialog_withdraw_cash_0", R.layout.libcommon_dialog_withdraw_cash);
      tagToLayoutId.put("layout/libcommon_fragment_cornucopia_rule_dialog_0", R.layout.libcommon_fragment_cornucopia_rule_dialog);
      tagToLayoutId.put("layout/libcommon_fragment_dial_suc_dialog_0", R.layout.libcommon_fragment_dial_suc_dialog);
      tagToLayoutId.put("layout/libcommon_fragment_game_guide_dialog_0", R.layout.libcommon_fragment_game_guide_dialog);
      tagToLayoutId.put("layout/libcommon_fragment_gift_big_dialog_0", R.layout.libcommon_fragment_gift_big_dialog);
      tagToLayoutId.put("layout/libcommon_fragment_header_0", R.layout.libcommon_fragment_header);
      tagToLayoutId.put("layout/libcommon_fragment_loading_dialog_0", R.layout.libcommon_fragment_loading_dialog);
      tagToLayoutId.put("layout/libcommon_fragment_lottery_red_packet_0", R.layout.libcommon_fragment_lottery_red_packet);
      tagToLayoutId.put("layout/libcommon_fragment_lottery_red_packet_suc_0", R.layout.libcommon_fragment_lottery_red_packet_suc);
      tagToLayoutId.put("layout/libcommon_fragment_open_red_packet_0", R.layout.libcommon_fragment_open_red_packet);
      tagToLayoutId.put("layout/libcommon_fragment_phrase_wrong_tips_dialog_0", R.layout.libcommon_fragment_phrase_wrong_tips_dialog);
      tagToLayoutId.put("layout/libcommon_fragment_stage_dialolg_0", R.layout.libcommon_fragment_stage_dialolg);
      tagToLayoutId.put("layout/libcommon_layout_cash_progress_0", R.layout.libcommon_layout_cash_progress);
    }
  }

  public static class CommonBrIdNames {
    /**
     * Holds the same seven id-to-name pairs as lib_base's BaseBrIdNames, ids 0 to 6 with the names
     * in alphabetical order. Reordering or inserting a name changes which id maps to which name.
     */
    public static final SparseArray<String> brIdToName = new SparseArray<String>(7);

    static {
      brIdToName.put(0, "_all");
      brIdToName.put(1, "customerOpt");
      brIdToName.put(2, "entity");
      brIdToName.put(3, "item");
      brIdToName.put(4, "layout");
      brIdToName.put(5, "opt");
      brIdToName.put(6, "vm");
    }
  }
}
