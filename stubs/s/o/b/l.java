// Adapter: kotlin.jvm.functions.Function1 under its minified name s.o.b.l; d is invoke.
// An implementation overrides either d or invoke; each default hands on to the other.
package s.o.b;

public interface l<P, R> extends kotlin.jvm.functions.Function1<P, R> {
    default R d(P p) {
        return invoke(p);
    }

    @Override
    default R invoke(P p) {
        return d(p);
    }
}
