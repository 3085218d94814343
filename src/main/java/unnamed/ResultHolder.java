/*
 * Names the response type whose payload is a Result3 of T; it adds no members.
 */
package unnamed;

public final class ResultHolder<T> extends ApiResponse<Result3<T>> {
}
