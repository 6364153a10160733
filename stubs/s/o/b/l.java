// Adapter: kotlin.jvm.functions.Function1 under its minified name s.o.b.l; d is invoke.
package s.o.b;

public interface l<P, R> extends kotlin.jvm.functions.Function1<P, R> {
    R d(P p);

    @Override
    default R invoke(P p) {
        return d(p);
    }
}
