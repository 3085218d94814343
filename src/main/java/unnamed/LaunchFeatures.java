/*
 * Fixed IChannel answers: a welcome page is always present, a download URL never is.
 */
package unnamed;

import com.vellafen.openlib.manager.channel.IChannel;

public final class LaunchFeatures implements IChannel {
    public LaunchFeatures() {
    }
    
    @Override
    public boolean hasWelcomePage() {
        return true;
    }
    
    @Override
    public boolean hasDownloadUrl() {
        return false;
    }
}
