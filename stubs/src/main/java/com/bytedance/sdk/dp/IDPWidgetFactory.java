// Stand-in for com.bytedance.sdk.dp.IDPWidgetFactory (Pangle content / Toutiao news SDK): makes content widgets.
package com.bytedance.sdk.dp;

public interface IDPWidgetFactory {
    IDPWidget createNewsTabs(DPWidgetNewsParams params);
}
