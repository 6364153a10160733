// Adapter: kotlin.jvm.internal.Lambda under its minified name s.o.c.h: the base of the compiled
// lambda classes, keeping their arity. It is not itself a kotlin.Function, so that the raw
// `extends h` of the decompiled code can implement a Function type of any arguments.
package s.o.c;

public abstract class h implements java.io.Serializable {
    private final int arity;

    public h(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
