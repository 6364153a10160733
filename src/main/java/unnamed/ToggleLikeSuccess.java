package unnamed;

/**
 * Nothing more to do once a cheer-up from my posts is counted.
 */
public final class ToggleLikeSuccess extends s.o.c.h implements s.o.b.a<kotlin.Unit> {
    public static final ToggleLikeSuccess INSTANCE = new ToggleLikeSuccess();

    public ToggleLikeSuccess() {
        super(0);
    }

    @Override
    public kotlin.Unit invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
