/*
 * Groups fixed string identifiers for ad slots as public static final constants, so code can refer
 * to a shared name instead of repeating the literal; the class is final and holds no state.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
public final class AdConstants {

    
    /**
     * Each value is a compile-time constant, so Java callers get the literal copied in when they
     * compile, and changing one here needs those callers rebuilt to see it.
     */
    @NotNull
    public static final String AD_CLEAN_VIDEO = "home_mfzs";
    
    @NotNull
    public static final String AD_VIDEO = "double_mfzs";
    
    @NotNull
    public static final String AD_CLEAN_MSG = "clean_landing";
    
    @NotNull
    public static final String AD_MSG = "load_msg";
    
    @NotNull
    public static final String AD_FULL = "level_win";
    
    @NotNull
    public static final String AD_CJ_MSG = "chouj_msg";
    
    @NotNull
    public static final String AD_GAME_VIDEO = "extra_mfzs";
    
    @NotNull
    public static final String AD_H5_VIDEO = "lottery_video";
    
    @NotNull
    public static final String AD_MINE_VIDEO = "my_video";
    
    @NotNull
    public static final String AD_MINE_MSG = "my_msg";
    
    @NotNull
    public static final String AD_SAVE_IMAGE_VIDEO = "save_video";
    
    @NotNull
    public static final String AD_UNLOCK_IMAGE_VIDEO = "effect_video";
    
    @NotNull
    public static final String AD_UNLOCK_IMAGE_MSG = "result_msg";
    
    @NotNull
    public static final String AD_UNLOCK_FUNCTION_VIDEO = "unlock_video";
    
    @NotNull
    public static final String AD_WITHDRAW_VIDEO = "tx_video";
    
    @NotNull
    public static final String AD_WITHDRAW_MSG = "tx_msg";
}
