/*
 * Keeps one AppCfgState per config type in a SparseArray, keyed by the four type codes from
 * CTypeConfig. Every state shares the same ConfigStatusChecker. Callers fetch a type's state with
 * requireTypeState or overwrite its value with setTypedState, and both look up the codes the
 * constructor registered.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import android.util.SparseArray;

import com.tz.gg.appproxy.AppCfgState;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 持有配置状态的类
 *
 */
public final class AppConfigStateHolder {
    public final CTypeConfig constMarker;
    public final ConfigStatusChecker stateChecker;
    /**
     * Filled only in the constructor, so a code other than the four registered types has no entry.
     */
    public final SparseArray<AppCfgState> typeStates;

    public AppConfigStateHolder(@NotNull CTypeConfig constMarker, @NotNull ConfigStatusChecker stateChecker) {
        Intrinsics.checkNotNullParameter(constMarker, "constMarker");
        Intrinsics.checkNotNullParameter(stateChecker, "stateChecker");
        this.constMarker = constMarker;
        this.stateChecker = stateChecker;
        this.typeStates = new SparseArray<>();
        // If two getCType methods return the same code, the later put replaces the earlier state
        // and fewer than four entries remain.
        this.typeStates.put(this.constMarker.getCTypeAd(), new AppCfgState(this.stateChecker));
        this.typeStates.put(this.constMarker.getCTypeXYX(), new AppCfgState(this.stateChecker));
        this.typeStates.put(this.constMarker.getCTypeGame(), new AppCfgState(this.stateChecker));
        this.typeStates.put(this.constMarker.getCTypeMM(), new AppCfgState(this.stateChecker));
    }

    /**
     * Throws instead of returning null when cType was not registered in the constructor.
     */
    @NotNull
    public final AppCfgState requireTypeState(int cType) {
        Object typeState = this.typeStates.get(cType);
        Intrinsics.checkNotNullExpressionValue(typeState, "pool.get(type)");
        return (AppCfgState) typeState;
    }

    /**
     * Returns false when the type has no entry. Otherwise it reads the current value and swaps in
     * state. The compare fails, giving false, only if another thread changes the value between the
     * read and the swap.
     */
    public final boolean setTypedState(int type, int state) {
        AtomicInteger s = (AtomicInteger) this.typeStates.get(type);
        return s != null ? s.compareAndSet(s.get(), state) : false;
    }
}
