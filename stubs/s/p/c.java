// Adapter: kotlin.random.Random under its minified name s.p.c; b_3 is Random.Default.
package s.p;

public final class c {
    public static final c b_3 = new c();

    private c() {
    }

    /** nextInt(from, until) */
    public int c(int from, int until) {
        return kotlin.random.Random.Default.nextInt(from, until);
    }
}
