/*
 * Declares hooks that attach load-more, up-fetch and drag modules to a BaseQuickAdapter. The
 * nested factory supplies static bodies for the three hooks. Each takes the interface instance as
 * an extra first argument, ignores it, and wraps the adapter in a new module of the matching kind.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface AdapterModules {
    @NonNull2
    LoadMoreModule addLoadMoreModule(@NonNull2 BaseQuickAdapter<?, ?> baseQuickAdapter);
    @NonNull2
    UpFetchModule addUpFetchModule(@NonNull2 BaseQuickAdapter<?, ?> baseQuickAdapter);
    @NonNull2
    DraggableModule addDraggableModule(@NonNull2 BaseQuickAdapter<?, ?> baseQuickAdapter);

    final class AdapterModuleFactory {

        @NonNull2
        public static LoadMoreModule addLoadMoreModule(AdapterModules AdapterModules, @NonNull2 BaseQuickAdapter<?, ?> baseQuickAdapter) {
            // A null adapter throws here, before any module is built. All three factories make the
            // same check.
            Intrinsics.checkParameterIsNotNull(baseQuickAdapter, "baseQuickAdapter");
            return new LoadMoreModule(baseQuickAdapter);
        }

        @NonNull2
        public static UpFetchModule addUpFetchModule(AdapterModules AdapterModules, @NonNull2 BaseQuickAdapter<?, ?> baseQuickAdapter) {
            Intrinsics.checkParameterIsNotNull(baseQuickAdapter, "baseQuickAdapter");
            return new UpFetchModule(baseQuickAdapter);
        }

        @NonNull2
        public static DraggableModule addDraggableModule(AdapterModules AdapterModules, @NonNull2 BaseQuickAdapter<?, ?> baseQuickAdapter) {
            Intrinsics.checkParameterIsNotNull(baseQuickAdapter, "baseQuickAdapter");
            return new DraggableModule(baseQuickAdapter);
        }
    }
}
