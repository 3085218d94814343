/*
 * Keeps one Model and one Source in static fields. Callers set these before a video ad is shown,
 * and reports are then built from that pair. setModel and setSource write the shared state.
 * sendEvent() reads both fields and calls the matching UiEventTracker methods. sendEvent(block)
 * logs the current source and passes it to the caller's block. Every caller shares these fields,
 * so the last setter to run decides what the next report says.
 */
package unnamed;

import com.dn.vi.app.cm.log.VLog;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;

import com.mc.cpyr.lib_common.utils.Model;
import com.mc.cpyr.lib_common.utils.Source;

public final class AdEventReporter {
    @NotNull
    public static final AdEventReporter INSTANCE;
    public static Source source;
    public static Model model;

    static {
        INSTANCE = new AdEventReporter();
        // The defaults are SUSPENSE and LOTTERY. With them, sendEvent() sends only the overall
        // lottery show event, because SUSPENSE falls to the default branch of the inner switch.
        source = Source.SUSPENSE;
        model = Model.LOTTERY;
    }

    /**
     * Builds a new scoped logger on each call, tagged with this class's simple name.
     */
    private static VLog.Logger getLogger() {
        VLog.Logger Logger = VLog.scoped(AdEventReporter.class.getSimpleName());
        Intrinsics.checkNotNullExpressionValue(Logger, "VLog.scoped(this::class.java.simpleName)");
        return Logger;
    }

    /**
     * Instance accessor for the static model, so INSTANCE callers read the same value that the
     * static setters write.
     */
    @NotNull
    public final Model getModel() {
        return model;
    }

    public static void sendEvent(@NotNull Function1<? super Source, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        getLogger().d("event source ->" + source.getDesp());
        block.invoke(source);
    }

    public static void setModel(@NotNull Model model2) {
        Intrinsics.checkNotNullParameter(model2, "model");
        model = model2;
    }

    public static void setSource(@NotNull Source _source) {
        Intrinsics.checkNotNullParameter(_source, "_source");
        // A TASK source that arrives while MAKE_MONEY_TASK is current is stored as MAKE_MONEY, so
        // the next report goes to the make-money branch and not the task one. Any other value
        // replaces source as given.
        if (Source.TASK == _source && Source.MAKE_MONEY_TASK == source) {
            source = Source.MAKE_MONEY;
            return;
        }
        source = _source;
    }

    public static void sendEvent() {
        // Reports on two levels. LOTTERY and PHRASE first send an overall show event, then one
        // event for the source. A source with no case, such as ICON under PHRASE, sends only the
        // overall event. SCRATCH sends a single event, and only for UNLOCK.
        switch (model) {
            case LOTTERY:
                UiEventTracker.INSTANCE.stLotteryVideoadShowAll();
                switch (source) {
                    case TASK:
                        UiEventTracker.INSTANCE.stTaskLotteryVideoadShow();
                        return;
                    case ICON:
                        UiEventTracker.INSTANCE.stIconLotteryVideoadShow();
                        return;
                    case DIALOG:
                        UiEventTracker.INSTANCE.stDialogLotteryVideoadShow();
                        return;
                    case MAKE_MONEY:
                        UiEventTracker.INSTANCE.stMakeMoneyLotteryVideoadShow();
                        return;
                    case UNLOCK:
                        UiEventTracker.INSTANCE.stUnlockLotteryVideoadShow();
                        return;
                    default:
                        return;
                }
            case PHRASE:
                UiEventTracker.INSTANCE.stIdiomVideoadShowAll();
                switch (source) {
                    case TASK:
                        UiEventTracker.INSTANCE.stTaskIdiomVideoadShow();
                        return;
                    case DIALOG:
                        UiEventTracker.INSTANCE.stDialogIdiomVideoadShow();
                        return;
                    case MAKE_MONEY:
                        UiEventTracker.INSTANCE.stMakeMoneyIdiomVideoadShow();
                        return;
                    case UNLOCK:
                        UiEventTracker.INSTANCE.stUnlockIdiomVedioAdShow();
                        return;
                    default:
                        return;
                }
            case SCRATCH:
                switch (source) {
                    case UNLOCK:
                        UiEventTracker.INSTANCE.stUnlockScratchcardVedioAdShow();
                        return;
                    default:
                        return;
                }
            default:
                return;
        }
    }
}
