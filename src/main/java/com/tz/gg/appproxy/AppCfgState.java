package com.tz.gg.appproxy;

import org.jetbrains.annotations.NotNull;

import java.util.concurrent.atomic.AtomicInteger;

import unnamed.ConfigStatusChecker;

/**
 * The status code of one of the core's config types (ad, xyx, game, mm), as the core last
 * reported it; the checker tells what a code means. -1 until the core reports one.
 */
public final class AppCfgState extends AtomicInteger {

    @NotNull
    public final ConfigStatusChecker checker;

    public AppCfgState(@NotNull ConfigStatusChecker checker) {
        // -1 means no status has been reported yet. Being atomic, the value can be set and read
        // from different threads.
        super(-1);
        this.checker = checker;
    }
}
