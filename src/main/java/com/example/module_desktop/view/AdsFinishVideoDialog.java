package com.example.module_desktop.view;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.dn.vi.app.base.app.UI;
import com.dn.vi.app.base.helper.TimeoutCont;
import com.example.module_desktop.databinding.AdsToastDialogBinding;
import com.mc.cpyr.lib_common.dialog.GameDialogFragment;

import com.dn.vi.app.cm.log.VLog;
import unnamed.StatusBarUtil;

@Metadata(bv = {1, 0, 3}, d1 = "\0:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0007\u0018\0 \u001a2\u00020\u0001:\u0001\u001aB\u0007\u00a2\u0006\u0004\b\u0018\u0010\u0019J\u0019\u0010\u0005\u001a\u00020\u00042\b\u0010\u0003\u001a\u0004\u0018\u00010\u0002H\u0016\u00a2\u0006\u0004\b\u0005\u0010\u0006J!\u0010\f\u001a\u00020\u000b2\u0006\u0010\b\u001a\u00020\u00072\b\u0010\n\u001a\u0004\u0018\u00010\tH\u0016\u00a2\u0006\u0004\b\f\u0010\rR\u0016\u0010\u0011\u001a\u00020\u000e8T@\u0014X\u0094\u0004\u00a2\u0006\u0006\u001a\u0004\b\u000f\u0010\u0010R\u0016\u0010\u0013\u001a\u00020\u000e8T@\u0014X\u0094\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0012\u0010\u0010R\u0016\u0010\u0017\u001a\u00020\u00148B@\u0002X\u0082\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0015\u0010\u0016\u00a8\u0006\u001b", d2 = {"Lcom/example/module_desktop/view/AdsFinishVideoDialog;", "Lcom/mc/cpyr/lib_common/dialog/GameDialogFragment;", "Landroid/os/Bundle;", "savedInstanceState", "", "onActivityCreated", "(Landroid/os/Bundle;)V", "Landroid/view/LayoutInflater;", "inflater", "Landroid/view/ViewGroup;", "container", "Lcom/example/module_desktop/databinding/AdsToastDialogBinding;", "onCreateDatabinding", "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;)Lcom/example/module_desktop/databinding/AdsToastDialogBinding;", "", "getDialogWindowHeight", "()I", "dialogWindowHeight", "getDialogWindowWidth", "dialogWindowWidth", "Lcom/dn/vi/app/cm/log/VLog$Logger;", "getLog", "()Lcom/dn/vi/app/cm/log/VLog$Logger;", "log", "<init>", "()V", "Companion", "module_desktop_release"}, k = 1, mv = {1, 1, 15}, pn = "", xi = 0, xs = "")
public final class AdsFinishVideoDialog extends GameDialogFragment<AdsToastDialogBinding> {
    @NotNull
    public static final String TAG = "AdsFinishVideoDialog";
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    private final VLog.Logger getLog() {
        VLog.Logger logger = VLog.scoped(AdsFinishVideoDialog.class.getSimpleName());
        Intrinsics.checkNotNullExpressionValue(logger, "VLog.scoped(this::class.java.simpleName)");
        return logger;
    }

    @Override
    public int getDialogWindowHeight() {
        return UI.INSTANCE.getScreenHeight();
    }

    @Override
    public int getDialogWindowWidth() {
        return UI.INSTANCE.getScreenWidth();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        getLog().d("init AdsFinishVideoDialog");
        super.onActivityCreated(bundle);
        StatusBarUtil.setStatusBarColor(requireActivity(), ContextCompat.getColor(requireActivity(), com.example.module_desktop.R.color.redpacketBlackBg));
        // Auto-dismiss after a timeout unless the user taps first
        TimeoutCont.Drone drone = new TimeoutCont(getScope()).createJob(2000L, new Runnable() {
            @Override
            public final void run() {
                AdsFinishVideoDialog.this.dispatchButtonClickObserver(-2);
                AdsFinishVideoDialog.this.dismissAllowingStateLoss();
            }
        });
        getBinding().textFinishVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                drone.done();
                AdsFinishVideoDialog.this.dispatchButtonClickObserver(-2);
                AdsFinishVideoDialog.this.dismissAllowingStateLoss();
            }
        });
    }

    @Override
    @NotNull
    public AdsToastDialogBinding onCreateDatabinding(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        AdsToastDialogBinding inflate = AdsToastDialogBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "AdsToastDialogBinding.in\u2026flater, container, false)");
        return inflate;
    }

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final AdsFinishVideoDialog newInstance() {
            return new AdsFinishVideoDialog();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
