package unnamed;

/**
 * Nothing more to do once a home cheer-up is counted; the push follows it.
 */
public final class LikeCallbackAction extends s.o.c.h implements s.o.b.a<s.j> {
    public static final LikeCallbackAction INSTANCE = new LikeCallbackAction();

    public LikeCallbackAction() {
        super(0);
    }

    @Override
    public s.j invoke() {
        return s.j.a;
    }
}
