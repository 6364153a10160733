/*
 * Completion handler for the anonymous sign-in task. On failure it logs, shows a toast and stops.
 * On success it builds an EmotionUser from the uid, the current time, a generated name and a
 * random colour index, and writes it to users/<uid>. Only when that write succeeds does the
 * application keep the name and colour and MainActivity replace the sign-in screen. A failed write
 * goes to UserAddFailureListener and leaves the user where they are.
 */
package app.signin.callbacks;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;

import app.data.NameGenerator;
import app.data.UserAddFailureListener;
import app.data.UserAddSuccessListener;

import p.d.b.b.l.d_2;
import p.d.b.b.l.i;
import p.d.b.b.l.k;
import p.d.d.p.e;

import util.context.extensions.ContextExtensions;

import xyz.dravanix.emotiontrashcan.EmotionApplication;
import xyz.dravanix.emotiontrashcan.MainActivity;
import xyz.dravanix.emotiontrashcan.model.EmotionUser;
import xyz.dravanix.emotiontrashcan.ui.signin.SignInActivity;

/**
 * After the anonymous sign-in, gives the new user a generated nickname and a colour index, stores
 * them in users/<uid> and in the preferences, then opens the main screen.
 */
public final class SignInAnonymousCallback<TResult> implements d_2<e> {
    public final SignInActivity activity;
    public final FirebaseAuth auth;

    public SignInAnonymousCallback(SignInActivity activity, FirebaseAuth auth) {
        this.activity = activity;
        this.auth = auth;
    }

    @Override
    public void a(i<e> task) {
        if (!task.n()) {
            Log.w(SignInActivity.class.getName(), "signInAnonymously failed", task.i());
            Toast.makeText(activity, "로그인에 실패했습니다.", Toast.LENGTH_SHORT).show();
            return;
        }
        // Read only after a successful task, with no null check on the current user.
        String uid = auth.f.e0();
        String userName = NameGenerator.generateName();
        // The index is final because the success callback below captures it.
        final int nameColorIndex = EmotionUser.Companion.randomColorIndex();
        EmotionUser user = new EmotionUser(uid, System.currentTimeMillis(), userName, nameColorIndex);
        i<Void> addTask = activity.userRepository.firestore.a("users").j(uid).d(user);
        // userName travels with the callback, and the callback treats its second argument as the
        // name to keep; the first argument is ignored.
        addTask.b(k.a, new UserAddSuccessListener<>(new s.o.b.p_2<Object, String, s.j>() {
            @Override
            public Object b(Object result, Object name) {
                EmotionApplication application = ContextExtensions.getEmotionApplication(activity);
                application.setUserName((String) name);
                application.setNameColorIndex(nameColorIndex);
                activity.startActivity(new Intent(activity, MainActivity.class));
                // Finishing after the start takes the sign-in screen off the back stack, so
                // pressing back in MainActivity does not return to it.
                activity.finish();
                return s.j.a;
            }
        }, userName));
        addTask.c(k.a, UserAddFailureListener.INSTANCE);
    }
}
