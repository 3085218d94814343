/*
 * Holds a mutable value of type T that subclasses turn into a parameter string through toParam.
 */
package unnamed;

public abstract class ParamHolder<T> {
    public T value;

    public abstract String toParam();

    public ParamHolder(T value) {
        this.value = value;
    }
}
