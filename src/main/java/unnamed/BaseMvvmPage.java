/*
 * Base for a page built from a view builder and a view model. init fixes the setup order:
 * onCreateView, then initViewModel, initData and subscribeToModel, so loading data and subscribing
 * can rely on both mView and mVm being set. The getters throw until init or a setter has assigned
 * the fields. getMView and getView return the same field, as do getMVm and getViewModel.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import android.content.Context;
import android.view.ViewGroup;

import com.mc.cpyr.lib_common.base.BaseViewModel;

/**
 *
 * 封装一层
 */
public abstract class BaseMvvmPage<V extends PageViewBuilder, VM extends BaseViewModel> {
    /**
     * Null until init or setMView runs. The getters throw while it is still null.
     */
    public V mView;
    public VM mVm;

    /**
     * Throws UninitializedPropertyAccessException naming mView if called before the field is
     * assigned.
     */
    @NotNull
    public final V getMView() {
        V v = this.mView;
        if (v == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mView");
        }
        return v;
    }

    @NotNull
    public final VM getMVm() {
        VM vm = this.mVm;
        if (vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mVm");
        }
        return vm;
    }

    @NotNull
    public final V getView() {
        V v = this.mView;
        if (v == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mView");
        }
        return v;
    }

    @NotNull
    public final VM getViewModel() {
        VM vm = this.mVm;
        if (vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mVm");
        }
        return vm;
    }

    /**
     * The view is created before the view model, so initViewModel may already call getView, and
     * initData runs before subscribeToModel. Calling init again replaces both fields with new
     * instances.
     */
    public final void init(@NotNull Context context, @NotNull ViewGroup container) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(container, "container");
        this.mView = onCreateView(context, container);
        this.mVm = initViewModel();
        initData();
        subscribeToModel();
    }

    /**
     * Rejects null with an exception.
     */
    public final void setMView(@NotNull V v) {
        Intrinsics.checkNotNullParameter(v, "<set-?>");
        this.mView = v;
    }

    public final void setMVm(@NotNull VM vm) {
        Intrinsics.checkNotNullParameter(vm, "<set-?>");
        this.mVm = vm;
    }

    /**
     * 创建 View buidler
     *
     * @param context   content
     * @param container 父布局
     */
    @NotNull
    public abstract V onCreateView(@NotNull Context context, @NotNull ViewGroup container);

    public abstract void onDestroy();

    /**
     * 初始化 ViewModel
     */
    @NotNull
    public abstract VM initViewModel();

    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * 订阅viewModel 的数据
     */
    public abstract void subscribeToModel();
}
