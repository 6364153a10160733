// Adapter: kotlin.jvm.internal.Lambda under its minified name s.o.c.h: the base of the compiled
// lambda classes. It is not itself a kotlin.Function, so that the raw `extends h` of the
// decompiled code can implement a Function type of any arguments.
package s.o.c;

public abstract class h implements java.io.Serializable {
    /** The arity the compiled lambdas pass is not kept: nothing asks for it. */
    public h(int arity) {
    }
}
