/*
 * Handles a completed putEmotion result by passing the Emotion stored at construction to the
 * optional callback when result.n() is true.
 */
package app.data;

import xyz.dravanix.emotiontrashcan.model.Emotion;

public final class EmotionSaveSuccessListener<TResult> implements p.d.b.b.l.d_2<Void> {

    public final s.o.b.l onSuccessCallback;
    public final Emotion emotion;

    public EmotionSaveSuccessListener(s.o.b.l onSuccessCallback, Emotion emotion) {
        this.onSuccessCallback = onSuccessCallback;
        this.emotion = emotion;
    }

    @Override
    public final void a(p.d.b.b.l.i<Void> result) {
        if (result.n()) {
            s.o.b.l callback = onSuccessCallback;
            if (callback != null) {
                callback.d(emotion);
            }
        }
        // This is checked separately from n(), so the callback and the message can each happen
        // alone, together, or not at all.
        if (result.m()) {
            w.a.a.a("putEmotion complete " + result.j());
        }
    }

}
