/*
 * Builds the clean-style lock screen popup fragment and sets its dialog style. createFragment
 * sends analytics events and asks buildEntity for a CleanEntity. buildEntity takes a message from
 * pickMsg, which draws from the online WinMsg list after filterMsgs keeps entries matching the
 * params' sense. The chosen message's icons and texts fill the before, cleaning and after parts.
 * lockCtl settings decide whether the result is shown and how soon it closes. The entity then
 * reaches the fragment registered at /open/unlock/adStyle/clean through ARouter.
 */
package unnamed;

import com.dn.vi.app.cm.log.VLog;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import android.view.Gravity;
import com.alibaba.android.arouter.launcher.ARouter;

import androidx.fragment.app.Fragment;

import com.vellafen.openlib.ui.unlock.clean.CleanAfterEntity;
import com.vellafen.openlib.ui.unlock.clean.CleanBeforeEntity;
import com.vellafen.openlib.ui.unlock.clean.CleanEntity;
import com.vellafen.openlib.ui.unlock.clean.CleaningEntity;
import com.tz.gg.appproxy.ProbabilityFinder;
import com.tz.gg.appproxy.config.OnlineConfig;
import com.tz.gg.appproxy.config.bean.WinMsg;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class CleanAdStyle implements FragmentCreator {
    @NotNull
    public static final String TAG = "CleanAdStyle";

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Passed into every CleanEntity as given; nothing else in this class reads it.
     */
    public final boolean enabled;

    /**
     * Only its sense is used, both to filter messages and as the entity's sense.
     */
    public final AdStyleFactory.StyleParams params;


    public CleanAdStyle(boolean unit, @NotNull AdStyleFactory.StyleParams styleParams) {
        Intrinsics.checkNotNullParameter(styleParams, "params");
        this.enabled = unit;
        this.params = styleParams;
    }


    @Nullable
    @Override
    public Fragment createFragment(@NotNull LockScreenConfig.LockStyle lkStyle, @NotNull ResultCallback rcb) {
        Intrinsics.checkNotNullParameter(lkStyle, "lkStyle");
        Intrinsics.checkNotNullParameter(rcb, "rcb");
        Object object;
        // The start event fires before the entity is built, so it is sent even when picking a
        // message throws. The started event carries the entity's own parameter map.
        AnalyticsDispatcher.INSTANCE.sendEvent("B_popup_start");
        CleanEntity entity = buildEntity();
        AnalyticsDispatcher.INSTANCE.sendEventMap("B_popup_started", entity.getParam());
        object = ARouter.getInstance().build("/open/unlock/adStyle/clean")
                .withSerializable("entity", entity)
                .navigation();
        // A route result that is missing or not a Fragment becomes null and ends in a
        // NullPointerException instead of a ClassCastException.
        Fragment fragment = (Fragment) (object instanceof Fragment ? object : null);
        if (fragment == null) {
            throw new NullPointerException("fragment is null, check path[/open/unlock/adStyle/clean]");
        }
        return fragment;
    }

    @Override
    public void customStyle(@NotNull WbDialogs.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        // Centred, unpadded, fullscreen, non-cancelable dialog without background dimming.
        builder.setGravity(Gravity.CENTER)
                .setPadding(0, 0, 0, 0)
                .setFullscreen(true)
                .setCancelable(false)
                .setBgDimEnabled(false);
    }


    /**
     * Keeps the messages without a category and those matching the current sense.
     */
    private List<WinMsg> filterMsgs() {
        // Returns an empty list when no online config has loaded or it holds no messages.
        RemoteConfig olData = OnlineConfig.INSTANCE.getOlData();
        List<WinMsg> descriptions = olData != null ? olData.getWinMsgs() : null;
        if (descriptions == null || descriptions.isEmpty()) {
            return CollectionsKt.emptyList();
        }
        String cateType = this.params.getSense();
        List<WinMsg> destination = new ArrayList<>();
        Iterator<WinMsg> iterator = descriptions.iterator();
        while (iterator.hasNext()) {
            WinMsg it = iterator.next();
            CharSequence msgCateType = it.getCateType();
            // A null or empty cateType matches any sense; otherwise the match is exact. With sense
            // "a", messages with cateType "" and "a" are kept and "b" is dropped.
            if (msgCateType == null || msgCateType.length() == 0 || Intrinsics.areEqual(msgCateType, cateType)) {
                destination.add(it);
            }
        }
        return destination;
    }

    /**
     * Picks one message by its percent weight, or a built-in one when none is configured.
     */
    private WinMsg pickMsg() {
        List<WinMsg> descriptions = this.filterMsgs();
        if (descriptions == null || descriptions.isEmpty()) {
            Companion.getLog().w("CleanAdStyle, descriptions is empty (" + (descriptions != null ? descriptions.size() : null) + ')');
            // With no matching message, a message built in code is returned so that buildEntity
            // always has one to use.
            WinMsg msg1 = new WinMsg();
            msg1.setId("testid");
            msg1.set_icon1Uri("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fbpic.588ku.com%2Felement_origin_min_pic%2F19%2F03%2F06%2F89ab3f61773cdfb6fe9c6de8c5bf8bb3.jpg&refer=http%3A%2F%2Fbpic.588ku.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1614844291&t=caa8e69a8ddd30cb8b9e43fec4dc0c8e");
            msg1.set_text1("保持手机在Best状态");
            msg1.set_icon2Uri("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fbpic.588ku.com%2Felement_origin_min_pic%2F18%2F06%2F10%2F33c5876557740db06a5b1c738631eb99.jpg&refer=http%3A%2F%2Fbpic.588ku.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1614844291&t=9ed36d2b4488fc0a3aeade8135f14282");
            msg1.set_text2("已清理,手机更流畅");
            msg1.set_btnText1("一键加速");
            return msg1;
        }

        // A lone message is returned without reading its percent, so a zero or unparsable percent
        // does not stop it.
        if (descriptions.size() == 1) {
            return CollectionsKt.first(descriptions);
        }

        ProbabilityFinder finder = new ProbabilityFinder();
        for (WinMsg it : descriptions) {
            // A percent that does not parse as an integer counts as weight 0. Percents "30", "70"
            // and "x" give weights 30, 70 and 0.
            Integer percent = StringsKt.toIntOrNull(it.getPercent());
            int weight = percent != null ? percent : 0;
            finder.add(new ProbabilityFinder.Option<>(it), weight);
        }

        try {
            // A failure is logged with the list size and rethrown, so createFragment fails as
            // well; the log names all-zero percents as a likely cause.
            return (WinMsg) finder.findObj();
        } catch (Exception e) {
            Companion.getLog().printErrStackTrace(e,
                    "find description error. The percent of all maybe 0 [c:" + (descriptions != null ? descriptions.size() : null) + ']');
            throw e;
        }
    }

    private CleanEntity buildEntity() {
        WinMsg descriptions = this.pickMsg();
        CleanBeforeEntity before = new CleanBeforeEntity(descriptions.getIcon1Uri(), descriptions.getText1(), descriptions.getBtnText1());
        CleaningEntity clean = new CleaningEntity(descriptions.getCleaningText(), descriptions.getCleanAfterText());
        CleanAfterEntity after = new CleanAfterEntity(descriptions.getIcon2Uri(), descriptions.getText2());
        Companion.getLog().i("build clean msg. { " + descriptions.getId() + ", " + descriptions.getText1() + " }");
        RemoteConfig olData = OnlineConfig.INSTANCE.getOlData();
        LockScreenConfig lockCtl;
        boolean showCleanResult;
        // Reads homeLandingShow from lockCtl, and is false when the online config or its lockCtl
        // is absent.
        if (olData != null && (lockCtl = olData.getLockCtl()) != null) {
            showCleanResult = lockCtl.getHomeLandingShow();
        } else {
            showCleanResult = false;
        }

        // The online config is read again here. When it or its lockCtl is absent, the delay
        // defaults to 3.
        RemoteConfig olData1 = OnlineConfig.INSTANCE.getOlData();
        LockScreenConfig lockCtl1;
        int autoCloseCleanResultDelay;
        if (olData1 != null && (lockCtl1 = olData1.getLockCtl()) != null) {
            autoCloseCleanResultDelay = lockCtl1.getHomeLandingAutoNextDelay();
        } else {
            autoCloseCleanResultDelay = 3;
        }

        Companion.getLog().i("buildCleanEntity. showCleanResult:" + showCleanResult + ", autoCloseCleanResultDelay:" + autoCloseCleanResultDelay);
        CleanEntity entity = new CleanEntity(before, clean, after, this.params.getSense(), this.enabled, showCleanResult, autoCloseCleanResultDelay);
        // The chosen WinMsg travels with the entity as its tag.
        entity.setTag(descriptions);
        return entity;
    }

    public static final class Companion {
        @NotNull
        public final VLog.Logger getLog() {
            // Builds a logger scoped to "unlock:st:clean" on each call instead of caching one.
            return VLog.scoped("unlock:st:clean");
        }

        public Companion() {
        }

        /**
         * Ignores the marker and only delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
