package com.vellafen.openlib.ui.landing

import java.io.Serializable

/**
 * What a landing flow is for: [key] names it in the wifi_level events ("type") of the pre-landing
 * ad, the landing page and the ad after it.
 */
data class LandingBundle(val key: String) : Serializable
