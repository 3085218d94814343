package unnamed

/** The view side of a [BaseMvvmPage]: builds the page's views into its container. */
interface PageViewBuilder
