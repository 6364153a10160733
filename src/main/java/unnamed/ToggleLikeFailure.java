package unnamed;

/**
 * A cheer-up from my posts that fails is only logged, by the failure listener itself.
 */
public final class ToggleLikeFailure extends s.o.c.h implements s.o.b.l<Exception, kotlin.Unit> {
    public static final ToggleLikeFailure INSTANCE = new ToggleLikeFailure();

    public ToggleLikeFailure() {
        super(1);
    }

    @Override
    public Object d(Object exception) {
        return kotlin.Unit.INSTANCE;
    }
}
