/*
 * Function type that takes one argument of type P1 and returns R through invoke.
 */
package unnamed;

public interface SingleArgFunction<P1, R>  extends Function<R> {
    R invoke(P1 arg0);
}
