package com.tz.gg.zz.adsmodule.api;

import androidx.media2.player.MediaPlayer;

/**
 * Run when the player's prepare has finished: starts the playback.
 */
public final class PlayerPreparedListener implements Runnable {
    public final MediaPlayer player;

    public PlayerPreparedListener(MediaPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        // Starts the player given at construction each time this runs. Meant to run once prepare
        // has finished.
        player.play();
    }
}
