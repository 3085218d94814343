/*
 * Chooses an IChannel implementation from the channel name reported by AppProxy, creating a new
 * object on each call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import com.tz.gg.appproxy.AppProxy;
import com.vellafen.openlib.manager.channel.DefaultChannel;
import com.vellafen.openlib.manager.channel.IChannel;
import com.vellafen.openlib.manager.channel.TxyyChannel;

public final class ChannelProvider2 {

    @NotNull
    public static final ChannelProvider2 INSTANCE = new ChannelProvider2();

    @NotNull
    public final IChannel getChannel() {
        String channel = AppProxy.INSTANCE.getChannel();
        // Each case constant is compared with the name's hashCode and then confirmed with equals.
        // A name that only matches by hash falls through to DefaultChannel, as does any unmatched
        // name.
        switch(channel.hashCode()) {
            case 3216495:
                if (channel.equals("hwyy")) {
                    return new LaunchFeatures();
                }
                break;
            case 3574948:
                if (channel.equals("txyy")) {
                    return new TxyyChannel();
                }
        }

        return new DefaultChannel();
    }
}
