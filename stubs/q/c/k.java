// Adapter: io.reactivex.SingleOnSubscribe under its minified name q.c.k; a is subscribe.
// q.c.q.e.c.a (SingleCreate) calls it with its emitter.
package q.c;

public interface k<T> {
    void a(i<T> emitter) throws Exception;
}
