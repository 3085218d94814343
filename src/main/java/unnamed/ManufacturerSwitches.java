/*
 * Holds per-manufacturer on/off switches as strings in statusMap, where "1" means on, and decides
 * whether the current device's switch is on. isDeviceOn detects the ROM through RomUtils and
 * checks the four known manufacturer keys in a fixed order. Any other ROM is looked up by its
 * reported name. codeMap pairs each known key with a short code, codes lists those keys in order,
 * and filling the switches through init() is left to subclasses.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public abstract class ManufacturerSwitches {
   @NotNull
   public final LinkedHashMap<String, String> codeMap;
   @NotNull
   public final HashMap<String, String> statusMap;
   @NotNull
   public final List<String> codes;

   public final boolean getHuawei() {
      return Intrinsics.areEqual(this.getStatus("huawei"), "1");
   }

   public final boolean getOppo() {
      return Intrinsics.areEqual(this.getStatus("oppo"), "1");
   }

   public final boolean getVivo() {
      return Intrinsics.areEqual(this.getStatus("vivo"), "1");
   }

   public final boolean getXiaomi() {
      return Intrinsics.areEqual(this.getStatus("xiaomi"), "1");
   }

   public abstract void init();

   /**
    * A manufacturer with no entry counts as on, so until statuses are stored every device reports
    * true.
    */
   public final boolean isDeviceOn() {
      if(RomUtils.isHuawei()) {
         return this.getHuawei();
      } else if(RomUtils.isXiaomi()) {
         return this.getXiaomi();
      } else if(RomUtils.isVivo()) {
         return this.getVivo();
      } else if(RomUtils.isOppo()) {
         return this.getOppo();
      } else {
         // A ROM outside the four known ones uses its reported name as the statusMap key, and a
         // name missing from the map is treated as on.
         RomUtils.RomInfo romInfo = RomUtils.getRomInfo();
         Intrinsics.checkNotNullExpressionValue(romInfo, "RomUtils.getRomInfo()");
         String name = romInfo.getName();
         Intrinsics.checkNotNullExpressionValue(name, "RomUtils.getRomInfo().name");
         return Intrinsics.areEqual(this.getStatus(name), "1");
      }
   }

   // Missing or empty statuses count as "1" (on).
   @NotNull
   public final String getStatus(@NotNull String manufacturer) {
      Intrinsics.checkNotNullParameter(manufacturer, "manufacturer");
      String value = this.statusMap.get(manufacturer);
      CharSequence sequence = value;
      boolean isEmpty;
      if(sequence != null && sequence.length() != 0) {
         isEmpty = false;
      } else {
         isEmpty = true;
      }

      // isEmpty ^ true equals !isEmpty, so the stored value survives only when it is non-empty.
      // For example, "0" returns "0", while "" or a missing key becomes null and then "1".
      if(!(isEmpty ^ true)) {
         value = null;
      }

      String status = value;
      return status != null?status:"1";
   }

   @NotNull
   public final LinkedHashMap<String, String> getCodeMap() {
      return this.codeMap;
   }

   @NotNull
   public final List<String> getCodes() {
      return this.codes;
   }

   /**
    * Returns the field itself, so callers can change statuses through it.
    */
   @NotNull
   public final HashMap<String, String> getStatusMap() {
      return this.statusMap;
   }

   public ManufacturerSwitches() {
      // The linked map keeps insertion order, which sets the order of codes.
      this.codeMap = MapsKt.linkedMapOf(TuplesKt.to("huawei", "H"), TuplesKt.to("oppo", "O"), TuplesKt.to("vivo", "V"), TuplesKt.to("xiaomi", "XM"));
      this.statusMap = new HashMap<>();
      Set<String> keys = this.codeMap.keySet();
      Intrinsics.checkNotNullExpressionValue(keys, "codeMap.keys");
      // codes is a copy of the keys taken at construction, so later changes to codeMap do not
      // reach it.
      this.codes = CollectionsKt.toList(keys);
   }
}
