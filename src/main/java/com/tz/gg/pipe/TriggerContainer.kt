package com.tz.gg.pipe

/**
 * Held by the reward dialogs next to their ad triggers; the dialogs only create it and call
 * nothing on it.
 */
class TriggerContainer
