/*
 * Runtime assertions gated by AssertionSettings.ENABLED. When it is off, nothing is checked, and
 * the lazy variant calls its message supplier only once the condition has failed.
 */
package unnamed;

public class Assertions {
  @Experimental
  static public final void assertTrue(final boolean z) {
    if (AssertionSettings.ENABLED && !z) throw new AssertionError("Assertion failed");
  }

  @Experimental
  static public final void assertTrueLazy(final boolean z, final Function0<? extends Object> function0) {
    if (AssertionSettings.ENABLED && !z) {
      final Object invoke = function0.invoke();
      throw new AssertionError(invoke);
    }
  }
}
