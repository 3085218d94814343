/*
 * Adapts an ADConfig.Placement to IADConfig.PlacementConfig by delegating code, sid and type to
 * it. Each delegating getter checks that the placement's value is non-null and fails at that call
 * otherwise.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.tz.gg.core.data.IADConfig;
import com.vimedia.core.kinetic.config.ADConfig;

public final class PlacementWrapper implements IADConfig.PlacementConfig {
   @NotNull
   public final ADConfig.Placement p;

   @Override
   @NotNull
   public String getCode() {
      String code = this.p.getCode();
      Intrinsics.checkNotNullExpressionValue(code, "p.code");
      return code;
   }

   @Override
   @NotNull
   public String getSid() {
      String sid = this.p.getSid();
      Intrinsics.checkNotNullExpressionValue(sid, "p.sid");
      return sid;
   }

   @Override
   @NotNull
   public String getType() {
      String type = this.p.getType();
      Intrinsics.checkNotNullExpressionValue(type, "p.type");
      return type;
   }

   @Override
   @NotNull
   public String getLimitname() {
      // The wrapped placement has no limit name, so this always returns an empty string.
      return "";
   }

   public PlacementWrapper(@NotNull ADConfig.Placement p) {
      Intrinsics.checkNotNullParameter(p, "p");
      this.p = p;
   }

   @NotNull
   public final ADConfig.Placement getP() {
      return this.p;
   }
}
