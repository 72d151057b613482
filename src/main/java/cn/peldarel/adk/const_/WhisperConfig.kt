package cn.peldarel.adk.const_

/**
 * Which card feed a card-flow page shows: the recommended feed, which is the default scope, or
 * the global one.
 */
object WhisperConfig {
    private const val FEED_RECOMMEND = 1
    private const val FEED_GLOBAL = 2

    @JvmStatic
    fun defaultScope(): Int = FEED_RECOMMEND

    @JvmStatic
    fun recommendFeedType(): Int = FEED_RECOMMEND

    @JvmStatic
    fun globalFeedType(): Int = FEED_GLOBAL
}
