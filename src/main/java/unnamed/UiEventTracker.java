/*
 * Turns named screen, button and ad moments into fixed analytics keys passed to
 * AnalyticsDispatcher.INSTANCE.sendEvent. Callers go through the shared INSTANCE, and each public
 * method takes no arguments, keeps no state and makes exactly one sendEvent call with a string
 * literal, so calls can come in any order, any number of times. Keys are lowercase words joined by
 * underscores, apart from a leading capital A or B in some of them, and each method is named "st"
 * plus a camel-case form of its key. Only the key reaches sendEvent; no method passes a context,
 * count or other field with it.
 */
package unnamed;

import android.content.Context;

/**
 * The class holds no fields apart from INSTANCE, so what each method does depends only on its
 * literal and on AnalyticsDispatcher. Java supplies a default constructor here, but a second
 * instance would send exactly the same keys as INSTANCE.
 */
public final class UiEventTracker {

    /**
     * Created eagerly when the class is initialised; callers write
     * UiEventTracker.INSTANCE.stXxx(). No method reads or writes instance state, so sharing this
     * object across threads adds no mutable data of its own.
     */
    public static final UiEventTracker INSTANCE = new UiEventTracker();
    
    /**
     * Looks up AppComponentHolder.INSTANCE.getApp() on each call instead of caching it, so it
     * returns whatever app object the holder has at that moment, typed as Context. Being private,
     * it can be called only from inside this class.
     */
    private final Context getAppContext() {
        return AppComponentHolder.INSTANCE.getApp();
    }
    
    /**
     * A_agreement_* has a show key for the screen and one click key per link or button. Mapping
     * example: drop "st" from stAAgreementAgreeClick, split AAgreementAgreeClick at its capitals
     * into A, Agreement, Agree and Click, lowercase all but the leading A, and join with
     * underscores to get A_agreement_agree_click. The method name and the literal are independent,
     * so renaming one leaves the other unchanged.
     */
    public final void stAAgreementAgreeClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("A_agreement_agree_click");
    }
    
    public final void stAAgreementPrivacypoliciesClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("A_agreement_privacypolicies_click");
    }
    
    public final void stAAgreementShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("A_agreement_show");
    }
    
    public final void stAAgreementUseragreementClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("A_agreement_useragreement_click");
    }
    
    /**
     * There is one key for the permission request, for the case where all permissions pass. No
     * method covers a partial or refused result, so recording that would need a new method with
     * its own literal.
     */
    public final void stAPopReqpermissionAllpass() {
        AnalyticsDispatcher.INSTANCE.sendEvent("A_pop_reqpermission_allpass");
    }
    
    /**
     * The splash screen and its ad have separate keys. Nothing here links them, so an ad click can
     * be sent without any splash show before it.
     */
    public final void stASplashAdClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("A_splash_ad_click");
    }
    
    public final void stASplashShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("A_splash_show");
    }
    
    /**
     * This key begins in lowercase, unlike the A_ and B_ keys, even though the method name has a
     * capital App. The case of a key is set only by the literal, not by the method name.
     */
    public final void stAppHomeShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("app_home_show");
    }
    
    /**
     * B_popup_money_* covers one popup flow with two ad slots, level and level_back, plus a result
     * screen. Each ad slot has separate loaded, show and click keys. Nothing in this class orders
     * them, so loaded before show before click holds only if callers call them in that order.
     */
    public final void stBPopupMoneyAnimationShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("B_popup_money_animation_show");
    }
    
    public final void stBPopupMoneyLevelAdClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("B_popup_money_level_ad_click");
    }
    
    public final void stBPopupMoneyLevelAdLoaded() {
        AnalyticsDispatcher.INSTANCE.sendEvent("B_popup_money_level_ad_loaded");
    }
    
    public final void stBPopupMoneyLevelAdShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("B_popup_money_level_ad_show");
    }
    
    /**
     * These follow the same three steps as the level ad above, with back inserted after level in
     * both the name and the key. Folding the two slots into one method would send a single key for
     * both and lose the split between them.
     */
    public final void stBPopupMoneyLevelBackAdClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("B_popup_money_level_back_ad_click");
    }
    
    public final void stBPopupMoneyLevelBackAdLoaded() {
        AnalyticsDispatcher.INSTANCE.sendEvent("B_popup_money_level_back_ad_loaded");
    }
    
    public final void stBPopupMoneyLevelBackAdShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("B_popup_money_level_back_ad_show");
    }
    
    /**
     * The result screen has an ad trio plus three user actions: cash click, close and return.
     * Close and return are distinct keys, so a caller that dismisses the result has to choose the
     * one that matches the path taken.
     */
    public final void stBPopupMoneyResultAdClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("B_popup_money_result_ad_click");
    }
    
    public final void stBPopupMoneyResultAdLoaded() {
        AnalyticsDispatcher.INSTANCE.sendEvent("B_popup_money_result_ad_loaded");
    }
    
    public final void stBPopupMoneyResultAdShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("B_popup_money_result_ad_show");
    }
    
    public final void stBPopupMoneyResultCashClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("B_popup_money_result_cash_click");
    }
    
    public final void stBPopupMoneyResultClose() {
        AnalyticsDispatcher.INSTANCE.sendEvent("B_popup_money_result_close");
    }
    
    public final void stBPopupMoneyResultReturn() {
        AnalyticsDispatcher.INSTANCE.sendEvent("B_popup_money_result_return");
    }
    
    public final void stBPopupMoneyResultShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("B_popup_money_result_show");
    }
    
    /**
     * A reward popup with show, close and more-cash click. The unlock_reward_popup_* methods near
     * the end have the same three suffixes under another prefix and send different keys.
     */
    public final void stBPopupRewardPopupClose() {
        AnalyticsDispatcher.INSTANCE.sendEvent("B_popup_reward_popup_close");
    }
    
    public final void stBPopupRewardPopupMoreCashClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("B_popup_reward_popup_more_cash_click");
    }
    
    public final void stBPopupRewardPopupShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("B_popup_reward_popup_show");
    }
    
    /**
     * cashout_* covers a landing ad, a page return, a popup with take and close buttons, a record
     * entry with its own popup ad, and a video popup. In pop_buttontake_click the words button and
     * take are joined without an underscore, matching the single capital in ButtontakeClick.
     */
    public final void stCashoutLandAdShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("cashout_land_ad_show");
    }
    
    public final void stCashoutPageReturn() {
        AnalyticsDispatcher.INSTANCE.sendEvent("cashout_page_return");
    }
    
    public final void stCashoutPopButtoncloseClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("cashout_pop_buttonclose_click");
    }
    
    public final void stCashoutPopButtontakeClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("cashout_pop_buttontake_click");
    }
    
    public final void stCashoutPopShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("cashout_pop_show");
    }
    
    public final void stCashoutRecordClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("cashout_record_click");
    }
    
    public final void stCashoutRecordPopAdShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("cashout_record_pop_ad_show");
    }
    
    public final void stCashoutVideoPopClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("cashout_video_pop_click");
    }
    
    public final void stCashoutVideoPopShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("cashout_video_pop_show");
    }
    
    /**
     * Privacypolicies, suggestions and useragreement each have a click key containing button and a
     * show key without it. These are separate calls, so recording both the tap and the page needs
     * both methods.
     */
    public final void stConcernButtonPrivacypoliciesClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("concern_button_privacypolicies_click");
    }
    
    public final void stConcernButtonSuggestionsClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("concern_button_suggestions_click");
    }
    
    public final void stConcernButtonUseragreementClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("concern_button_useragreement_click");
    }
    
    public final void stConcernPrivacypoliciesShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("concern_privacypolicies_show");
    }
    
    public final void stConcernShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("concern_show");
    }
    
    public final void stConcernSuggestionsShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("concern_suggestions_show");
    }
    
    public final void stConcernUseragreementShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("concern_useragreement_show");
    }
    
    /**
     * The dialog_* keys end in videoad_show, the same ending as the make_money_*, task_* and
     * icon_* keys further down. A different prefix makes a different key, so these are not merged
     * with those.
     */
    public final void stDialogIdiomVideoadShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("dialog_idiom_videoad_show");
    }
    
    public final void stDialogLotteryVideoadShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("dialog_lottery_videoad_show");
    }
    
    /**
     * The number in this key is spelled out as words, eighty_eight, and the method name follows
     * with EightyEight. There are no digits to split, unlike stLotteryDraw15Click.
     */
    public final void stEightyEightCashoutClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("eighty_eight_cashout_click");
    }
    
    /**
     * floatcoin_* groups the floating-coin ad, a lucky-money popup with get and close buttons, and
     * several video ad shows. The key floatcoin_open_redpaket_videoad_show spells redpaket
     * differently from redpacket in other keys. Because only the literal is sent, renaming the
     * method leaves that key as it is, while editing the literal sends a different key.
     */
    public final void stFloatcoinAdShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("floatcoin_ad_show");
    }
    
    public final void stFloatcoinOpenRedpaketVideoadShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("floatcoin_open_redpaket_videoad_show");
    }
    
    public final void stFloatcoinPopluckymoneyButtoncloseClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("floatcoin_popluckymoney_buttonclose_click");
    }
    
    public final void stFloatcoinPopluckymoneyButtongetClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("floatcoin_popluckymoney_buttonget_click");
    }
    
    public final void stFloatcoinPopluckymoneyShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("floatcoin_popluckymoney_show");
    }
    
    public final void stFloatcoinTodayGetVideoadShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("floatcoin_today_get_videoad_show");
    }
    
    public final void stFloatcoinTomorrowGetVideoadShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("floatcoin_tomorrow_get_videoad_show");
    }
    
    public final void stFloatcoinVideoadShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("floatcoin_videoad_show");
    }
    
    /**
     * Screen show, ad show, ad click and get-button click are four independent keys. Nothing here
     * pairs ad_click with ad_show or stops either from being sent alone.
     */
    public final void stFullscreenRedpacketAdClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("fullscreen_redpacket_ad_click");
    }
    
    public final void stFullscreenRedpacketAdShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("fullscreen_redpacket_ad_show");
    }
    
    public final void stFullscreenRedpacketButtongetClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("fullscreen_redpacket_buttonget_click");
    }
    
    public final void stFullscreenRedpacketShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("fullscreen_redpacket_show");
    }
    
    /**
     * god_wealth_* covers a red package show and click, a double red package, a reward screen with
     * an ad click, and more-reward click and close. These keys use redpackage where other keys use
     * redpacket, and the two spellings are different strings.
     */
    public final void stGodWealthDoubleRedpackageClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("god_wealth_double_redpackage_click");
    }
    
    public final void stGodWealthDoubleRedpackageShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("god_wealth_double_redpackage_show");
    }
    
    public final void stGodWealthMoreRewardClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("god_wealth_more_reward_click");
    }
    
    public final void stGodWealthMoreRewardClose() {
        AnalyticsDispatcher.INSTANCE.sendEvent("god_wealth_more_reward_close");
    }
    
    public final void stGodWealthRedpackageClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("god_wealth_redpackage_click");
    }
    
    public final void stGodWealthRedpackageShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("god_wealth_redpackage_show");
    }
    
    public final void stGodWealthRewardAdClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("god_wealth_reward_ad_click");
    }
    
    public final void stGodWealthRewardShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("god_wealth_reward_show");
    }
    
    /**
     * home_*_click has one method per home-screen entry. No method takes the entry as an argument,
     * so a new entry needs a new method with its own literal.
     */
    public final void stHomeCashoutClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("home_cashout_click");
    }
    
    public final void stHomeConcernClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("home_concern_click");
    }
    
    public final void stHomeFloatcoinClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("home_floatcoin_click");
    }
    
    public final void stHomeLotteryClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("home_lottery_click");
    }
    
    public final void stHomeMakemoneyClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("home_makemoney_click");
    }
    
    public final void stHomeMoremoneyClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("home_moremoney_click");
    }
    
    public final void stHomeRulesClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("home_rules_click");
    }
    
    public final void stHomeTasklistClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("home_tasklist_click");
    }
    
    /**
     * This one ends in videoad_show under the icon_ prefix, which is separate from the
     * lottery_videoad_show key further down.
     */
    public final void stIconLotteryVideoadShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("icon_lottery_videoad_show");
    }
    
    /**
     * idiom_* covers a show, a word choice, a right-answer popup with show and double, a
     * wrong-answer popup with next, a top-bar back-home tap, a window show and click, ad keys and
     * two *_show_all keys. The wrong popup has only next, so this class has no idiom_popwrong_show
     * to send.
     */
    public final void stIdiomAdClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("idiom_ad_click");
    }
    
    public final void stIdiomAdShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("idiom_ad_show");
    }
    
    public final void stIdiomChoosewordClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("idiom_chooseword_click");
    }
    
    public final void stIdiomMsgShowAll() {
        AnalyticsDispatcher.INSTANCE.sendEvent("idiom_msg_show_all");
    }
    
    public final void stIdiomPoprightDouble() {
        AnalyticsDispatcher.INSTANCE.sendEvent("idiom_popright_double");
    }
    
    public final void stIdiomPoprightShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("idiom_popright_show");
    }
    
    public final void stIdiomPopwrongNext() {
        AnalyticsDispatcher.INSTANCE.sendEvent("idiom_popwrong_next");
    }
    
    public final void stIdiomShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("idiom_show");
    }
    
    public final void stIdiomTopbarBackhomeClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("idiom_topbar_backhome_click");
    }
    
    public final void stIdiomVideoadShowAll() {
        AnalyticsDispatcher.INSTANCE.sendEvent("idiom_videoad_show_all");
    }
    
    public final void stIdiomWindowClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("idiom_window_click");
    }
    
    public final void stIdiomWindowShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("idiom_window_show");
    }
    
    public final void stImmediatelyCashoutClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("immediately_cashout_click");
    }
    
    /**
     * lottery_draw has no suffix, while draw5, draw15 and draw30 end in _click, with the digits
     * attached to draw in both the name and the key. Worked example: putting an underscore before
     * each capital and before each run of digits turns LotteryDraw15Click into
     * lottery_draw_15_click, not the literal lottery_draw15_click. The literal, not any derivation
     * from the name, decides what is sent.
     */
    public final void stLotteryDraw() {
        AnalyticsDispatcher.INSTANCE.sendEvent("lottery_draw");
    }
    
    public final void stLotteryDraw15Click() {
        AnalyticsDispatcher.INSTANCE.sendEvent("lottery_draw15_click");
    }
    
    public final void stLotteryDraw30Click() {
        AnalyticsDispatcher.INSTANCE.sendEvent("lottery_draw30_click");
    }
    
    public final void stLotteryDraw5Click() {
        AnalyticsDispatcher.INSTANCE.sendEvent("lottery_draw5_click");
    }
    
    /**
     * The key ends in click_click because the method name ends in ClickClick and maps word for
     * word. The doubled word is part of the literal and is sent as written.
     */
    public final void stLotteryGiftcoinAdClickClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("lottery_giftcoin_ad_click_click");
    }
    
    public final void stLotteryGiftcoinAdShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("lottery_giftcoin_ad_show");
    }
    
    public final void stLotteryGiftcoinDouble() {
        AnalyticsDispatcher.INSTANCE.sendEvent("lottery_giftcoin_double");
    }
    
    public final void stLotteryGiftcoinShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("lottery_giftcoin_show");
    }
    
    /**
     * Message, phone, red-packet coin, small-coin and gift-coin keys for the lottery screen. Of
     * these, only redpacketcoin uses a buttonopen word, matching ButtonopenClick in the name.
     */
    public final void stLotteryMsgShowAll() {
        AnalyticsDispatcher.INSTANCE.sendEvent("lottery_msg_show_all");
    }
    
    public final void stLotteryPhoneClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("lottery_phone_click");
    }
    
    public final void stLotteryRedpacketcoinButtonopenClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("lottery_redpacketcoin_buttonopen_click");
    }
    
    public final void stLotteryRedpacketcoinShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("lottery_redpacketcoin_show");
    }
    
    public final void stLotteryShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("lottery_show");
    }
    
    public final void stLotterySmallcoinDoubleClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("lottery_smallcoin_double_click");
    }
    
    public final void stLotterySmallcoinShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("lottery_smallcoin_show");
    }
    
    /**
     * This has the same shape as idiom_topbar_backhome_click and differs only in prefix, so back
     * taps from the two screens are sent as separate keys.
     */
    public final void stLotteryTopbarBackhomeClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("lottery_topbar_backhome_click");
    }
    
    public final void stLotteryVideoadShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("lottery_videoad_show");
    }
    
    public final void stLotteryVideoadShowAll() {
        AnalyticsDispatcher.INSTANCE.sendEvent("lottery_videoad_show_all");
    }
    
    /**
     * lucky_redpackage_* has open click, close, more-reward click, and a get-reward screen with
     * its own show and close. The two close keys differ, so the caller picks the one for the
     * screen being closed.
     */
    public final void stLuckyRedpackageClose() {
        AnalyticsDispatcher.INSTANCE.sendEvent("lucky_redpackage_close");
    }
    
    public final void stLuckyRedpackageGetRewardClose() {
        AnalyticsDispatcher.INSTANCE.sendEvent("lucky_redpackage_get_reward_close");
    }
    
    public final void stLuckyRedpackageGetRewardShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("lucky_redpackage_get_reward_show");
    }
    
    public final void stLuckyRedpackageMoreRewardClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("lucky_redpackage_more_reward_click");
    }
    
    public final void stLuckyRedpackageOpenClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("lucky_redpackage_open_click");
    }
    
    public final void stLuckyRedpackageShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("lucky_redpackage_show");
    }
    
    /**
     * These two keys differ only in the single letter after main_menu_, d or s. Each has its own
     * method and literal.
     */
    public final void stMainMenuDRewardAdClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("main_menu_d_reward_ad_click");
    }
    
    public final void stMainMenuSRewardAdClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("main_menu_s_reward_ad_click");
    }
    
    /**
     * make_money_*_videoad_show uses the same endings as the task_* and floatcoin_* video keys
     * further down, but its prefix makes every key distinct.
     */
    public final void stMakeMoneyIdiomVideoadShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("make_money_idiom_videoad_show");
    }
    
    public final void stMakeMoneyLotteryVideoadShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("make_money_lottery_videoad_show");
    }
    
    public final void stMakeMoneyOpenRedpacketVideoadShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("make_money_open_redpacket_videoad_show");
    }
    
    public final void stMakeMoneyTodayGetVideoadShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("make_money_today_get_videoad_show");
    }
    
    public final void stMakeMoneyVideoadShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("make_money_videoad_show");
    }
    
    /**
     * moremoney_* covers an ad show and a popup with show, take and close, following the same
     * pop_button* pattern as cashout_*.
     */
    public final void stMoremoneyAdShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("moremoney_ad_show");
    }
    
    public final void stMoremoneyPopButtoncloseClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("moremoney_pop_buttonclose_click");
    }
    
    public final void stMoremoneyPopButtontakeClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("moremoney_pop_buttontake_click");
    }
    
    public final void stMoremoneyPopShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("moremoney_pop_show");
    }
    
    /**
     * nav_* keys with no action word, such as nav_idiom, stand beside nav_mine_* keys that add an
     * action under mine, including login, settings and sign-out.
     */
    public final void stNavGodWealth() {
        AnalyticsDispatcher.INSTANCE.sendEvent("nav_god_wealth");
    }
    
    public final void stNavIdiom() {
        AnalyticsDispatcher.INSTANCE.sendEvent("nav_idiom");
    }
    
    public final void stNavMine() {
        AnalyticsDispatcher.INSTANCE.sendEvent("nav_mine");
    }
    
    public final void stNavMineCashoutClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("nav_mine_cashout_click");
    }
    
    public final void stNavMineLoginClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("nav_mine_login_click");
    }
    
    /**
     * Fail and success are separate methods with no arguments, so no error reason or code reaches
     * sendEvent. The caller decides which one to call once the login result is known.
     */
    public final void stNavMineLoginFail() {
        AnalyticsDispatcher.INSTANCE.sendEvent("nav_mine_login_fail");
    }
    
    public final void stNavMineLoginSuccess() {
        AnalyticsDispatcher.INSTANCE.sendEvent("nav_mine_login_success");
    }
    
    public final void stNavMineMsgClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("nav_mine_msg_click");
    }
    
    public final void stNavMinePlaygameClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("nav_mine_playgame_click");
    }
    
    public final void stNavMineSettingClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("nav_mine_setting_click");
    }
    
    public final void stNavMineSettingSignout() {
        AnalyticsDispatcher.INSTANCE.sendEvent("nav_mine_setting_signout");
    }
    
    /**
     * The key uses vedio as written in the literal, while other keys use video. Only the literal
     * decides what is sent.
     */
    public final void stNavMineVedioClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("nav_mine_vedio_click");
    }
    
    public final void stNavNews() {
        AnalyticsDispatcher.INSTANCE.sendEvent("nav_news");
    }
    
    /**
     * Sends nav_pump_phone, a nav key that has no action word; it is separate from
     * lottery_phone_click, which has its own method and literal.
     */
    public final void stNavPumpPhone() {
        AnalyticsDispatcher.INSTANCE.sendEvent("nav_pump_phone");
    }
    
    public final void stNavTurntable() {
        AnalyticsDispatcher.INSTANCE.sendEvent("nav_turntable");
    }
    
    /**
     * newcomer_cashout_* covers a popup show, a cashout click, a wc click, and an accomplish popup
     * with show and video click.
     */
    public final void stNewcomerCashoutAccomplishPopShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("newcomer_cashout_accomplish_pop_show");
    }
    
    public final void stNewcomerCashoutAccomplishVideoClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("newcomer_cashout_accomplish_video_click");
    }
    
    public final void stNewcomerCashoutClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("newcomer_cashout_click");
    }
    
    public final void stNewcomerCashoutPopShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("newcomer_cashout_pop_show");
    }
    
    public final void stNewcomerCashoutWcClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("newcomer_cashout_wc_click");
    }
    
    public final void stNewcomerVideoadIconClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("newcomer_videoad_icon_click");
    }
    
    /**
     * This is the only octopus_ key in the class. It has a click key but no matching show key
     * here.
     */
    public final void stOctopusRewardAdClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("octopus_reward_ad_click");
    }
    
    /**
     * This key is separate from the idiom_, lottery_ and videoad_ *_show_all keys, which differ
     * only in prefix.
     */
    public final void stOpenRedpacketVideoadShowAll() {
        AnalyticsDispatcher.INSTANCE.sendEvent("open_redpacket_videoad_show_all");
    }
    
    /**
     * A new-user red packet popup with a show key and a get-button click key.
     */
    public final void stPopNewuserRedpacketButtongetClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("pop_newuser_redpacket_buttonget_click");
    }
    
    public final void stPopNewuserRedpacketShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("pop_newuser_redpacket_show");
    }
    
    /**
     * popup_show, popup_close_click and popup_use_click have no screen prefix, so the key alone
     * does not say which popup sent it.
     */
    public final void stPopupCloseClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("popup_close_click");
    }
    
    public final void stPopupShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("popup_show");
    }
    
    public final void stPopupUseClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("popup_use_click");
    }
    
    /**
     * redpacket_* has an ad show and a popup with show, get and close, in the same pop_button*
     * form as cashout_* and moremoney_*.
     */
    public final void stRedpacketAdShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("redpacket_ad_show");
    }
    
    public final void stRedpacketPopButtoncloseClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("redpacket_pop_buttonclose_click");
    }
    
    public final void stRedpacketPopButtongetClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("redpacket_pop_buttonget_click");
    }
    
    public final void stRedpacketPopShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("redpacket_pop_show");
    }
    
    /**
     * rp_openscreen_* has a fail key alongside ad show, click and close, plus a home show. Fail
     * takes no arguments, so no failure detail is sent with it.
     */
    public final void stRpOpenscreenAdClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("rp_openscreen_ad_click");
    }
    
    public final void stRpOpenscreenAdClose() {
        AnalyticsDispatcher.INSTANCE.sendEvent("rp_openscreen_ad_close");
    }
    
    public final void stRpOpenscreenAdFail() {
        AnalyticsDispatcher.INSTANCE.sendEvent("rp_openscreen_ad_fail");
    }
    
    public final void stRpOpenscreenAdShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("rp_openscreen_ad_show");
    }
    
    public final void stRpOpenscreenHomeShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("rp_openscreen_home_show");
    }
    
    /**
     * rules_show is a separate key from home_rules_click, so a tap and the page it leads to are
     * recorded by two calls.
     */
    public final void stRulesShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("rules_show");
    }
    
    /**
     * scratchcard_show and scratchcard_click are separate from task_scratchcard_click further
     * down, which has a different prefix.
     */
    public final void stScratchcardClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("scratchcard_click");
    }
    
    public final void stScratchcardShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("scratchcard_show");
    }
    
    /**
     * signin_* covers a lottery click and a coins popup with show, get and close.
     */
    public final void stSigninLotteryClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("signin_lottery_click");
    }
    
    public final void stSigninPopcoinsButtoncloseClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("signin_popcoins_buttonclose_click");
    }
    
    public final void stSigninPopcoinsButtongetClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("signin_popcoins_buttonget_click");
    }
    
    public final void stSigninPopcoinsShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("signin_popcoins_show");
    }
    
    /**
     * tab_*_click has only home and idiom entries, while nav_* above has more destinations. The
     * two sets are different keys.
     */
    public final void stTabHomeClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("tab_home_click");
    }
    
    public final void stTabIdiomClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("tab_idiom_click");
    }
    
    /**
     * Calendar and wallpaper tasks each have a click key and a success key. This class does not
     * check that success follows a click.
     */
    public final void stTaskCalendarSettingClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("task_calendar_setting_click");
    }
    
    public final void stTaskCalendarSettingSuccess() {
        AnalyticsDispatcher.INSTANCE.sendEvent("task_calendar_setting_success");
    }
    
    /**
     * The task_*_videoad_show keys mirror the make_money_* ones above but use the task_ prefix.
     */
    public final void stTaskIdiomVideoadShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("task_idiom_videoad_show");
    }
    
    public final void stTaskLotteryVideoadShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("task_lottery_videoad_show");
    }
    
    public final void stTaskOpenRedpacketVideoadShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("task_open_redpacket_videoad_show");
    }
    
    public final void stTaskScratchcardClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("task_scratchcard_click");
    }
    
    public final void stTaskVideoadShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("task_videoad_show");
    }
    
    public final void stTaskWallpaperSettingClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("task_wallpaper_setting_click");
    }
    
    public final void stTaskWallpaperSettingSuccess() {
        AnalyticsDispatcher.INSTANCE.sendEvent("task_wallpaper_setting_success");
    }
    
    /**
     * tasklist_*_click has one key per task-list entry. The daliyfreecoin spelling in the literal
     * is what gets sent.
     */
    public final void stTasklistDaliyfreecoinClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("tasklist_daliyfreecoin_click");
    }
    
    public final void stTasklistIdiomClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("tasklist_idiom_click");
    }
    
    public final void stTasklistLotteryClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("tasklist_lottery_click");
    }
    
    public final void stTasklistRedpacketClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("tasklist_redpacket_click");
    }
    
    public final void stTasklistSigninClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("tasklist_signin_click");
    }
    
    public final void stTasklistVideoadClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("tasklist_videoad_click");
    }
    
    /**
     * turntable_window_* has show and click keys, separate from nav_turntable above.
     */
    public final void stTurntableWindowClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("turntable_window_click");
    }
    
    public final void stTurntableWindowShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("turntable_window_show");
    }
    
    /**
     * Like eighty_eight above, the number is spelled out in words, and the method name uses
     * TwoHundred with no digits.
     */
    public final void stTwoHundredCashoutClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("two_hundred_cashout_click");
    }
    
    /**
     * Three of the unlock keys write vedio_ad with an underscore, while
     * unlock_lottery_videoad_show writes videoad as one word. These are distinct strings. H5 in
     * the method name becomes lowercase h5 in the key.
     */
    public final void stUnlockH5LotteryVedioAdShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("unlock_h5_lottery_vedio_ad_show");
    }
    
    public final void stUnlockIdiomVedioAdShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("unlock_idiom_vedio_ad_show");
    }
    
    public final void stUnlockLotteryVideoadShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("unlock_lottery_videoad_show");
    }
    
    public final void stUnlockRewardPopupClose() {
        AnalyticsDispatcher.INSTANCE.sendEvent("unlock_reward_popup_close");
    }
    
    public final void stUnlockRewardPopupMoreCashClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("unlock_reward_popup_more_cash_click");
    }
    
    public final void stUnlockRewardPopupShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("unlock_reward_popup_show");
    }
    
    public final void stUnlockScratchcardVedioAdShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("unlock_scratchcard_vedio_ad_show");
    }
    
    /**
     * videoad_* covers an ad show, a popup with show, get and close, and a show_all key.
     */
    public final void stVideoadAdShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("videoad_ad_show");
    }
    
    public final void stVideoadPopButtoncloseClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("videoad_pop_buttonclose_click");
    }
    
    public final void stVideoadPopButtongetClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("videoad_pop_buttonget_click");
    }
    
    public final void stVideoadPopShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("videoad_pop_show");
    }
    
    public final void stVideoadShowAll() {
        AnalyticsDispatcher.INSTANCE.sendEvent("videoad_show_all");
    }
    
    /**
     * watch_video_* has a reward screen with show, click and close, and a get-reward screen with
     * show and close plus a more-reward click. The two show keys and two close keys are different.
     */
    public final void stWatchVideoGetRewardClose() {
        AnalyticsDispatcher.INSTANCE.sendEvent("watch_video_get_reward_close");
    }
    
    public final void stWatchVideoGetRewardShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("watch_video_get_reward_show");
    }
    
    public final void stWatchVideoMoreRewardClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("watch_video_more_reward_click");
    }
    
    public final void stWatchVideoRewardClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("watch_video_reward_click");
    }
    
    public final void stWatchVideoRewardClose() {
        AnalyticsDispatcher.INSTANCE.sendEvent("watch_video_reward_close");
    }
    
    public final void stWatchVideoRewardShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("watch_video_reward_show");
    }
    
    /**
     * widget_long_* covers create, icon click and system show. Like every other method here, these
     * return void and report nothing back, so a caller cannot learn from this class whether
     * sendEvent accepted the key.
     */
    public final void stWidgetLongCreate() {
        AnalyticsDispatcher.INSTANCE.sendEvent("widget_long_create");
    }
    
    public final void stWidgetLongIconClick() {
        AnalyticsDispatcher.INSTANCE.sendEvent("widget_long_icon_click");
    }
    
    public final void stWidgetLongSystemShow() {
        AnalyticsDispatcher.INSTANCE.sendEvent("widget_long_system_show");
    }
}
