// Adapter: io.reactivex.SingleSource under its minified name q.c.l.
package q.c;

public interface l<T> extends io.reactivex.SingleSource<T> {
}
