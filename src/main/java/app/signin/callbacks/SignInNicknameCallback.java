package app.signin.callbacks;

import com.google.firebase.auth.FirebaseAuth;

import app.data.NameGenerator;

import util.context.extensions.ContextExtensions;

import xyz.dravanix.emotiontrashcan.ui.signin.SignInActivity;

/**
 * Keeps the nickname fetched from users/<uid> in the preferences; a user whose document holds none
 * gets a generated one, stored in both places.
 */
public final class SignInNicknameCallback extends s.o.c.h implements s.o.b.l<String, s.j> {
    public final SignInActivity activity;

    public SignInNicknameCallback(SignInActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object d(Object fetched) {
        String name = (String) fetched;
        if (name == null || name.length() == 0) {
            name = NameGenerator.generateName();
            activity.userRepository.firestore.a("users").j(FirebaseAuth.getInstance().f.e0()).e("name", name);
        }
        ContextExtensions.getEmotionApplication(activity).setUserName(name);
        return s.j.a;
    }
}
