package unnamed;

/**
 * Presenter side of an MVP contract.
 */
public interface BasePresenter {
}
