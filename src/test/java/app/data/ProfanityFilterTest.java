/*
 * Checks that ProfanityFilter.replaceAbuse swaps each abusive match, Korean or English, for one
 * star per character, including a match at the very end, and leaves clean text unchanged.
 */
package app.data;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ProfanityFilterTest {

    @Test
    public void masksEachAbusiveMatchWithStarsOfItsLength() {
        assertEquals("너 **야, ****!", ProfanityFilter.replaceAbuse("너 새끼야, fuck!"));
    }

    @Test
    public void leavesCleanTextAsItIs() {
        assertEquals("오늘은 좋은 날", ProfanityFilter.replaceAbuse("오늘은 좋은 날"));
    }

    @Test
    public void masksAMatchAtTheVeryEnd() {
        assertEquals("what a ****", ProfanityFilter.replaceAbuse("what a dick"));
    }
}
