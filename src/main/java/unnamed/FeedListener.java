/*
 * Contract a feed host implements: it supplies four nullable item lists, says whether a named
 * position is enabled, and receives item clicks and exposure events.
 */
package unnamed;

import com.tz.gg.core.data.IXYXItem;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import java.util.List;

public interface FeedListener {
   @Nullable
   List<IXYXItem> getItemList();

   @Nullable
   List<IXYXItem> getVideoList();

   @Nullable
   List<IXYXItem> getActionList();

   @Nullable
   List<IXYXItem> getPopList();

   boolean isPositionEnabled(@NonNull String position);

   void handleClick(@NonNull IXYXItem item, @NonNull IXYXItem.OpenListener clickType);

   void exposureShow(@NonNull IXYXItem item);
}
