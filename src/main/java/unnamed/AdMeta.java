package unnamed;

/**
 * 广告内部固有信息
 */
public class AdMeta {

    @NonNull2
    public static final AdMeta.Companion Companion = new AdMeta.Companion((DefaultConstructorMarker) null);
    @NonNull2
    public static final AdMeta NO_META = new AdMeta(0, "", "", "", "");

    /**
     * Created per instance and never replaced; callers write timestamps into it directly.
     */
    @NonNull2
    public final TimeUsage timeUsage = new TimeUsage();
    /**
     * source and type stay mutable after construction, unlike appId, appkey and placeCode.
     */
    public int source;
    @NonNull2
    public final String appId;
    @NonNull2
    public final String appkey;
    @NonNull2
    public final String placeCode;
    @NonNull2
    public String type;
    @NonNull2
    public String positionName = "";
    @NonNull2
    public String sid = "";

    /**
     * 广告所属窗口类型
     */
    public @WindowType
    int adStyle = 1;

    /**
     * obj and adTemplate start null and are filled in by callers after construction.
     */
    @Nullable2
    public Object obj;

    @Nullable2
    public AdTemplate adTemplate;


    /**
     * A null string argument throws at once; empty strings pass.
     */
    public AdMeta(int source, @NonNull2 String appId, @NonNull2 String appkey, @NonNull2 String placeCode, @NonNull2 String type) {
        super();
        Intrinsics.checkNotNullParameter(appId, "appId");
        Intrinsics.checkNotNullParameter(appkey, "appkey");
        Intrinsics.checkNotNullParameter(placeCode, "placeCode");
        Intrinsics.checkNotNullParameter(type, "type");
        this.source = source;
        this.appId = appId;
        this.appkey = appkey;
        this.placeCode = placeCode;
        this.type = type;
    }

    /**
     * 广告来源
     */
    public final int getSource() {
        return source;
    }

    public final void setSource(int source) {
        this.source = source;
    }

    /**
     * 广告使用的应用ID
     */
    @NonNull2
    public final String getAppId() {
        return appId;
    }

    /**
     * 广告appkey
     */
    @NonNull2
    public final String getAppkey() {
        return appkey;
    }

    /**
     * 广告代码位
     */
    @NonNull2
    public final String getPlaceCode() {
        return placeCode;
    }

    /**
     * 广告类型
     */
    @NonNull2
    public final String getType() {
        return type;
    }

    public final void setType(@NonNull2 String type) {
        // Null is rejected with an exception naming "<set-?>" as the parameter.
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

    @NonNull2
    public final String getPositionName() {
        return positionName;
    }

    public final void setPositionName(@NonNull2 String positionName) {
        Intrinsics.checkNotNullParameter(positionName, "<set-?>");
        this.positionName = positionName;
    }

    @NonNull2
    public final TimeUsage getTimeUsage() {
        return timeUsage;
    }

    /**
     * 广告会话id
     */
    @NonNull2
    public final String getSid() {
        return sid;
    }

    public final void setSid(@NonNull2 String sid) {
        Intrinsics.checkNotNullParameter(sid, "<set-?>");
        this.sid = sid;
    }

    public final int getAdStyle() {
        return adStyle;
    }

    public final void setAdStyle(int adStyle) {
        this.adStyle = adStyle;
    }

    @Nullable2
    public final Object getObj() {
        return obj;
    }

    public final void setObj(@Nullable2 Object obj) {
        this.obj = obj;
    }

    @Nullable2
    public final AdTemplate getAdTemplate() {
        return adTemplate;
    }

    public final void setAdTemplate(@Nullable2 AdTemplate adTemplate) {
        this.adTemplate = adTemplate;
    }

    @NonNull2
    public String toString() {
        // Short keys keep the log line compact; positionName, sid, adStyle and the time record are
        // left out.
        return "AdM(src=" + source + ", ai='" + appId + "', ak='" + appkey + "', pc='" + placeCode + "', t='" + type + "')";
    }

    /**
     * Gives static-style access to NO_META; the marker constructor only delegates to the
     * no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        @NonNull2
        public final AdMeta getNO_META() {
            return NO_META;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * 广告生命周期时间记录
     */
    public final static class TimeUsage {
        /**
         * All three start at 0 until set; the unit is whatever the caller stores.
         */
        public long startAt;
        public long loadedAt;
        public long exposedAt;

        public final long getStartAt() {
            return startAt;
        }

        public final void setStartAt(long startAt) {
            this.startAt = startAt;
        }

        public final long getLoadedAt() {
            return loadedAt;
        }

        public final void setLoadedAt(long loadedAt) {
            this.loadedAt = loadedAt;
        }

        /**
         * Difference of two stored values, e.g. startAt 1000 and loadedAt 1350 give 350; if
         * loadedAt was never set it stays 0 and the result is negative.
         */
        public final long getLoadedCost() {
            return loadedAt - startAt;
        }

        public final long getExposedAt() {
            return exposedAt;
        }

        public final void setExposedAt(long exposedAt) {
            this.exposedAt = exposedAt;
        }

        /**
         * Same rule against exposedAt; an unset exposedAt gives minus startAt.
         */
        public final long getExposedCost() {
            return exposedAt - startAt;
        }
    }
}
