// Adapter: kotlin.jvm.functions.Function2 under its minified name s.o.b.p_2; b is invoke. b takes and
// returns Object, as the decompiled implementations declare it.
package s.o.b;

public interface p_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    Object b(Object p1, Object p2);

    @Override
    @SuppressWarnings("unchecked")
    default R invoke(P1 p1, P2 p2) {
        return (R) b(p1, p2);
    }
}
