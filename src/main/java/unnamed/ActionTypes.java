package unnamed;

/**
 * String names of action types.
 */
public interface ActionTypes {
    @NonNull2
    public static final String FUNCS_WIN = "win";
    
    @NonNull2
    public static final String FUNCS_WIN_CLOSE = "winClose";
    
    @NonNull2
    public static final String VIDEO = "video";
    
    @NonNull2
    public static final String MSG = "msg";
    
    @NonNull2
    public static final String RED_PACK = "redPack";
    
    @NonNull2
    public static final String RED_PACK_PLUS = "clear";
    
    @NonNull2
    public static final String CLEAR = "clear";
    
    @NonNull2
    public static final String ACT = "act";
    
    @NonNull2
    public static final String PLAQUE = "plaque";
    
    @NonNull2
    public static final String SPLASH = "splash";
    
    @NonNull2
    public static final String DEEPLINK = "deepLink";
    
    /**
     * Mirrors each constant for access through Companion. Each value is a compile-time constant
     * string, so it is inlined wherever it is used.
     */
    final static class Constants {
        @NonNull2
        public final static String FUNCS_WIN = ActionTypes.FUNCS_WIN;
        
        @NonNull2
        public final static String FUNCS_WIN_CLOSE = ActionTypes.FUNCS_WIN_CLOSE;
        
        @NonNull2
        public final static String VIDEO = ActionTypes.VIDEO;
        
        @NonNull2
        public final static String MSG = ActionTypes.MSG;
        
        @NonNull2
        public final static String RED_PACK = ActionTypes.RED_PACK;
        
        @NonNull2
        public final static String RED_PACK_PLUS = ActionTypes.RED_PACK_PLUS;
        
        @NonNull2
        public final static String CLEAR = ActionTypes.CLEAR;
        
        @NonNull2
        public final static String ACT = ActionTypes.ACT;
        
        @NonNull2
        public final static String PLAQUE = ActionTypes.PLAQUE;
        
        @NonNull2
        public final static String SPLASH = ActionTypes.SPLASH;
        
        @NonNull2
        public final static String DEEPLINK = ActionTypes.DEEPLINK;
        
        public static final Constants INSTANCE = new Constants();
    }
    
    /**
     * Companion always refers to the single Constants instance.
     */
    public final static Constants Companion = Constants.INSTANCE;
}
