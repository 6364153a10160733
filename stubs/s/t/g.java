// Adapter: kotlin.text.StringsKt under its minified name s.t.g.
package s.t;

public final class g {
    private g() {
    }

    /** isBlank */
    public static boolean l(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
