/*
 * Starts SignInActivity for a new user and for returning users missing the device nickname, the
 * device colour, or neither, and checks what ends up on the user and in the app's shared
 * preferences. Every case must end with MainActivity started and the sign-in activity finishing.
 */
package xyz.dravanix.emotiontrashcan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import xyz.dravanix.emotiontrashcan.model.EmotionUser;
import xyz.dravanix.emotiontrashcan.ui.signin.SignInActivity;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private final SharedPreferences preferences = ((EmotionApplication) Host.app()).getPreferences();

    private static DocumentSnapshot user(String uid) {
        return FirebaseFirestore.getInstance().a("users").j(uid).c().getResult();
    }

    /**
     * The next recorded started intent is read and removed, so it must be the first activity
     * started after sign-in.
     */
    private static void assertOpensMainScreen(SignInActivity activity) {
        Intent next = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void newUserGetsAGeneratedNicknameAndColourStoredOnTheUserAndTheDevice() {
        SignInActivity activity = new Host().start(SignInActivity.class, new Intent());

        assertNotNull(FirebaseAuth.getInstance().f);
        DocumentSnapshot user = user(FirebaseAuth.getInstance().f.e0());
        String name = user.getString("name");
        // The pattern needs two runs of non-blank text around one space, so a name like "고운 피카츄"
        // matches and a single word fails; the name is the failure message.
        assertTrue(name, name.matches("\\S+ \\S+"));
        long colour = user.toObject(EmotionUser.class).getNameColorIndex();
        assertTrue(colour >= 1 && colour <= 16);
        assertEquals(name, preferences.getString("user_name", null));
        // The default -1 lies outside 1 to 16, so a missing device value fails.
        assertEquals(colour, preferences.getInt("name_color_index", -1));
        assertOpensMainScreen(activity);
    }

    @Test
    public void returningUserWithoutANicknameOnTheDeviceGetsTheStoredOne() {
        Host.signIn("고운 피카츄", 3);
        // commit writes synchronously, so the nickname is gone before the activity starts.
        preferences.edit().remove("user_name").commit();

        SignInActivity activity = new Host().start(SignInActivity.class, new Intent());

        assertEquals("고운 피카츄", preferences.getString("user_name", null));
        assertOpensMainScreen(activity);
    }

    @Test
    public void returningUserWithoutAColourGetsOneStoredOnTheUserAndTheDevice() {
        String uid = Host.signIn("고운 피카츄", 3);
        preferences.edit().remove("name_color_index").commit();

        SignInActivity activity = new Host().start(SignInActivity.class, new Intent());

        // The colour is not range-checked here; the device value only has to equal what was stored
        // on the user.
        long colour = user(uid).toObject(EmotionUser.class).getNameColorIndex();
        assertEquals(colour, preferences.getInt("name_color_index", -1));
        assertEquals("고운 피카츄", preferences.getString("user_name", null));
        assertOpensMainScreen(activity);
    }

    @Test
    public void returningUserWithNicknameAndColourGoesStraightToTheMainScreen() {
        String uid = Host.signIn("고운 피카츄", 3);

        SignInActivity activity = new Host().start(SignInActivity.class, new Intent());

        assertEquals(uid, FirebaseAuth.getInstance().f.e0());
        // The 3 given to signIn is still the user's colour, so sign-in left a complete returning
        // user unchanged.
        assertEquals(3, user(uid).toObject(EmotionUser.class).getNameColorIndex());
        assertOpensMainScreen(activity);
    }
}
