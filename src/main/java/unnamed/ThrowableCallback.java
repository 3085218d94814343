/*
 * Base for completion callbacks that take a nullable Throwable and return Unit.
 */
package unnamed;

public abstract class ThrowableCallback implements SingleArgFunction<Throwable, Unit> {
   public abstract void invoke(@Nullable Throwable cause);
}
