// Adapter: io.reactivex.internal.functions.Functions under its minified name q.c.q.b.a; b is
// EMPTY_ACTION, c is emptyConsumer(), a_2 is Array2Func (toFunction(BiFunction)).
package q.c.q.b;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;

public final class a {
    public static final q.c.p.a b = Functions.EMPTY_ACTION::run;
    public static final q.c.p.c<Object> c = Functions.emptyConsumer()::accept;

    private a() {
    }

    /** Array2Func: calls a two-argument function with the first two items of an array. */
    public static final class a_2<T1, T2, R> implements Function<Object[], R> {
        private final Function<Object[], R> function;

        public a_2(BiFunction<? super T1, ? super T2, ? extends R> function) {
            this.function = Functions.toFunction(function);
        }

        @Override
        public R apply(Object[] values) throws Exception {
            return function.apply(values);
        }
    }
}
