// Adapter: kotlin.jvm.functions.Function2 under its second minified name s.o.b.p (same as p_2).
package s.o.b;

public interface p<P1, P2, R> extends p_2<P1, P2, R> {
}
