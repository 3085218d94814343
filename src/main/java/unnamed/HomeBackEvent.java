package unnamed;

/**
 * Posted on the EventBus when the wallpaper daemon moves the app's task back home.
 */
public final class HomeBackEvent {
}
