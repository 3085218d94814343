package com.tz.gg.zz.nfs;

import kotlin.Deprecated;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dn.vi.app.base.app.ContextProviderKt;
import com.dn.vi.app.base.app.DatabindingFragment;
import com.google.android.material.tabs.TabLayout;
import com.tz.gg.zz.nfs.databinding.NfLayoutTabNewsFeedListBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import unnamed.AppLogHolder;
import unnamed.Analytics;
import unnamed.CateTabsLoader;
import unnamed.CateTabOnlyLoader;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.JvmField;
import unnamed.LoadingView;
import com.dn.vi.app.cm.log.VLog;
import unnamed.NewsCate;
import unnamed.NewsCateFeedAdapter;
import unnamed.PagerTabSelectedListener;
import unnamed.SdkConfig;
import unnamed.TabLayoutPageCallback;

@Metadata(bv = {1, 0, 3}, d1 = "\0r\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u0003\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0007\u0018\0 62\u00020\u00012\u00020\u0002:\u00016B\u0007\u00a2\u0006\u0004\b5\u0010\bJ\u0011\u0010\u0004\u001a\u0004\u0018\u00010\u0003H\u0002\u00a2\u0006\u0004\b\u0004\u0010\u0005J\u000f\u0010\u0007\u001a\u00020\u0006H\u0014\u00a2\u0006\u0004\b\u0007\u0010\bJ\u000f\u0010\t\u001a\u00020\u0006H\u0002\u00a2\u0006\u0004\b\t\u0010\bJ\u0019\u0010\f\u001a\u00020\u00062\b\u0010\u000b\u001a\u0004\u0018\u00010\nH\u0017\u00a2\u0006\u0004\b\f\u0010\rJ!\u0010\u0013\u001a\u00020\u00122\u0006\u0010\u000f\u001a\u00020\u000e2\b\u0010\u0011\u001a\u0004\u0018\u00010\u0010H\u0016\u00a2\u0006\u0004\b\u0013\u0010\u0014J\u001d\u0010\u0018\u001a\u00020\u00062\f\u0010\u0017\u001a\b\u0012\u0004\u0012\u00020\u00160\u0015H\u0002\u00a2\u0006\u0004\b\u0018\u0010\u0019J\u000f\u0010\u001a\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b\u001a\u0010\bJ\u000f\u0010\u001b\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b\u001b\u0010\bJ\u000f\u0010\u001c\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b\u001c\u0010\bJ!\u0010!\u001a\u00020\u00062\u0006\u0010\u001e\u001a\u00020\u001d2\b\u0010 \u001a\u0004\u0018\u00010\u001fH\u0016\u00a2\u0006\u0004\b!\u0010\"R\u001c\u0010#\u001a\b\u0012\u0004\u0012\u00020\u00160\u00158\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b#\u0010$R\"\u0010&\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00160\u00150%8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b&\u0010'R\u0018\u0010)\u001a\u0004\u0018\u00010(8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b)\u0010*R\"\u0010,\u001a\u00020+8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b,\u0010-\u001a\u0004\b.\u0010/\"\u0004\b0\u00101R\u0018\u00103\u001a\u0004\u0018\u0001028\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0006\n\u0004\b3\u00104\u00a8\u00067", d2 = {"Lcom/tz/gg/zz/nfs/NewsCateTabFeedFragment;",
        "Lq9;", "Lcom/dn/vi/app/base/app/DatabindingFragment;", "Lcom/tz/gg/zz/nfs/NewsCateFeedAdapter;",
        "createCateAdapter", "()Lcom/tz/gg/zz/nfs/NewsCateFeedAdapter;", "", "initLayout", "()V", "loadTabs",
        "Landroid/os/Bundle;", "savedInstanceState", "onActivityCreated", "(Landroid/os/Bundle;)V",
        "Landroid/view/LayoutInflater;", "inflater", "Landroid/view/ViewGroup;", "container",
        "Lcom/tz/gg/zz/nfs/databinding/NfLayoutTabNewsFeedListBinding;", "onCreateDatabinding",
        "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;)Lcom/tz/gg/zz/nfs/databinding/NfLayoutTabNewsFeedListBinding;",
        "", "Lcom/tz/gg/zz/nfs/NewsCate;", "tabDatas", "onCreateTabs", "(Ljava/util/List;)V", "onDetach", "onResume",
        "startLoading", "", "withError", "", "e", "stopLoading", "(ZLjava/lang/Throwable;)V", "bindTabDatas",
        "Ljava/util/List;", "Ljava/util/concurrent/atomic/AtomicReference;", "cataData",
        "Ljava/util/concurrent/atomic/AtomicReference;", "Lio/reactivex/rxjava3/disposables/Disposable;", "cateLoading",
        "Lio/reactivex/rxjava3/disposables/Disposable;", "Lcom/tz/gg/appproxy/config/bean/MsgCfg;", "msgCfg",
        "Lcom/tz/gg/appproxy/config/bean/MsgCfg;", "getMsgCfg", "()Lcom/tz/gg/appproxy/config/bean/MsgCfg;",
        "setMsgCfg", "(Lcom/tz/gg/appproxy/config/bean/MsgCfg;)V", "Lcom/tz/gg/zz/nfs/NewsFeedLoader$Factory;",
        "tabLoader", "Lcom/tz/gg/zz/nfs/NewsFeedLoader$Factory;", "<init>", "Companion", "NewsFeed_release"}, k = 1, mv = {1,
        1, 15}, pn = "", xi = 0, xs = "")
@Route(path = "/locker/news/cate")
public final class NewsCateTabFeedFragment extends DatabindingFragment<NfLayoutTabNewsFeedListBinding> implements LoadingView {

    public List<NewsCate> bindTabDatas;
    public final AtomicReference<List<NewsCate>> cataData = new AtomicReference<>();
    @Nullable @Inject @JvmField
    public NewsFeedLoader.NewsFeedApi tabLoader;
    public Disposable cateLoading;
    @NonNull
    public static final String TAG = "newFeedTab";

    @NonNull
    public SdkConfig msgCfg = Analytics.Companion.getDefaultMsgCfg();
    @NonNull public static final Companion Companion = new Companion(null);

    @NonNull
    public final SdkConfig getMsgCfg() {
        return this.msgCfg;
    }

    public final void setMsgCfg(@NonNull SdkConfig msgCfg) {
        Intrinsics.checkNotNullParameter(msgCfg, "<set-?>");
        this.msgCfg = msgCfg;
    }

    @Override
    public void initLayout() {
    }

    @Override
    @SuppressLint("CheckResult")
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        ViewPager2 pager = ((NfLayoutTabNewsFeedListBinding)this.getBinding()).pagers;
        Intrinsics.checkNotNullExpressionValue(pager, "binding.pagers");
        pager.setAdapter(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.cateLoading == null || this.cateLoading.isDisposed()) {
            TabLayout tabs = ((NfLayoutTabNewsFeedListBinding)this.getBinding()).tabs;
            Intrinsics.checkNotNullExpressionValue(tabs, "binding.tabs");
            if (tabs.getTabCount() <= 0) {
                this.loadTabs();
                return;
            }
        }

        ViewPager2 pager = ((NfLayoutTabNewsFeedListBinding)this.getBinding()).pagers;
        Intrinsics.checkNotNullExpressionValue(pager, "pager");
        if (pager.getAdapter() == null) {
            pager.setAdapter(this.createCateAdapter());
        }
    }

    @Override
    @NonNull
    public NfLayoutTabNewsFeedListBinding onCreateDatabinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        NfLayoutTabNewsFeedListBinding binding = NfLayoutTabNewsFeedListBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "NfLayoutTabNewsFeedListB\u2026flater, container, false)");
        return binding;
    }

    @Override
    public void startLoading() {
        View cateLoading = ((NfLayoutTabNewsFeedListBinding)this.getBinding()).cateLoading;
        Intrinsics.checkNotNullExpressionValue(cateLoading, "binding.cateLoading");
        cateLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void stopLoading(boolean withError, @Nullable Throwable e) {
        View cateLoading = ((NfLayoutTabNewsFeedListBinding)this.getBinding()).cateLoading;
        Intrinsics.checkNotNullExpressionValue(cateLoading, "binding.cateLoading");
        cateLoading.setVisibility(View.GONE);
    }

    private void loadTabs() {
        NewsFeedLoader.NewsFeedApi tabLoader = this.tabLoader;
        if (tabLoader == null) {
            AppLogHolder.INSTANCE.getLog().w("cate tab loader is null");
        } else {
            this.startLoading();
            this.cateLoading = tabLoader.loadCateList().compose(this.bindUntilDestroy()).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
                @Override
                public final void run() {
                    NewsCateTabFeedFragment.this.cateLoading = null;
                }
            }).subscribe(new Consumer() {
                @Override
                public void accept(Object value) {
                    this.accept((List)value);
                }

                public final void accept(List<NewsCate> data) {
                    NewsCateTabFeedFragment fragment = NewsCateTabFeedFragment.this;
                    Intrinsics.checkNotNullExpressionValue(data, "data");
                    fragment.onCreateTabs(data);
                    NewsCateTabFeedFragment.this.stopLoading(false, null);
                }
            }, new Consumer<Throwable>() {
                @Override
                public final void accept(Throwable e) {
                    VLog.printErrStackTrace(e, "load news feed cate error");
                    NewsCateTabFeedFragment.this.stopLoading(true, e);
                }
            });
        }
    }

    private void onCreateTabs(List<NewsCate> tabDatas) {
        if (VLog.considerLog(1)) {
            String message = "on create feed tabs: " + tabDatas.size();
            VLog.d(message.toString());
        }

        TabLayout tabs = ((NfLayoutTabNewsFeedListBinding)this.getBinding()).tabs;
        tabs.removeAllTabs();
        ArrayList<NewsCate> availableTabs = new ArrayList<>();

        for (NewsCate element : tabDatas) {
            if (element.getAvailable()) {
                availableTabs.add(element);
            }
        }

        for (NewsCate cate : availableTabs) {
            TabLayout.Tab tab = tabs.newTab().setText(cate.getName());
            tabs.addTab(tab);
        }

        this.bindTabDatas = availableTabs;
        this.cataData.getAndSet(this.bindTabDatas);
        NewsCateFeedAdapter adapter = this.createCateAdapter();
        ViewPager2 pager = ((NfLayoutTabNewsFeedListBinding)this.getBinding()).pagers;
        Intrinsics.checkNotNullExpressionValue(pager, "binding.pagers");
        pager.setAdapter(adapter);
        TabLayout tabLayout = ((NfLayoutTabNewsFeedListBinding)this.getBinding()).tabs;
        Intrinsics.checkNotNullExpressionValue(tabLayout, "binding.tabs");
        ((NfLayoutTabNewsFeedListBinding)this.getBinding()).pagers.registerOnPageChangeCallback(new TabLayoutPageCallback(tabLayout));
        ViewPager2 pagers = ((NfLayoutTabNewsFeedListBinding)this.getBinding()).pagers;
        Intrinsics.checkNotNullExpressionValue(pagers, "binding.pagers");
        tabLayout.addOnTabSelectedListener(new PagerTabSelectedListener(pagers));
    }

    private NewsCateFeedAdapter createCateAdapter() {
        if (this.cataData.get() == null) {
            return null;
        } else {
            FragmentManager childFragmentManager = this.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            Lifecycle lifecycle = this.getLifecycle();
            Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
            List<NewsCate> cates = this.cataData.get();
            Intrinsics.checkNotNullExpressionValue(cates, "cataData.get()");
            return new NewsCateFeedAdapter(childFragmentManager, lifecycle, cates, ContextProviderKt.toActivityProvider(this), this.msgCfg);
        }
    }

    @JvmStatic
    @Deprecated(message = "add msg cfg param")
    @NonNull
    public static final NewsCateTabFeedFragment newInstance() {
        return Companion.newInstance();
    }

    @JvmStatic
    @NonNull
    public static final NewsCateTabFeedFragment newInstance(@NonNull SdkConfig msgCfg) {
        return Companion.newInstance(msgCfg);
    }

    @JvmStatic
    public static final NewsFeedLoader.NewsFeedApi findTabLoader(SdkConfig msgCfg) {
        return Companion.createTabLoader(msgCfg);
    }

    public static final class Companion {
    @JvmStatic
    @Deprecated(message = "add msg cfg param")
    @NonNull
    public final NewsCateTabFeedFragment newInstance() {
        return this.newInstance(Analytics.Companion.getDefaultMsgCfg());
    }

    @JvmStatic
    @NonNull
    public final NewsCateTabFeedFragment newInstance(@NonNull SdkConfig msgCfg) {
        Intrinsics.checkNotNullParameter(msgCfg, "msgCfg");
        NewsCateTabFeedFragment fragment = new NewsCateTabFeedFragment();
        fragment.tabLoader = NewsCateTabFeedFragment.Companion.createTabLoader(msgCfg);
        fragment.setMsgCfg(msgCfg);
        return fragment;
    }

    @JvmStatic
    private NewsFeedLoader.NewsFeedApi createTabLoader(SdkConfig msgCfg) {
        return msgCfg.isBaidu() ? (NewsFeedLoader.NewsFeedApi)(new CateTabsLoader()) : (NewsFeedLoader.NewsFeedApi)(new CateTabOnlyLoader("tabOnly"));
    }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
