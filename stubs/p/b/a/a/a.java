// Stand-in for an unidentified library class (minified p.b.a.a.a) into which R8 merged a static
// current-time helper: x() is the current time in epoch milliseconds.
package p.b.a.a;

public final class a {
    private a() {
    }

    public static long x() {
        return System.currentTimeMillis();
    }
}
