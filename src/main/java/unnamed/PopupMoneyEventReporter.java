/*
 * Maps integer popup event codes to fixed analytics event names sent through AnalyticsDispatcher,
 * one name for each of the codes 0, 1, 2 and 3.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

public final class PopupMoneyEventReporter<T> implements Consumer<Integer> {
    public static final PopupMoneyEventReporter INSTANCE = new PopupMoneyEventReporter();

    @Override
    public final void accept(Integer integer) {
        // Null, or any code outside 0 to 3, falls through every branch and sends nothing. Each
        // match returns at once, so a call sends at most one event.
        if (integer != null) {
            if (integer.intValue() == 0) {
                AnalyticsDispatcher.INSTANCE.sendEvent("B_popup_money_loding");
                return;
            }
        }
        if (integer != null) {
            if (integer.intValue() == 1) {
                AnalyticsDispatcher.INSTANCE.sendEvent("B_popup_money_show");
                return;
            }
        }
        if (integer != null) {
            if (integer.intValue() == 2) {
                AnalyticsDispatcher.INSTANCE.sendEvent("B_popup_money_click");
                return;
            }
        }
        if (integer != null) {
            if (integer.intValue() == 3) {
                AnalyticsDispatcher.INSTANCE.sendEvent("B_popup_money_close_click");
                return;
            }
        }
    }
}
