/*
 * Adapter callback that takes an emotion and a like flag and forwards the emotion's id and flag to
 * the fragment's TrashViewModel.toggleLike, with the INSTANCE callbacks of
 * unnamed.ToggleLikeSuccess and ToggleLikeFailure.
 */
package app.elnodor;

import s.o.b.p_2;

import xyz.dravanix.emotiontrashcan.model.Emotion;
import xyz.dravanix.emotiontrashcan.ui.elnodor.ElnoDorFragment;

public final class LikeToggler extends s.o.c.h implements p_2<Emotion, Boolean, kotlin.Unit> {
    public final ElnoDorFragment fragment;

    @Override
    public Object b(Object obj, Object obj2) {
        Emotion emotion = (Emotion) obj;
        // Unboxing throws NullPointerException if the flag arrives as a null Boolean.
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        s.o.c.g.e(emotion, "emotion");
        ElnoDorFragment.getViewModel(fragment).toggleLike(emotion.getId(), booleanValue, unnamed.ToggleLikeSuccess.INSTANCE, unnamed.ToggleLikeFailure.INSTANCE);
        return s.j.a;
    }

    public LikeToggler(ElnoDorFragment fragment, p.c.a.b.c.e view) {
        super(2);
        this.fragment = fragment;
    }
}
