/*
 * Declares only one static method, and that method is empty, so calling it does nothing.
 */
package unnamed;

public final class ThreadLocalKt {
    public static void CommonThreadLocal$annotations() {}
}
