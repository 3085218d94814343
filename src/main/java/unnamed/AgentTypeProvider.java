package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Gives the ad source number of an agent name (e.g. 2 for GDT), -1 for an unknown agent.
 */
public interface AgentTypeProvider {
    int getAgentType(@NotNull String agentName);
}
