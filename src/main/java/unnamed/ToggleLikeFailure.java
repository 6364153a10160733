package unnamed;

/**
 * A failed cheer-up, on my posts or on the home feed's emotions, is only logged, by the failure
 * listener itself.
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
