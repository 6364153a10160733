/*
 * Decides at launch where the user goes. With no user in FirebaseAuth, it passes an anonymous
 * sign-in to SignInAnonymousCallback and stays on this screen. With a user, it may start a
 * nickname fetch or a read of the user's Firestore document, then opens MainActivity and closes
 * itself.
 */
package xyz.dravanix.emotiontrashcan.ui.signin;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.FirebaseAuth;

import app.signin.callbacks.SignInAnonymousCallback;
import app.signin.callbacks.SignInErrorCallback;
import app.signin.callbacks.SignInNicknameCallback;
import app.data.EmotionRepository;
import app.data.UserNameFailureListener;
import app.data.UserNameSuccessListener;
import util.context.extensions.ContextExtensions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Executor;

import o.b.c.h;

import p.c.a.a.c;
import p.d.b.b.l.i;
import p.d.b.b.l.k;
import p.d.d.p.e;
import p.d.d.p.r_2;

import xyz.dravanix.emotiontrashcan.MainActivity;
import xyz.dravanix.emotiontrashcan.R;

public final class SignInActivity extends h {
    public GoogleSignInOptions signInOptions;
    public final EmotionRepository userRepository = new EmotionRepository();

    public SignInActivity() {
        // Sign-in providers, the last one being anonymous sign-in.
        c.a[] providers = new c.a[3];
        providers[0] = new c.a.c_2().a();
        providers[1] = new c.a.d_2().a();
        Bundle params = new Bundle();
        // Constructing the activity throws IllegalArgumentException when "anonymous" is not among
        // the names in c.a_4.
        if (!c.a_4.contains("anonymous")) {
            throw new IllegalArgumentException("Unknown provider: " + "anonymous");
        }
        providers[2] = new c.a("anonymous", params, null);
        new ArrayList<>(Arrays.asList(providers));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();

        GoogleSignIn.getClient(this, signInOptions);

        FirebaseAuth auth = FirebaseAuth.getInstance();
        r_2 user = auth.f;
        // With no user, the result goes to SignInAnonymousCallback and nothing navigates from
        // here.
        if (user == null) {
            auth.d()
                    .b(k.a, new SignInAnonymousCallback<e>(this, auth));
        } else {

            // User is signed in.
            if (ContextExtensions.getEmotionApplication(this).getUserName().length() == 0) {
                // Nick name is missing.
                String uid = user.e0();
                // A null uid returns before MainActivity is started, so this screen stays open.
                if (uid == null) return;
                userRepository.fetchNickname(uid, new SignInNicknameCallback(this));
            } else if (ContextExtensions.getEmotionApplication(this).getPreferences().getInt("name_color_index", -1) % 16 == -1) {
                // Reached when name_color_index is missing, since the default -1 gives -1 % 16 ==
                // -1 in Java, or when it is a negative value such as -17. A stored 17 gives 1 and
                // skips this read.
                String uid = user.e0();
                if (uid == null) return;
                SignInErrorCallback onSuccess = new SignInErrorCallback(this);
                // Load the user's document and pass it on to the callback.
                i<p.d.d.x.g> userTask = userRepository.firestore.a("users").j(uid).c();
                Executor executor = k.a;
                // The success and failure listeners both run on k.a.
                userTask.d(executor, new UserNameSuccessListener<>(onSuccess));
                userTask.c(executor, UserNameFailureListener.INSTANCE);
            }

            // Signed-in paths reach here without waiting for the lookups above. finish keeps Back
            // from returning to sign-in.
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }

    }
}
