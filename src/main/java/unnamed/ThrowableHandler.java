/*
 * Abstract one-argument function over a nullable Throwable returning Unit, leaving invoke to
 * subclasses.
 */
package unnamed;

public abstract class ThrowableHandler extends LambdaBase implements SingleArgFunction<Throwable, Unit> {
    public abstract void invoke(@Nullable2 Throwable cause);
}
