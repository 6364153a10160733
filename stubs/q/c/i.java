// Adapter: io.reactivex.SingleEmitter under its minified name q.c.i. The app's one
// SingleOnSubscribe (SplashTimerSource) only ever gets q.c.q.e.c.a.a_2 and casts to it, so this
// type calls no member of its own.
package q.c;

public interface i<T> {
}
