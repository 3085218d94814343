package com.tz.gg.appproxy

import android.content.res.Resources
import com.tz.gg.core.data.IADConfig
import com.tz.gg.pipe.AdAgentNoFound
import com.tz.gg.pipe.AdMeta
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import unnamed.AdAgentRegistry
import unnamed.AdTypes
import unnamed.Emptyable
import unnamed.Peekable

/**
 * The core's ad config as the app reads it. A position lists agents (ad sources by name) with
 * percents: one is picked by its percent, and the agent's source and placement for the position
 * make the [AdMeta] its component loads.
 */
class AdConfigWrap(val config: IADConfig) : Emptyable {

    private val agentTypes = AdAgentRegistry()

    /**
     * Picks agents of one position by their percents; each peek is a new pick, so a retry may
     * get another agent or the same one again.
     */
    class AgentPeek(private val finder: ProbabilityFinder<String>) : Peekable<String?> {
        /** Null when the position has no agent with a percent above 0. */
        override fun peek(): String? {
            // A NotFoundException from the finder means there is no agent to pick, so a peek
            // returns null instead of throwing.
            return try {
                finder.findObj()
            } catch (e: Resources.NotFoundException) {
                null
            }
        }
    }

    private fun findPosition(position: String): IADConfig.IADPosition? {
        return config.positionList.firstOrNull { it.name == position }
    }

    fun createAgentPeek(adp: IADConfig.IADPosition): AgentPeek {
        val finder = ProbabilityFinder.newStrings()
        val percents = adp.agentpercent
        // Percents pair with agents by index, and an agent without a percent gets 0. Example:
        // agents [a, b, c] with percents [70, 30] give c a weight of 0, so it is never picked.
        adp.agent.forEachIndexed { i, agent ->
            finder.add(ProbabilityFinder.Option(agent), percents.getOrNull(i) ?: 0)
        }
        return AgentPeek(finder)
    }

    /**
     * The meta of [agentTag] for [adp]: the agent's source (app id and key) and its placement for
     * the position's type. Null when the agent, its source or the placement is missing.
     */
    fun getMetaByAgent(agentTag: String?, adp: IADConfig.IADPosition): AdMeta? {
        agentTag ?: return null
        val source = config.sourceList.getAdSource(agentTag) ?: return null
        // A source with no placement for this position's type and name gives null, even when the
        // agent has a source.
        val placement = source.getPlacement(adp.type, adp.name) ?: return null
        return AdMeta(
            agentTypes.getAgentType(agentTag),
            source.appid,
            source.appkey,
            placement.code,
            adp.type
        ).apply {
            // The position name and sid are set after construction because the constructor does
            // not take them.
            positionName = adp.name
            sid = placement.sid
        }
    }

    /** The meta of one pick for [position]; null when the position or the picked agent has none. */
    fun find(position: String): AdMeta? {
        val adp = findPosition(position) ?: return null
        return getMetaByAgent(createAgentPeek(adp).peek(), adp)
    }

    /** [find] as a stream: the meta, or an [AdAgentNoFound] error. */
    fun findRx(position: String): Observable<AdMeta> {
        // Deferred so the pick runs on each subscription, which means a resubscribe picks again.
        return Observable.defer {
            val meta = find(position)
            if (meta != null) {
                Observable.just(meta)
            } else {
                Observable.error(AdAgentNoFound(1, "ad meta no found. [$position]"))
            }
        }
    }

    /**
     * A new session for [position] (its own retries and render delegate), or an
     * [AdAgentNoFound] error when the config has no such position.
     */
    fun findSession(position: String): Single<AdSession> {
        // Deferred so the position is looked up when the stream is subscribed, not when it is
        // built.
        return Single.defer {
            val adp = findPosition(position)
            if (adp != null) {
                // One try per listed agent.
                Single.just(AdSession(this, adp, adp.agent.size))
            } else {
                Single.error(AdAgentNoFound(1, "ad position no found. [$position]"))
            }
        }
    }

    /**
     * A meta that only starts the SDK of [sourceType] (e.g. 1 for Toutiao), with the app id and
     * key of the first source of that type; null when the config has none.
     */
    fun findAdSdkInitOnlySourceMeta(sourceType: Int): AdMeta? {
        // The first source whose agent maps to sourceType wins. The placement code is empty
        // because this meta only starts the SDK.
        val source = config.sourceList.sources.firstOrNull {
            agentTypes.getAgentType(it.agent) == sourceType
        } ?: return null
        return AdMeta(sourceType, source.appid, source.appkey, "", AdTypes.INIT_SDK_ONLY)
    }

    /**
     * Empty means no positions, even when sources are listed.
     */
    override fun isEmpty(): Boolean = config.positionList.isEmpty()
}
