package unnamed;

/**
 * The view template an ad meta carries: each render casts it to the kind of template it draws
 * into (a native ad view, a view binder, ...).
 */
public interface AdTemplate {
}
