/*
 * Wraps an int in a ParamHolder and renders it as decimal text, so valueOf(-5).toParam() returns
 * "-5".
 */
package unnamed;

public class IntParam extends ParamHolder<Integer> {
   public IntParam(int value) {
      super(value);
   }

   public static IntParam valueOf(int value) {
      return new IntParam(value);
   }

   @Override
   public String toParam() {
      return Integer.toString(value);
   }

}
