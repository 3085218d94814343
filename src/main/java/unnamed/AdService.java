/*
 * Declares ad operations: showing an item into a typed container, checking a cached ad by name,
 * and loading by name.
 */
package unnamed;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
public interface AdService {
   @Nullable
   <T> Loader showAd(@NonNull AdItem adItem, @NonNull AdTargetContainer<T> targetContainer, @Nullable AdOptions options);

   boolean hasCacheAd(@NonNull String adName);

   boolean loadAd(@NonNull String adName);
}
