// Adapter: io.reactivex.functions.Action under its minified name q.c.p.a (run keeps its name).
package q.c.p;

public interface a extends io.reactivex.functions.Action {
}
