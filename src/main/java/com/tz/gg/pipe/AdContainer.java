package com.tz.gg.pipe;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import android.view.View;
import android.view.ViewGroup;

/**
 * Where an ad render puts its view.
 */
public interface AdContainer {
    /**
     * The render hands over its ad view here; where the view goes is up to the implementer.
     */
    void addView(@NotNull View view);

    /**
     * Nullable, so callers must check it before adding children.
     */
    @Nullable
    ViewGroup getContainer();
}
