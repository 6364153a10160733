package unnamed;

/**
 * A home cheer-up that fails is only logged, by the failure listener itself.
 */
public final class LikeErrorAction extends s.o.c.h implements s.o.b.l<Exception, s.j> {
    public static final LikeErrorAction INSTANCE = new LikeErrorAction();

    public LikeErrorAction() {
        super(1);
    }

    @Override
    public Object d(Object exception) {
        return s.j.a;
    }
}
