// Adapter: kotlin.jvm.internal.Lambda under its minified name s.o.c.h.
package s.o.c;

public abstract class h<R> extends kotlin.jvm.internal.Lambda<R> {
    public h(int arity) {
        super(arity);
    }
}
