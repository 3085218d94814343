package unnamed

/** A page that shows a loading indicator while its content loads. */
interface LoadingView {
    fun startLoading()

    /**
     * withError tells a failed load from a finished one; e may be null.
     */
    fun stopLoading(withError: Boolean, e: Throwable?)
}
