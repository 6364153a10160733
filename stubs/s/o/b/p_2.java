// Adapter: kotlin.jvm.functions.Function2 under its minified name s.o.b.p_2; b is invoke.
package s.o.b;

public interface p_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    R b(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return b(p1, p2);
    }
}
