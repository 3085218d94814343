package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.collection.ArrayMap;

public final class AdAgentRegistry implements AgentTypeProvider {
    @NotNull
    public final ArrayMap<String, Integer> adAgentTypeMap = new ArrayMap<>(16);

    public AdAgentRegistry() {
        buildDefaultAgentMap();
    }

    @NotNull
    public final ArrayMap<String, Integer> getAdAgentTypeMap() {
        return this.adAgentTypeMap;
    }

    /**
     * Rebuilds the defaults under the instance lock. Keys are case-sensitive, so both Headline and
     * headline are listed.
     */
    public final void buildDefaultAgentMap() {
        synchronized (this) {
            this.adAgentTypeMap.clear();
            this.adAgentTypeMap.put("Headline", 1);
            this.adAgentTypeMap.put("headline", 1);
            this.adAgentTypeMap.put("HeadlineNativeM", 1);
            this.adAgentTypeMap.put("HeadlineNative", 1);
            this.adAgentTypeMap.put("headlineMsg", 1);
            this.adAgentTypeMap.put("HeadlineAdp", 1);
            this.adAgentTypeMap.put("GDT", 2);
            this.adAgentTypeMap.put("GDTNativeR", 2);
            this.adAgentTypeMap.put("gdtAdp", 2);
            this.adAgentTypeMap.put("Baidu", 3);
            this.adAgentTypeMap.put("api", 4);
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public int getAgentType(@NotNull String agentName) {
        Intrinsics.checkNotNullParameter(agentName, "agentName");
        Integer num = this.adAgentTypeMap.get(agentName);
        return num != null ? num.intValue() : -1;
    }
}
