// Adapter: the class of com.google.android.material (p.d.b.c) into which R8 merged
// io.reactivex.exceptions.Exceptions.throwIfFatal, under its minified name p.d.b.c.a; h1 is
// throwIfFatal.
package p.d.b.c;

import io.reactivex.exceptions.Exceptions;

public final class a {
    private a() {
    }

    /** Exceptions.throwIfFatal */
    public static void h1(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
