/*
 * Wraps an SdkConfig and hands out each of its identifier strings through a getter that turns a
 * null into an empty string, so callers never have to null-check. The getter names do not always
 * match the config fields they read: getPartner reads getCode and getSecureKey reads getAppKey.
 * toString puts every getter value onto one line with short labels.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
/**
 * 广告位代码ID
 */
public final class AdCodeIds {
    /**
     * Holds the source config, which is kept as passed in; every getter reads it again on each
     * call, so later changes to the config show up.
     */
    @NotNull
    public final SdkConfig raw;

    public AdCodeIds(@NotNull SdkConfig raw) {
        // Fails fast on a null config, so the getters can call raw without checking it.
        Intrinsics.checkNotNullParameter(raw, "raw");
        this.raw = raw;
    }

    /**
     * 新闻第一个流
     */
    @NotNull
    public final String getAdNewsFirstCodeId() {
        String newsTop = raw.getNewsTop();
        // A missing value comes back as "" rather than null, and the same fallback is used by
        // every other getter here.
        return newsTop != null ? newsTop : "";
    }

    /**
     * 新闻列表流
     */
    @NotNull
    public final String getAdNewsListCodeId() {
        String listMsg = raw.getListMsg();
        return listMsg != null ? listMsg : "";
    }

    /**
     * 新闻第二个流
     */
    @NotNull
    public final String getAdNewsSecondCodeId() {
        String newsBase = raw.getNewsBase();
        return newsBase != null ? newsBase : "";
    }

    /**
     * 相关广告位
     */
    @NotNull
    public final String getAdRelatedCodeId() {
        String relatedMsg = raw.getRelatedMsg();
        return relatedMsg != null ? relatedMsg : "";
    }

    /**
     * 第一个视频广告位
     */
    @NotNull
    public final String getAdVideoFirstCodeId() {
        String videoBack = raw.getVideoBack();
        return videoBack != null ? videoBack : "";
    }

    /**
     * 第二个视频广告位
     */
    @NotNull
    public final String getAdVideoSecondCodeId() {
        String videoBase = raw.getVideoBase();
        return videoBase != null ? videoBase : "";
    }

    /**
     * APPID
     */
    @NotNull
    public final String getAppId() {
        String appId = raw.getAppId();
        return appId != null ? appId : "";
    }

    /**
     * 供应商编码
     */
    @NotNull
    public final String getPartner() {
        String code = raw.getCode();
        return code != null ? code : "";
    }

    /**
     * 获取原始
     */
    @NotNull
    public final SdkConfig getRaw() {
        return this.raw;
    }

    /**
     * 秘钥
     */
    @NotNull
    public final String getSecureKey() {
        String appKey = raw.getAppKey();
        return appKey != null ? appKey : "";
    }

    /**
     * Builds the text through the getters, so a missing field prints as an empty label value such
     * as "nl:," instead of "null".
     */
    @Override
    @NotNull
    public String toString() {
        return "Toutiao(appid:" + this.getAppId() + ", part:" + this.getPartner() + ", sec:" + this.getSecureKey() +
                ", nl:" + this.getAdNewsListCodeId() +
                ",nf:" + this.getAdNewsFirstCodeId() +
                ",ns:" + this.getAdNewsSecondCodeId() +
                ",vf:" + this.getAdVideoFirstCodeId() +
                ",vs:" + this.getAdVideoSecondCodeId() +
                ",re:" + this.getAdRelatedCodeId() + ")";
    }
}
