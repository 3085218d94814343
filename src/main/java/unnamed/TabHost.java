/*
 * Contract between a tab container and its host. The host supplies the TabLayout and ViewPager,
 * receives load-finished and selection callbacks, may filter the list of tabs to show, and returns
 * an optional entry for each of the news, video, fun and activity tabs.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * Tab 页容器交互接口
 **/
public interface TabHost {

    @NotNull
    TabLayout getTabLayout();

    @NotNull
    ViewPager getViewPager();

    void onLoadTabsFinish();

    void onSelectTab(int position, @Nullable TabEntity tabEntity);

    /**
     * 所有tab展示列表
     * @param validList 可以展示的Tabs
     */
    @NotNull
    List<TabEntity> onInterceptCreateTabEntity(@NotNull List<TabEntity> validList);

    @Nullable
    TabEntity getTabEntityByNews();

    @Nullable
    TabEntity getTabEntityByVideo();

    @Nullable
    TabEntity getTabEntityByFun();

    @Nullable
    TabEntity getTabEntityByActivity();

    /**
     * Static default for Java implementers: it returns validList unchanged after a non-null check,
     * and the tabHost argument is not used.
     */
    final class DefaultImpls {
        @NotNull
        public static List<TabEntity> onInterceptCreateTabEntity(@NotNull TabHost tabHost,
                @NotNull List<TabEntity> validList) {
            Intrinsics.checkNotNullParameter(validList, "validList");
            return validList;
        }
    }

}
