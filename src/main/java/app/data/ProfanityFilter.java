/*
 * Masks the parts of a string that match one fixed pattern and leaves the text between matches as
 * it was. replaceAbuse walks the matches from left to right, copying the unmatched run before each
 * one. It then writes the mask and moves the copy point past the match. Text with no match is
 * returned as it came in.
 */
package app.data;

import java.util.Objects;
import java.util.regex.Matcher;

public final class ProfanityFilter {

    /**
     * Built once when the class loads and shared by every call; replaceAbuse reaches the compiled
     * pattern through its field f.
     */
    public static final s.t.e abusePattern = new s.t.e("[\uc2dc\uc528\uc288\uc4d4\uc26c\uc27d\uc4b8\uc4c9]([0-9]*|[0-9]+ *)[\ubc14\ubc1c\ubc8c\ube60\ube61\ube68\ubed8\ud30c\ud314\ud384]|[\uc10a\uc886\uc887\uc877\uc884\uc883\uc889\uc87d\uc345\ucd8d]|\u3145\u3163\u3142\u314f\u3139?|\u3142[0-9]*\u3145|[\u3144\u1132\u11ea\u113a\u1121\u1123\u1126\u11e0]|[\u3145\u3146\u1134][0-9]*[\u3132\u3145\u3146\u1134\u3142]|[\uc874\uc889\uc887][0-9 ]*\ub098|[\uc790\ubcf4][0-9]+\uc9c0|\ubcf4\ube68|[\ubd0a\ubd0b\ubd07\ubd08\ubcfb\ubd01\ubd0d] *[\ube68\uc774]|[\ud6c4\ud6da\ud6d0\ud6db\ud6cb\ud6d7\ud6d8\ud6df\ud6dd\ud6d1][\uc7a5\uc559]|\ubcf4\uc9d3\ubb3c|\ub178\ucf58|\uac78\ub808|\ubcf4\uc9c0|\uc790\uc9c0|\ud398\ud2f0\uc26c|\ud398\ud2f0\uc2dc|\ud328\ud2f0\uc2dc|\ud328\ud2f0\uc26c|\ud6c4\ube68|\uc0c8\ub07c|\ubd0a\uc774|\uac1c\uc0c8\ub07c|[\uc5e0\uc570]\ucc3d|\uc560[\ubbf8\ube44]|\uc560\uc790|[^\ud0d0]\uc0c9\uae30|([\uc0ca\uc0db\uc138\uc250\uc251\uc268\uc252\uac1d\uac1e\uac1f\uac2f\uac30\uac34\uac8d\uac8e\uac8f\uaca4\uacc5\uacc6\uacc7\uacd7\uacd8\uacdc\uac55\uac56\uac57\uac67\uac68\uac6c] *[\ub07c\ud0a4\ud034])|\uc0c8 *[\ud0a4\ud034]|[\ubcd1\ube05]\uc2e0|\ubbf8\uce5c[\uac00-\ub2e3\ub2e5-\ud7a3]|[\ubbff\ubc11]\ud78c|[\uc5fc\uc618]\ubcd1|[\uc0ca\uc0db\uc0dc\uc0e0\uc139\uc13a\uc14b\uc14c\uc150\uc171\uc183\uc184\uc188\uc101\uc102\uc113\uc114\uc118]\uae30|[\uc139\uc13a\uc13b\uc385\uc386\uc387\uc3bd\uc3be\uc3bf\uc101\uc102\uc103\uc34d\uc34e\uc34f][\uc2a4\uc4f0]|\uc9c0\ub784|\ub2c8[\uc560\uc5d0]\ubbf8|\uac08[0-9]*\ubcf4[^\uac00-\ud7a3]|[\ubed0\ubed1\ubed2\ubed9\ubee8][0-9]*[\ub028\ud050\ud0b9\ub091]|\uaf2c\ucd94|\uace7\ud734|[\uac00-\ud7a3]\uc2ac\uc544\uce58|\uc790\ubc15\uaf3c|[\ubcd1\ube05]\ub531|\ube68\ud1b5|[\uc0ac\uc2f8](\uc774\ucf54|\uac00\uc9c0|\uae4c\uc2dc)|\uc721\uc2dc[\ub784\ub7f4]|\uc721\uc2e4[\uc54c\uc5bc\ud560\ud5d0]|\uc990[^\uac00-\ud7a3]|\ucc0c(\uc9c8\uc774|\ub7ad\uc774)|\ucc10\ub530|\ucc10\ucc0c\ubc84\uac70|\ucc3d[\ub140\ub188]|[\uac00-\ud7a3]{2,}\ucda9[^\uac00-\ud7a3]|[\uac00-\ud7a3]{2,}\uce19|\ubd80\ub140\uc790|\ud654\ub0e5\ub144|\ud658[\uc591\ud5a5]\ub144|\ud638[\uad6c\ubaa8]|\uc870[\uc120\uc13c][\uc9d5]|\uc870\uc13c|[\ucabc\ucabd\ucabe]([\ubc1c\ube68]\uc774|[\ubc14\ube60]\ub9ac)|\u76e7|\ubb34\ud604|\ucc0c\ub044[\ub808\ub798]\uae30|(\ud558\uc545){2,}|\ud558[\uc54d\uc55c]|[\ub0ad\ub2f9\ub791\uc559\ud56d\ub0a8\ub2f4\ub78c\uc554\ud568][ ]?[\uac00-\ud7a3]+[\ub760\ucc0c]|\ub290[\uae08\uae09]\ub9c8|\u6587\u5728|\u5728\u5bc5|[\u5bb6\u54e5]|\uc18d\ub0d0|fuck|dick|boob|tits\\w");

    // Replaces every abusive match with asterisks of the same length
    public static final String replaceAbuse(String text) {
        s.t.e pattern = abusePattern;
        Objects.requireNonNull(pattern);
        Matcher matcher = pattern.f.matcher(text);
        s.t.c match;
        // find(0) resets the matcher and searches from the first character, so the first match
        // handled is the leftmost one. With no match, match stays null and the method skips
        // straight to the return below.
        if (!matcher.find(0)) {
            match = null;
        } else {
            match = new s.t.d_2(matcher, text);
        }
        if (match != null) {
            int length = text.length();
            StringBuilder builder = new StringBuilder(length);
            int lastEnd = 0;
            do {
                // Copies the unmatched run from lastEnd up to the index given by match.a().d(). If
                // that index is 3 and lastEnd is 0, characters 0 to 2 are copied.
                builder.append(text, lastEnd, match.a().d().intValue());
                StringBuilder stars = new StringBuilder();
                // One asterisk is written per character of the matched value, so a four-character
                // match becomes four asterisks.
                int matchLength = match.getValue().length();
                for (int index = 0; index < matchLength; index++) {
                    stars.append("*");
                }
                builder.append((CharSequence) stars.toString());
                // Copying resumes one past match.a().g; with g equal to 6, the next unmatched run
                // starts at index 7.
                lastEnd = match.a().g + 1;
                match = match.next();
            } while (lastEnd < length && match != null);
            // Appends whatever text remains after the last handled match.
            if (lastEnd < length) {
                builder.append(text, lastEnd, length);
            }
            return builder.toString();
        }
        // With no match, String.toString returns the same string object.
        return text.toString();
    }
}
