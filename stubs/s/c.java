// Adapter: kotlin.Lazy under its minified name s.c (made by q.c.s.a.E).
package s;

public interface c<T> extends kotlin.Lazy<T> {
}
