/*
 * Serves a fixed list of news category tabs as an RxJava Observable. loadCateList emits the list
 * that getCateTabs builds, and loadFeeds always fails, because this loader supplies tabs only.
 * Each tab stores its numeric id as a string and is marked "show".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.tz.gg.zz.nfs.NewsFeed;
import com.tz.gg.zz.nfs.NewsFeedLoader;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@FeatureScope
public final class CateTabsLoader implements NewsFeedLoader.NewsFeedApi {
    @Inject
    public CateTabsLoader() {
    }

    /**
     * Turns the int id into a string with String.valueOf, so 1022 becomes "1022". Tabs keep the
     * order of the addTab calls.
     */
    private final void addTab(List<NewsCate> list, int id, String name) {
        list.add(new NewsCate(name, String.valueOf(id), "show"));
    }

    @Override
    @NotNull
    public Observable<List<NewsFeed>> loadFeeds(int id, int page) {
        // The failure reaches subscribers through onError; nothing is thrown when loadFeeds is
        // called.
        Observable<List<NewsFeed>> observable = Observable.error(new IllegalStateException("this loader can load tabs only"));
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.error(Illegal\u2026der can load tabs only\"))");
        return observable;
    }

    @Override
    @NotNull
    public Observable<List<NewsCate>> loadCateList() {
        // getCateTabs runs when loadCateList is called, not on subscribe, and each call builds a
        // new list.
        Observable observable = Observable.just(this.getCateTabs());
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.just(getCateTabs())");
        return observable;
    }

    @NotNull
    public final List<NewsCate> getCateTabs() {
        // Sized for 25 entries. The 24 tabs added below fit without the list growing.
        ArrayList<NewsCate> list = new ArrayList<>(25);
        addTab(list, 1022, "推荐");
        addTab(list, 1001, "娱乐");
        addTab(list, 1057, "视频");
        addTab(list, 1081, "热讯");
        addTab(list, 1043, "健康");
        addTab(list, 1012, "军事");
        addTab(list, 1042, "母婴");
        addTab(list, 1035, "生活");
        addTab(list, 1040, "游戏");
        addTab(list, 1007, "汽车");
        addTab(list, 1006, "财经");
        addTab(list, 1013, "科技");
        addTab(list, 1021, "热点");
        addTab(list, 1068, "图集");
        addTab(list, 1025, "搞笑");
        addTab(list, 1002, "体育");
        addTab(list, 1009, "时尚");
        addTab(list, 1034, "女人");
        addTab(list, 1080, "本地");
        addTab(list, 1047, "看点");
        addTab(list, 1055, "动漫");
        addTab(list, 1036, "文化");
        addTab(list, 1005, "手机");
        addTab(list, 1008, "房产");
        return list;
    }
}
