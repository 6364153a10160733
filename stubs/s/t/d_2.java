// Adapter: kotlin.text.MatcherMatchResult under its minified name s.t.d_2, over the real
// kotlin.text.Regex match of the same pattern.
package s.t;

import java.util.regex.Matcher;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class d_2 implements c {
    private final MatchResult match;

    public d_2(Matcher matcher, CharSequence input) {
        this(new Regex(matcher.pattern()).find(input, matcher.start()));
    }

    private d_2(MatchResult match) {
        this.match = match;
    }

    @Override
    public Range a() {
        return new Range(match.getRange());
    }

    @Override
    public String getValue() {
        return match.getValue();
    }

    @Override
    public c next() {
        MatchResult next = match.next();
        return next == null ? null : new d_2(next);
    }
}
