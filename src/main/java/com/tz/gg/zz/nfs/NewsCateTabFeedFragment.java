package com.tz.gg.zz.nfs;

import kotlin.Deprecated;
import kotlin.jvm.internal.DefaultConstructorMarker;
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
import unnamed.DaggerNewsFragmentComponent;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.JvmField;
import unnamed.LoadingView;
import com.dn.vi.app.cm.log.VLog;
import unnamed.NewsCate;
import unnamed.NewsCateFeedAdapter;
import unnamed.NewsFeedModule;
import unnamed.PagerTabSelectedListener;
import unnamed.SdkConfig;
import unnamed.TabLayoutPageCallback;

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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made by its route (/locker/news/cate), not by newInstance: the category-tab module gives
        // the loader, under the feed config's Baidu id.
        if (this.tabLoader == null) {
            DaggerNewsFragmentComponent.builder().newsFeedModule(new NewsFeedModule("", ContextProviderKt.toActivityProvider(this), this.msgCfg.getAppId())).build().inject(this);
        }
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
