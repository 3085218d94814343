/*
 * Maps a tab config item to its menu title and icon, and to a loader for that tab's page, keyed on
 * the item's type string. Type "3" yields the video tab and "4" the news tab. A null item or any
 * other type yields an empty title with icon 0 and an EmptyTabLoader whose load fails. The news
 * loader is also replaced by an empty one when the app's MmConfig has audit on.
 */
package unnamed;

import com.dn.vi.app.cm.log.VLog;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import androidx.fragment.app.Fragment;

import com.dn.vi.app.base.app.ViActivity;
import com.tz.gg.appproxy.AppProxy;
import com.tz.gg.kits.R;
import com.tz.gg.kits.tabs.DynamicTabProvider;
import com.tz.gg.kits.tabs.NewsTabLoader;

import io.reactivex.rxjava3.core.Observable;

public final class TabFactory {
    @NotNull
    public final ViActivity activity;
    public final boolean insetCompat;

    public TabFactory(@NotNull ViActivity activity, boolean insetCompat) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.insetCompat = insetCompat;
    }

    @NotNull
    public final MenuRes createMenuRes(@Nullable TabConfig.TabItem data) {
        if (data == null) {
            return new MenuRes("", 0);
        }
        String type = data.getType();
        // Cases are hashCodes of the type strings; the equals check rejects other strings that
        // share the same hash.
        switch (type.hashCode()) {
            case 51:
                if (!type.equals("3")) {
                    return new MenuRes("", 0);
                }
                return new MenuRes(AppComponentHolder.INSTANCE.getString(R.string.tab_video), R.mipmap.tab__ic_04);
            case 52:
                if (!type.equals("4")) {
                    return new MenuRes("", 0);
                }
                return new MenuRes(AppComponentHolder.INSTANCE.getString(R.string.tab_news), R.mipmap.tab__ic_03);

        }
        return new MenuRes("", 0);
    }

    @NotNull
    public final DynamicTabProvider.TabLoader createLoader(@Nullable TabConfig.TabItem data) {
        if (data == null) {
            return new EmptyTabLoader();
        }
        String type = data.getType();
        // Starts true and is cleared when the config is missing or has audit off, so only a config
        // with audit on hides news.
        boolean audit = true;
        // Same hash-then-equals dispatch as createMenuRes; the video tab is built without looking
        // at the audit flag.
        switch (type.hashCode()) {
            case 51:
                if (!type.equals("3")) {
                    return new EmptyTabLoader();
                }
                return new VideoTabLoader(this.activity, data);
            case 52:
                if (!type.equals("4")) {
                    return new EmptyTabLoader();
                }
                MmConfig mmConfig = AppProxy.INSTANCE.getMmConfig();
                if (mmConfig == null || !mmConfig.getAudit()) {
                    audit = false;
                }
                if (audit) {
                    VLog.w("audit on, no news");
                    return new EmptyTabLoader();
                }
                // The insetCompat value given to the constructor is passed on to the news loader.
                return new NewsTabLoader(data, this.activity, this.insetCompat, false);
        }
        return new EmptyTabLoader();
    }

    @NotNull
    public final ViActivity getActivity() {
        return this.activity;
    }

    public final boolean getInsetCompat() {
        return this.insetCompat;
    }

    public TabFactory(ViActivity activity, boolean insetCompat, int mask, DefaultConstructorMarker marker) {
        // Constructor taking a bit mask of omitted arguments: when mask has the 2 bit set,
        // insetCompat is forced to false.
        this(activity, (mask & 2) != 0 ? false : insetCompat);
    }

    /**
     * Loader returned for null, unknown or audit-hidden tabs. Its loadPager always returns an
     * Observable that errors with IllegalStateException, so subscribers must handle onError rather
     * than expect a fragment.
     */
    public static final class EmptyTabLoader implements DynamicTabProvider.TabLoader {
        public EmptyTabLoader() {
        }

        @Override
        @NotNull
        public Observable<Fragment> loadPager() {
            Observable<Fragment> error = Observable.error(new IllegalStateException("nothing to load"));
            Intrinsics.checkNotNullExpressionValue(error, "Observable.error(Illegal…ption(\"nothing to load\"))");
            return error;
        }
    }
}
