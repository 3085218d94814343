/*
 * Callback reporting a boolean outcome together with the IdentifierProvider it concerns.
 */
package unnamed;

public interface ResultListener {
  void onResult(final boolean z, final IdentifierProvider identifierProvider);
}
