/*
 * Sends analytics events and ad status changes out to registered delegates. Once AppProxy is
 * initialised, they also go to its core reporter. Event agents sit in a copy-on-write list and ad
 * listeners in a plain list. Both registration methods refuse a delegate that is an instance of an
 * already registered class. analyseAdStatus turns each handled ad state into one numeric core
 * report and two "legacy" map events, one keyed by ad type and one by position name. It then
 * passes the raw status to every ad listener. sendEvent and sendEventMap always reach the
 * delegates first and the core reporter last.
 */
package unnamed;

import com.tz.gg.core.data.IXYXItem;
import com.tz.gg.pipe.AdMeta;
import com.tz.gg.zz.adsmodule.AdStatus;
import com.dn.vi.app.cm.log.VLog;
import androidx.collection.ArrayMapKt;

import com.tz.gg.appproxy.AppProxy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.TuplesKt;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * 统计分配器。
 */
public final class AnalyticsDispatcher implements EventAgent, AdLogHolder.AdEventListener {
    public static final AnalyticsDispatcher INSTANCE = new AnalyticsDispatcher();
    /**
     * Copy-on-write, so a send running while another thread registers an agent iterates a stable
     * snapshot.
     */
    @NotNull
    public static final List<EventAgent> eventAgents = new CopyOnWriteArrayList<EventAgent>();
    /**
     * Plain ArrayList with initial capacity 2. Registration appends in order, and dispatch walks
     * it in that order.
     */
    @NotNull
    public static final List<AdLogHolder.AdEventListener> adEventAgents = new ArrayList<AdLogHolder.AdEventListener>(2);


    /**
     * Delegates receive the event first. The core reporter gets it afterwards through onEvent.
     */
    @Override
    public void sendEvent(@NotNull String event) {
        Intrinsics.checkNotNullParameter(event, "event");
        for (EventAgent it : eventAgents) {
            it.sendEvent(event);
        }
        onEvent(event);
    }

    @Override
    public void sendEventMap(@NotNull String event, @NotNull Map<String, String> map) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(map, "map");
        for (EventAgent it : eventAgents) {
            it.sendEventMap(event, map);
        }
        onEventMap(event, map);
    }

    @Override
    public void onAdShown(@NotNull String sid, @NotNull String adName, @NotNull String type) {
        Intrinsics.checkNotNullParameter(sid, "sid");
        Intrinsics.checkNotNullParameter(adName, "adName");
        Intrinsics.checkNotNullParameter(type, "type");
        for (EventAgent it : eventAgents) {
            it.onAdShown(sid, adName, type);
        }
    }

    /**
     * Before AppProxy is initialised the event is dropped, not queued. Early events therefore
     * reach only the delegates of sendEventMap.
     */
    public final void onEventMap(@NotNull String event, @NotNull Map<String, String> map) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(map, "map");

        if (!AppProxy.INSTANCE.isInited()) {
            return;
        }
        AppProxy.INSTANCE.getCoreAnalyse().nativeOnEventMap(event, map);

    }

    public final void onEvent(@NotNull String event) {
        Intrinsics.checkNotNullParameter(event, "event");

        if (!AppProxy.INSTANCE.isInited()) {
            return;
        }
        AppProxy.INSTANCE.getCoreAnalyse().nativeOnEvent(event);

    }

    public final void onEventLabel(@NotNull String event, @NotNull String label) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(label, "label");

        if (!AppProxy.INSTANCE.isInited()) {
            return;
        }
        AppProxy.INSTANCE.getCoreAnalyse().nativeOnEventLabel(event, label);

    }

    /**
     * A delegate is skipped with a warning when it is an instance of any registered agent's class.
     * So a second object of the same class, or of a subclass of a registered class, is never
     * added, and the first registration wins.
     */
    public final void registerEventDelegate(@NotNull EventAgent delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");

        Iterator<EventAgent> iterator = eventAgents.iterator();
        EventAgent existing = null;
        while (iterator.hasNext()) {
            EventAgent agent = iterator.next();
            if (agent.getClass().isInstance(delegate)) {
                existing = agent;
                break;
            }
        }
        if (existing != null) {
            VLog.w("event agent was exists. " + delegate.getClass() + "}");
        } else {
            eventAgents.add(delegate);
        }
    }

    /**
     * Same duplicate rule as registerEventDelegate, applied to the ad listener list.
     */
    public final void registerAdEventDelegate(@NotNull AdLogHolder.AdEventListener delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");


        Iterator<AdLogHolder.AdEventListener> iterator = adEventAgents.iterator();
        AdLogHolder.AdEventListener existing = null;
        while (iterator.hasNext()) {
            AdLogHolder.AdEventListener agent = iterator.next();
            if (agent.getClass().isInstance(delegate)) {
                existing = agent;
                break;
            }
        }
        if (existing != null) {
            VLog.w("ad event agent was exists. " + delegate.getClass() + "}");
        } else {
            adEventAgents.add(delegate);
        }
    }

    @Override
    public void analyseAdStatus(@NotNull AdMeta adMeta, @NotNull AdStatus status) {
        Intrinsics.checkNotNullParameter(adMeta, "adMeta");
        Intrinsics.checkNotNullParameter(status, "status");

        // api source
        if (adMeta.getSource() == 4) {
            // This early return also skips the ad listeners loop at the end, so source-4 status
            // changes reach no one from here.
            VLog.scoped("event").d("ignore api ad report:" + status.getState());
            return;
        }


        String sid = adMeta.getSid();
        String positionName = adMeta.getPositionName();
        String adType = adMeta.getType();
        String adSource = adMeta.getType();
        VLog.scoped("event").d("["+positionName+"]," + sid + ":" + adType + ":" + adSource + ":"  + status.getState());

        // timeused starts as "0", and only LOADED and EXPOSED overwrite it. The same mutable map
        // object is handed to both sends and to every delegate.
        Map<String, String> params = ArrayMapKt.arrayMapOf(
                TuplesKt.to("sid", sid),
                TuplesKt.to("adPositionName", positionName),
                TuplesKt.to("type", adType),
                TuplesKt.to("timeused", "0")
        );
        AnalyticsReporter coreAnalyse = AppProxy.INSTANCE.getCoreAnalyse();
        // States without a case send no core report or legacy event, but they still reach the ad
        // listeners below. Each handled state passes its own pair of numbers to reportADEvent:
        // ERROR 0,0; ATTACH -1,0; LOADED 0,1; EXPOSED 1,0; CLICKED 2,0.
        switch (status.getState()) {
            case ERROR:
                coreAnalyse.reportADEvent(sid, adType, adSource, positionName, 0, 0, "");

                // Legacy events go through sendEventMap, so they reach every event agent and, once
                // initialised, the core reporter. Names carry the type, then the position, as in
                // legacy_err_ad_<type> and legacy_err_ad_p_<position>.
                sendEventMap("legacy_err_ad_" + adType, params);
                sendEventMap("legacy_err_ad_p_" + positionName, params);
                break;
            case ATTACH:
                coreAnalyse.reportADEvent(sid, adType, adSource, positionName, -1, 0, "");
                sendEventMap("legacy_self_ad_" + adType, params);
                sendEventMap("legacy_self_ad_p_" + positionName, params);
                break;
            case LOADED:
                coreAnalyse.reportADEvent(sid, adType, adSource, positionName, 0, 1, "");
                params.put("timeused", formatTimeUsage(adMeta.getTimeUsage().getLoadedCost()));

                sendEventMap("legacy_loaded_ad_" + adType, params);
                sendEventMap("legacy_loaded_ad_p_" + positionName, params);
                break;
            case EXPOSED:
                coreAnalyse.reportADEvent(sid, adType, adSource, positionName, 1, 0, "");
                params.put("timeused", formatTimeUsage(adMeta.getTimeUsage().getExposedCost()));

                sendEventMap("legacy_ad_" + adType, params);
                sendEventMap("legacy_ad_p_" + positionName, params);
                break;
            case CLICKED:
                coreAnalyse.reportADEvent(sid, adType, adSource, positionName, 2, 0, "");

                sendEventMap("legacy_clicked_ad_" + adType, params);
                sendEventMap("legacy_clicked_ad_p_" + positionName, params);
                break;
        }


        for (AdLogHolder.AdEventListener adEventAgent : adEventAgents) {
            adEventAgent.analyseAdStatus(adMeta, status);
        }

    }

    /**
     * Truncates to whole seconds first. Above 10 gives "10s+", 1 to 10 gives "<n>s", and below 1
     * gives seconds with one decimal. Examples: 12500 gives "10s+", 10999 gives "10s", 3700 gives
     * "3s" and 600 gives "0.6 s". For -500, the division truncates toward zero to 0, so the result
     * is "-0.5 s"; only -1000 or less gives "<0s". The decimal separator follows the default
     * locale.
     */
    private final String formatTimeUsage(long timeDiff) {
        long diff = timeDiff / 1000;
        return diff > 10 ? "10s+" : (1 > diff || 10 < diff ? (diff < 0 ? "<0s" : String.format("%.1f s", Float.valueOf(((float) timeDiff) / 1000.0f))) : diff + "s");
    }

    @Override
    public void onAdShown(@NotNull AdMeta adMeta) {
        Intrinsics.checkNotNullParameter(adMeta, "adMeta");

        // The string overload notifies event agents only. Ad listeners are reached by the loop at
        // the end.
        onAdShown(adMeta.getSid(), adMeta.getPositionName(), adMeta.getType());


        // For source-4 ads, the exposure also goes to the position manager when one exists and the
        // object is an IXYXItem. Any exception there is logged, and the listeners below still
        // run.
        if (adMeta.getSource() == 4) {
            try {
                AdPositionManager manager = AppProxy.INSTANCE.getXyxConfig();
                if (manager != null) {
                    Object obj = adMeta.getObj();
                    IXYXItem exposureAd = obj instanceof IXYXItem ? (IXYXItem) obj : null;
                    if (exposureAd != null) {
                        manager.exposureShow(exposureAd);
                        VLog.scoped("event").d("report api exp");
                    }
                }
            } catch (Exception e) {
                VLog.printErrStackTrace(e, "");
            }
        }

        // Unlike analyseAdStatus, source-4 ads still reach the ad listeners here, after the
        // position manager step.
        for (AdLogHolder.AdEventListener adEventAgent : adEventAgents) {
            adEventAgent.onAdShown(adMeta);
        }

    }

    /**
     * Static entry that forwards to INSTANCE.sendEventMap, so it has the same delegate-then-core
     * order.
     */
    @JvmStatic
    public static final void sendEvent(@NotNull String event, @NotNull Map<String, String> map) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(map, "map");
        INSTANCE.sendEventMap(event, map);
    }
}
