/*
 * Wraps an XYXItem so feed code can use it as an IXYXItem; each string getter checks the wrapped
 * value and fails with a message naming the expression, such as "item.desc", instead of returning
 * null.
 */
package unnamed;

import com.tz.gg.core.data.IXYXItem;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import com.vimedia.core.kinetic.config.XYXItem;

/**
 * Adapts an XYXItem to IXYXItem by passing every getter through to the wrapped item.
 */
public final class XyxItemWrapper implements IXYXItem {
   @NonNull
   public final XYXItem item;

   public XyxItemWrapper(@NonNull XYXItem item) {
      // Rejects a null item at construction, so no getter dereferences null.
      Intrinsics.checkNotNullParameter(item, "item");
      this.item = item;
   }

   @Override
   @NonNull
   public String getDesc() {
      String desc = this.item.getDesc();
      Intrinsics.checkNotNullExpressionValue(desc, "item.desc");
      return desc;
   }

   @Override
   @NonNull
   public String getIcon() {
      String icon = this.item.getIcon();
      Intrinsics.checkNotNullExpressionValue(icon, "item.icon");
      return icon;
   }

   @Override
   @NonNull
   public String getImage() {
      String image = this.item.getImage();
      Intrinsics.checkNotNullExpressionValue(image, "item.image");
      return image;
   }

   /**
    * Gives callers the wrapped item when they need XYXItem members beyond IXYXItem.
    */
   @NonNull
   public final XYXItem getItem() {
      return this.item;
   }

   @Override
   @NonNull
   public String getOpen() {
      String open = this.item.getOpen();
      Intrinsics.checkNotNullExpressionValue(open, "item.open");
      return open;
   }

   @Override
   @NonNull
   public String getTitle() {
      String title = this.item.getTitle();
      Intrinsics.checkNotNullExpressionValue(title, "item.title");
      return title;
   }

   @Override
   public int getType() {
      // The int type is passed through with no check, since a primitive cannot be null.
      return this.item.getType();
   }
}
