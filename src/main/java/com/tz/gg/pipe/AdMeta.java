/*
 * Holds the fixed details of one ad (source, app id, app key, place code and type) given to the
 * constructor, plus session data set later: position name, session id, window style, an attached
 * object and a template. appId, appkey and placeCode are final and have no setters; every other
 * field can be changed through its setter or directly, since all fields are public. TimeUsage
 * keeps start, load and exposure stamps and derives costs as differences from startAt. NO_META,
 * also reachable through Companion, is one shared instance built with source 0 and empty strings,
 * so changing its mutable fields changes it for every holder.
 */
package com.tz.gg.pipe;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import unnamed.AdTemplate;
import unnamed.WindowType;
/**
 * 广告内部固有信息
 */
public class AdMeta {

    @NotNull
    public static final AdMeta.Companion Companion = new AdMeta.Companion((DefaultConstructorMarker) null);
    @NotNull
    public static final AdMeta NO_META = new AdMeta(0, "", "", "", "");

    @NotNull
    public final TimeUsage timeUsage = new TimeUsage();
    public int source;
    @NotNull
    public final String appId;
    @NotNull
    public final String appkey;
    @NotNull
    public final String placeCode;
    @NotNull
    public String type;
    @NotNull
    public String positionName = "";
    @NotNull
    public String sid = "";

    /**
     * 广告所属窗口类型
     */
    public @WindowType
    int adStyle = WindowType.NORMAL;

    @Nullable
    public Object obj;

    @Nullable
    public AdTemplate adTemplate;


    /**
     * Each string is null-checked through Intrinsics before any field is assigned, so a null
     * argument throws and leaves no half-built object; positionName and sid start empty and
     * adStyle starts at WindowType.NORMAL.
     */
    public AdMeta(int source, @NotNull String appId, @NotNull String appkey, @NotNull String placeCode, @NotNull String type) {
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
    @NotNull
    public final String getAppId() {
        return appId;
    }

    /**
     * 广告appkey
     */
    @NotNull
    public final String getAppkey() {
        return appkey;
    }

    /**
     * 广告代码位
     */
    @NotNull
    public final String getPlaceCode() {
        return placeCode;
    }

    /**
     * 广告类型
     */
    @NotNull
    public final String getType() {
        return type;
    }

    public final void setType(@NotNull String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

    @NotNull
    public final String getPositionName() {
        return positionName;
    }

    public final void setPositionName(@NotNull String positionName) {
        Intrinsics.checkNotNullParameter(positionName, "<set-?>");
        this.positionName = positionName;
    }

    @NotNull
    public final TimeUsage getTimeUsage() {
        return timeUsage;
    }

    /**
     * 广告会话id
     */
    @NotNull
    public final String getSid() {
        return sid;
    }

    public final void setSid(@NotNull String sid) {
        Intrinsics.checkNotNullParameter(sid, "<set-?>");
        this.sid = sid;
    }

    public final int getAdStyle() {
        return adStyle;
    }

    public final void setAdStyle(int adStyle) {
        this.adStyle = adStyle;
    }

    @Nullable
    public final Object getObj() {
        return obj;
    }

    public final void setObj(@Nullable Object obj) {
        this.obj = obj;
    }

    @Nullable
    public final AdTemplate getAdTemplate() {
        return adTemplate;
    }

    public final void setAdTemplate(@Nullable AdTemplate adTemplate) {
        this.adTemplate = adTemplate;
    }

    @NotNull
    public String toString() {
        // Prints only the constructor values under short keys; positionName, sid, adStyle, obj and
        // adTemplate are left out.
        return "AdM(src=" + source + ", ai='" + appId + "', ak='" + appkey + "', pc='" + placeCode + "', t='" + type + "')";
    }

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final AdMeta getNO_META() {
            return NO_META;
        }

        /**
         * The marker is ignored; this overload only delegates to the no-argument constructor and
         * is the one used for the static Companion field.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * 广告生命周期时间记录
     */
    public final static class TimeUsage {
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
         * Meaningful only once both stamps are set: startAt 1000 and loadedAt 1350 give 350, but
         * with loadedAt still 0 the result is -1000.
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
         * Same rule as getLoadedCost: startAt 1000 and exposedAt 4000 give 3000, and an unset
         * exposedAt gives a negative value.
         */
        public final long getExposedCost() {
            return exposedAt - startAt;
        }
    }
}
