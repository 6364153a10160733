// Adapter: kotlin.Unit under its minified name s.j; a is the single instance.
package s;

public final class j {
    public static final j a = new j();

    private j() {
    }
}
