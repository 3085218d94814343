/*
 * Resolves ad agent name strings to integer ad-source type codes through a lookup table that the
 * constructor fills with a fixed set of aliases. getAgentType reads that table and falls back to
 * TYPE_UNKNOWN for any name absent from it.
 */
package unnamed;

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

    public final void buildDefaultAgentMap() {
        // Locking on this makes the clear and refill one step for other callers synchronized on
        // this object; getAgentType reads the map without taking this lock.
        synchronized (this) {
            this.adAgentTypeMap.clear();
            // Keys match exactly and case-sensitively, so "Headline" and "headline" are both
            // listed; several spellings share one type code.
            this.adAgentTypeMap.put("Headline", AdSourceTypes.TYPE_TOUTIAO);
            this.adAgentTypeMap.put("headline", AdSourceTypes.TYPE_TOUTIAO);
            this.adAgentTypeMap.put("HeadlineNativeM", AdSourceTypes.TYPE_TOUTIAO);
            this.adAgentTypeMap.put("HeadlineNative", AdSourceTypes.TYPE_TOUTIAO);
            this.adAgentTypeMap.put("headlineMsg", AdSourceTypes.TYPE_TOUTIAO);
            this.adAgentTypeMap.put("HeadlineAdp", AdSourceTypes.TYPE_TOUTIAO);
            this.adAgentTypeMap.put("GDT", AdSourceTypes.TYPE_GDT);
            this.adAgentTypeMap.put("GDTNativeR", AdSourceTypes.TYPE_GDT);
            this.adAgentTypeMap.put("gdtAdp", AdSourceTypes.TYPE_GDT);
            this.adAgentTypeMap.put("Baidu", AdSourceTypes.TYPE_BAIDU);
            this.adAgentTypeMap.put("api", AdSourceTypes.TYPE_APIS);
        }
    }

    @Override
    public int getAgentType(@NotNull String agentName) {
        Intrinsics.checkNotNullParameter(agentName, "agentName");
        Integer num = this.adAgentTypeMap.get(agentName);
        // A missing name yields TYPE_UNKNOWN rather than null; for example "gdt" is not a key
        // (only "GDT" and "gdtAdp" are), so it maps to TYPE_UNKNOWN.
        return num != null ? num.intValue() : AdSourceTypes.TYPE_UNKNOWN;
    }
}
