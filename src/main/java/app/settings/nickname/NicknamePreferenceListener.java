/*
 * On a click of the nickname row, a new name is generated and saved to the application. When a
 * user is signed in, it is also written to users/<uid>, and then the row's summary is updated.
 */
package app.settings.nickname;

import androidx.preference.Preference;

import com.google.firebase.auth.FirebaseAuth;

import app.data.EmotionRepository;
import app.data.NameGenerator;

import p.d.d.p.r_2;

import util.context.extensions.ContextExtensions;

import xyz.dravanix.emotiontrashcan.ui.settings.SettingsPreferenceFragment;

/**
 * Gives the user a new generated nickname, kept in the preferences and in users/<uid>, and shows it
 * on the nickname row.
 */
public final class NicknamePreferenceListener implements Preference.OnPreferenceClickListener {
    public final SettingsPreferenceFragment fragment;

    public NicknamePreferenceListener(SettingsPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        String nickname = NameGenerator.generateName();
        ContextExtensions.getEmotionApplication(fragment.requireContext()).setUserName(nickname);
        // Without a signed-in user, only the local copy changes.
        r_2 user = FirebaseAuth.getInstance().f;
        if (user != null) {
            // The update's result is not awaited, so the summary shows the new name whether or not
            // this write succeeds.
            new EmotionRepository().firestore.a("users").j(user.e0()).e("name", nickname);
        }
        fragment.updateNicknameSummary(nickname);
        // True marks the click as handled.
        return true;
    }
}
