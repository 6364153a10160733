/*
 * On success, picks one random color index and passes it both to result.d().e under the key
 * nameColorIndex and to the callback with the result, so both get the same value.
 */
package app.data;

import xyz.dravanix.emotiontrashcan.model.EmotionUser;

public final class UserNameSuccessListener<TResult> implements p.d.b.b.l.f {

    public final s.o.b.p_2 callback;

    @Override
    public void onSuccess(Object o) {
        p.d.d.x.g result = (p.d.d.x.g) o;
        int nameColorIndex = EmotionUser.Companion.randomColorIndex();

        result.d().e("nameColorIndex", nameColorIndex);
        callback.b(result, nameColorIndex);
        w.a.a.a("addUserNameToFirestore complete " + result);
    }

    public UserNameSuccessListener(s.o.b.p_2 callback) {
        this.callback = callback;
    }

}
