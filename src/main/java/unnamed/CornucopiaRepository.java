/*
 * Reads stored records by key from LocalDataStore as Single results. One query decodes a
 * CornucopiaEntity, the other a TodayMoneyTaskModel. The class keeps no state of its own.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import io.reactivex.rxjava3.core.Single;

public final class CornucopiaRepository {
    @NotNull
    public final Single<CornucopiaEntity> queryCornucopiaDB(@NotNull String key) {
      return LocalDataStore.INSTANCE.queryDB(key, CornucopiaEntity.class);
    }

    @NotNull
    public final Single<TodayMoneyTaskModel> queryCornucopiaTaskDB(@NotNull String key) {
       return LocalDataStore.INSTANCE.queryDB(key,TodayMoneyTaskModel.class);
    }
    public CornucopiaRepository() {
    }
}
