/*
 * Plays one bundled sound through a single shared MediaPlayer that play creates on first use and
 * clear releases.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import android.content.Context;
import android.media.MediaPlayer;

import com.mc.cpyr.lib_common.R;

public final class SoundPlayer {
    @NotNull
    public static final SoundPlayer INSTANCE = new SoundPlayer();
    public static MediaPlayer player;

    public final void play(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "content");
        if (player == null) {
            // The application context is used so the cached player does not keep the caller's
            // context; if create returns null, play does nothing and tries creating it again on
            // the next call.
            player = MediaPlayer.create(context.getApplicationContext(), R.raw.libcommon_gold);
        }
        MediaPlayer mediaPlayer = player;
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    public final void clear() {
        MediaPlayer mediaPlayer = player;
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // Resetting to null makes the next play build a new player instead of reusing the released
        // one.
        player = null;
    }
}
