package unnamed;

import com.vimedia.core.kinetic.config.ADConfig;

/**
 * Adapts ADConfig.Placement to PlacementConfig.
 */
public final class PlacementWrapper implements AdConfig.PlacementConfig {
   @NonNull2
   public final ADConfig.Placement p;

   @Override
   @NonNull2
   public String getCode() {
      // Throws if the wrapped placement returns null, since the interface promises a non-null
      // string. sid and type behave the same.
      String code = this.p.getCode();
      Intrinsics.checkNotNullExpressionValue(code, "p.code");
      return code;
   }

   @Override
   @NonNull2
   public String getSid() {
      String sid = this.p.getSid();
      Intrinsics.checkNotNullExpressionValue(sid, "p.sid");
      return sid;
   }

   @Override
   @NonNull2
   public String getType() {
      String type = this.p.getType();
      Intrinsics.checkNotNullExpressionValue(type, "p.type");
      return type;
   }

   @Override
   @NonNull2
   public String getLimitname() {
      // Always empty: the wrapped placement supplies no limit name.
      return "";
   }

   public PlacementWrapper(@NonNull2 ADConfig.Placement p) {
      Intrinsics.checkNotNullParameter(p, "p");
      this.p = p;
   }

   @NonNull2
   public final ADConfig.Placement getP() {
      return this.p;
   }
}
