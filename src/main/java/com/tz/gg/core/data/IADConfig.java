package com.tz.gg.core.data;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import java.util.List;

/**
 * Read-only view of ad settings. PlacementWrapper is one adapter onto it.
 */
public interface IADConfig {
   @NotNull
   SourceList getSourceList();

   @NotNull
   List<IADPosition> getPositionList();

   /**
    * The ad sources, each looked up by its agent name.
    */
   interface SourceList {
      /**
       * May return null, so callers must handle an agent with no source.
       */
      @Nullable
      SourceConfig getAdSource(@NotNull String agent);

      @NotNull
      List<SourceConfig> getSources();
   }

   /**
    * One agent's app credentials and its placements.
    */
   interface SourceConfig {
      @NotNull
      String getAgent();

      @NotNull
      String getAppid();

      @NotNull
      String getAppkey();

      /**
       * May return null when no placement matches both sid and code.
       */
      @Nullable
      PlacementConfig getPlacement(@NotNull String sid, @NotNull String code);
   }

   /**
    * One placement. getPlacement finds it by sid and code.
    */
   interface PlacementConfig {
      @NotNull
      String getCode();

      @NotNull
      String getLimitname();

      @NotNull
      String getSid();

      @NotNull
      String getType();
   }

   interface IADPosition {
      @NotNull
      List<String> getAgent();

      @NotNull
      List<Integer> getAgentpercent();

      @NotNull
      String getName();

      int getRate();

      @NotNull
      String getType();

      /**
       * Null when the position has no value for key.
       */
      @Nullable
      String getValue(@NotNull String key);
   }
}
