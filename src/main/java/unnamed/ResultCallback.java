/*
 * Completion callback with no payload that reports either success or error.
 */
package unnamed;

public interface ResultCallback {
   void success();

   void error();
}
