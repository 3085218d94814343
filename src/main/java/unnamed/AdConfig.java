package unnamed;

import java.util.List;

/**
 * Read-only view of ad settings. PlacementWrapper is one adapter onto it.
 */
public interface AdConfig {
   @NonNull2
   SourceList getSourceList();

   @NonNull2
   List<PositionConfig> getPositionList();

   interface SourceList {
      /**
       * May return null, so callers must handle an agent with no source.
       */
      @Nullable2
      SourceConfig getAdSource(@NonNull2 String agent);

      @NonNull2
      List<SourceConfig> getSources();
   }

   interface SourceConfig {
      @NonNull2
      String getAgent();

      @NonNull2
      String getAppid();

      @NonNull2
      String getAppkey();

      /**
       * May return null when no placement matches both sid and code.
       */
      @Nullable2
      PlacementConfig getPlacement(@NonNull2 String sid, @NonNull2 String code);
   }

   interface PlacementConfig {
      @NonNull2
      String getCode();

      @NonNull2
      String getLimitname();

      @NonNull2
      String getSid();

      @NonNull2
      String getType();
   }

   interface PositionConfig {
      @NonNull2
      List<String> getAgent();

      @NonNull2
      List<Integer> getAgentpercent();

      @NonNull2
      String getName();

      int getRate();

      @NonNull2
      String getType();

      @Nullable2
      String getValue(@NonNull2 String key);
   }
}
