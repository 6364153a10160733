// Adapter: kotlin.text.Regex under its minified name s.t.e; f is its java.util.regex.Pattern.
package s.t;

import java.util.regex.Pattern;

public final class e {
    public final Pattern f;

    public e(String pattern) {
        this.f = new kotlin.text.Regex(pattern).toPattern();
    }
}
