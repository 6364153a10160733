// Adapter: kotlin.jvm.functions.Function1 under its minified name s.o.b.l; d is invoke. d takes and
// returns Object, as the decompiled implementations declare it (`public Object d(Object obj)`).
package s.o.b;

public interface l<P, R> extends kotlin.jvm.functions.Function1<P, R> {
    Object d(Object p);

    @Override
    @SuppressWarnings("unchecked")
    default R invoke(P p) {
        return (R) d(p);
    }
}
