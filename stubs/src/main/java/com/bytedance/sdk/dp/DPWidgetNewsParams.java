// Stand-in for com.bytedance.sdk.dp.DPWidgetNewsParams (Pangle content / Toutiao news SDK): settings of a news widget.
package com.bytedance.sdk.dp;

/** The news widget's ad code ids, detail-page option and listener. */
public final class DPWidgetNewsParams {
    String adNewsListCodeId;
    String adNewsFirstCodeId;
    String adNewsSecondCodeId;
    String adVideoFirstCodeId;
    String adVideoSecondCodeId;
    String adRelatedCodeId;
    boolean allowDetailShowLock;
    IDPNewsListener listener;

    private DPWidgetNewsParams() {
    }

    public static DPWidgetNewsParams obtain() {
        return new DPWidgetNewsParams();
    }

    public DPWidgetNewsParams adNewsListCodeId(String codeId) {
        this.adNewsListCodeId = codeId;
        return this;
    }

    public DPWidgetNewsParams adNewsFirstCodeId(String codeId) {
        this.adNewsFirstCodeId = codeId;
        return this;
    }

    public DPWidgetNewsParams adNewsSecondCodeId(String codeId) {
        this.adNewsSecondCodeId = codeId;
        return this;
    }

    public DPWidgetNewsParams adVideoFirstCodeId(String codeId) {
        this.adVideoFirstCodeId = codeId;
        return this;
    }

    public DPWidgetNewsParams adVideoSecondCodeId(String codeId) {
        this.adVideoSecondCodeId = codeId;
        return this;
    }

    public DPWidgetNewsParams adRelatedCodeId(String codeId) {
        this.adRelatedCodeId = codeId;
        return this;
    }

    public DPWidgetNewsParams allowDetailShowLock(boolean allow) {
        this.allowDetailShowLock = allow;
        return this;
    }

    public DPWidgetNewsParams listener(IDPNewsListener listener) {
        this.listener = listener;
        return this;
    }
}
