package unnamed;

import app.ui.dump.EmotionPostHandler;

import util.context.extensions.ContextExtensions;

import xyz.dravanix.emotiontrashcan.model.Emotion;
import xyz.dravanix.emotiontrashcan.ui.dump.DumpPostAction;

/**
 * A stored post: its time starts the two-minute wait before the next one, then EmotionPostHandler
 * subscribes its topics and closes the screen. Kinds 0 (emotion) and 1 (gossip) behave alike.
 */
public final class DumpSuccessCallback extends s.o.c.h implements s.o.b.l<Emotion, s.j> {
    public final int kind;
    public final DumpPostAction postAction;
    public final EmotionPostHandler postHandler;

    public DumpSuccessCallback(int kind, DumpPostAction postAction, EmotionPostHandler postHandler) {
        super(1);
        this.kind = kind;
        this.postAction = postAction;
        this.postHandler = postHandler;
    }

    @Override
    public Object d(Object emotion) {
        ContextExtensions.getEmotionApplication(postAction.activity).saveDumpTime();
        postHandler.d(emotion);
        return s.j.a;
    }
}
