package unnamed;

/**
 * The kits layer's mark of the app's main screen, which ad records leave out of their stack.
 */
public interface MainActivity {
}
