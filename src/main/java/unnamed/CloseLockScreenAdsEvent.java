package unnamed;

/**
 * EventBus event asking the lock-screen pages to close their ads (sent when a call starts or on
 * unlock).
 */
public final class CloseLockScreenAdsEvent {
}
