// Adapter: kotlin.text.MatchResult under its minified name s.t.c; a() is its range.
package s.t;

public interface c {
    Range a();

    String getValue();

    c next();

    /** kotlin.ranges.IntRange as the code reads it: d() is the start, g the last index. */
    final class Range {
        public final int g;
        private final int start;

        public Range(kotlin.ranges.IntRange range) {
            this.start = range.getFirst();
            this.g = range.getLast();
        }

        public Integer d() {
            return start;
        }
    }
}
