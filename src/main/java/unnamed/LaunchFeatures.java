package unnamed;

/**
 * Channel with a welcome page and no download URL; both answers are fixed.
 */
public final class LaunchFeatures implements Channel {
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
