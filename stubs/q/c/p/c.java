// Adapter: io.reactivex.functions.Consumer under its minified name q.c.p.c; a is accept.
package q.c.p;

public interface c<T> extends io.reactivex.functions.Consumer<T> {
    /** accept */
    void a(T value) throws Exception;

    @Override
    default void accept(T value) throws Exception {
        a(value);
    }
}
