/*
 * Collects route path strings for ARouter together with helpers that switch between game modules.
 * Three of the helpers send a local broadcast with a fixed action through the application context
 * from AppComponentHolder. switchScratchers navigates directly through ARouter with SCRATCH_MAIN.
 * The private constructor means INSTANCE is the only object, but every switch method is static and
 * needs no instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;

public final class ModuleRoutes {
	/*
	 *通用
	 */
	@NotNull
	public static final String BASE_HOME_ACT = "/common/page/home";
	/*
	 *工具箱模块
	 */
	@NotNull
	public static final String TOOL_PROVIDER="/tool/packet/provider";
	/**
     * fun接口
     */
    @NotNull
    public static final String CORNUCOPIA_HOME = "/vest/cornucopia/fm/home";
	/**
 * fun接口
 */
	@NotNull
	public static final String CORNUCOPIA_VIEW_CONTROLLER = "/vest/cornucopia/view/controller";
	/**
	 * fun 抽奖弹窗结果
	 */
	@NotNull
	public final static String CORNUCOPIA_AWARD_DIALOG = "/libcommon/cornucopia/fm/award";
	/**
     * fun 红包雨获得的奖励弹窗
     */
    @NotNull
    public final static String CORNUCOPIA_RED_PACKET_AWARD_DIALOG = "/libcommon/cornucopia/fm/red_packet_award/dialog";
	/**
	 * fun 广告点击弹窗
	 */
	@NotNull
	public final static String CORNUCOPIA_LOOK_VIDEO_DIALOG = "/libcommon/cornucopia/fm/video/dialog";

	/**
	 * MINE接口
	 */
	@NotNull
	public final static String MINE_FM_MAIN = "/mine/fm/main";

	/**
	 * MINE设置页面
	 */
    @NotNull
    public final static String MINE_FM_SETTING = "/mine/fm/setting";


	/**
     * lottery接口
     */
    @NotNull
    public static final String LOTTERY_MAIN = "/lottery/main";
    /**
     * lottery接口
     */
    @NotNull
    public static final String LOTTERY_HOME = "/lottery/dial";

	//屏保
    @NotNull
    public static final String BATTERY_HOME = "/battery/home";
	//树屏保
    @NotNull
    public static final String TREE_HOME = "/tree/home";
	//水果
	@NotNull
	public static final String FRUITS_HOME = "/fruits/home";

    //刮刮乐
	@NotNull
	public static final String SCRATCH_MAIN = "/scratchers/pages/main";


	@NotNull
	public static final String CQG_HOME = "/cqg/home";

	@NotNull
	public  static final String PHRASE_MAIN="/phrase/main";

	@NotNull
	public  static final String PHRASE_HOME="/phrase/new";


	//红包贴边
	@NotNull
	public static final String RED_PACKET_MAIN = "/desktop/redpacket";

    //提现
	@NotNull
    public static final String WITHDRAW_MAIN = "/withdraw/pages/main";

    /**
     * The single shared instance. The private constructor prevents any other instance from being
     * created.
     */
    @NotNull
    public static final ModuleRoutes INSTANCE = new ModuleRoutes();


    private ModuleRoutes() {
    }


    //Game Module

    public static void switchCornucopia() {
        // LocalBroadcastManager delivers only inside this process, so this takes effect only if a
        // receiver for m_action_cornucopia is registered with the same manager.
        LocalBroadcastManager.getInstance(AppComponentHolder.INSTANCE.getApp()).sendBroadcast(new Intent("m_action_cornucopia"));
    }

    public static void switchLottery() {
        // Same mechanism as switchCornucopia, with the m_action_lottery action.
        LocalBroadcastManager.getInstance(AppComponentHolder.INSTANCE.getApp()).sendBroadcast(new Intent("m_action_lottery"));
    }

    public static void switchScratchers() {
        // Navigates without a context. ARouter must be initialized before this runs.
        ARouter.getInstance().build(SCRATCH_MAIN).navigation();
    }

    public static void switchPhrase() {
        // Same broadcast mechanism as the other switch methods, with the m_action_phrase action.
        LocalBroadcastManager.getInstance(AppComponentHolder.INSTANCE.getApp()).sendBroadcast(new Intent("m_action_phrase"));
    }
}
