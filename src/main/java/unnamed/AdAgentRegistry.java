package unnamed;

import androidx.collection.ArrayMap;

public final class AdAgentRegistry implements AgentTypeProvider {
    @NonNullValue
    public final ArrayMap<String, Integer> adAgentTypeMap = new ArrayMap<>(16);

    public AdAgentRegistry() {
        buildDefaultAgentMap();
    }

    @NonNullValue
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
            UnitValue unit = UnitValue.INSTANCE;
        }
    }

    @Override
    public int getAgentType(@NonNullValue String agentName) {
        NullGuard.checkNotNullParameter(agentName, "agentName");
        Integer num = this.adAgentTypeMap.get(agentName);
        return num != null ? num.intValue() : -1;
    }
}
