// Adapter: kotlin.jvm.functions.Function0 under its minified name s.o.b.a (invoke keeps its name).
package s.o.b;

public interface a<R> extends kotlin.jvm.functions.Function0<R> {
}
