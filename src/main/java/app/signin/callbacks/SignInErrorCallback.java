package app.signin.callbacks;

import util.context.extensions.ContextExtensions;

import xyz.dravanix.emotiontrashcan.ui.signin.SignInActivity;

/**
 * Despite its name, the success path of the colour fetch: keeps the colour index that
 * UserNameSuccessListener stored on the user's document.
 */
public final class SignInErrorCallback extends s.o.c.h implements s.o.b.p_2<Object, Integer, s.j> {
    public final SignInActivity activity;

    public SignInErrorCallback(SignInActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object b(Object snapshot, Object nameColorIndex) {
        ContextExtensions.getEmotionApplication(activity).setNameColorIndex((Integer) nameColorIndex);
        return s.j.a;
    }
}
