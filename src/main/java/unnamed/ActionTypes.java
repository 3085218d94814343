/*
 * Declares string action-type keys as compile-time constants on an interface. The nested Constants
 * class repeats each value by referring to the interface field. Its single INSTANCE is exposed as
 * Companion, so callers can reach the same strings either as static fields or through that object.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
public interface ActionTypes {
    @NotNull
    public static final String FUNCS_WIN = "win";
    
    @NotNull
    public static final String FUNCS_WIN_CLOSE = "winClose";
    
    @NotNull
    public static final String VIDEO = "video";
    
    @NotNull
    public static final String MSG = "msg";
    
    @NotNull
    public static final String RED_PACK = "redPack";
    
    @NotNull
    public static final String RED_PACK_PLUS = "clear";
    
    @NotNull
    public static final String CLEAR = "clear";
    
    @NotNull
    public static final String ACT = "act";
    
    @NotNull
    public static final String PLAQUE = "plaque";
    
    @NotNull
    public static final String SPLASH = "splash";
    
    @NotNull
    public static final String DEEPLINK = "deepLink";
    
    /**
     * Each field copies the matching interface constant, so the two sets of names always hold
     * equal strings.
     */
    final static class Constants {
        @NotNull
        public final static String FUNCS_WIN = ActionTypes.FUNCS_WIN;
        
        @NotNull
        public final static String FUNCS_WIN_CLOSE = ActionTypes.FUNCS_WIN_CLOSE;
        
        @NotNull
        public final static String VIDEO = ActionTypes.VIDEO;
        
        @NotNull
        public final static String MSG = ActionTypes.MSG;
        
        @NotNull
        public final static String RED_PACK = ActionTypes.RED_PACK;
        
        @NotNull
        public final static String RED_PACK_PLUS = ActionTypes.RED_PACK_PLUS;
        
        @NotNull
        public final static String CLEAR = ActionTypes.CLEAR;
        
        @NotNull
        public final static String ACT = ActionTypes.ACT;
        
        @NotNull
        public final static String PLAQUE = ActionTypes.PLAQUE;
        
        @NotNull
        public final static String SPLASH = ActionTypes.SPLASH;
        
        @NotNull
        public final static String DEEPLINK = ActionTypes.DEEPLINK;
        
        /**
         * Only instance, created when the class initializes; the private-looking empty class
         * carries no state of its own.
         */
        public static final Constants INSTANCE = new Constants();
    }
    
    /**
     * Points at the same object as Constants.INSTANCE.
     */
    public final static Constants Companion = Constants.INSTANCE;
}
