package unnamed;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import java.util.List;

/**
 * Supplies feed item lists, each of which may be null. Receives click and exposure events for
 * items.
 */
public interface FeedListener {
   @Nullable
   List<FeedItemData> getItemList();

   @Nullable
   List<FeedItemData> getVideoList();

   @Nullable
   List<FeedItemData> getActionList();

   @Nullable
   List<FeedItemData> getPopList();

   boolean isPositionEnabled(@NonNull String position);

   void handleClick(@NonNull FeedItemData item, @NonNull FeedItemData.ClickType clickType);

   void exposureShow(@NonNull FeedItemData item);
}
