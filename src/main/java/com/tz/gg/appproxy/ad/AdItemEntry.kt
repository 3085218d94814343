package com.tz.gg.appproxy.ad

/**
 * The ad slot of a news-feed item (the feed's AdFeed holds one). The feed's callers use it only
 * as that marker, so it carries nothing yet.
 */
class AdItemEntry
