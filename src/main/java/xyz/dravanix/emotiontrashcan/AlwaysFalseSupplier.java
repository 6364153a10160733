/*
 * Zero-argument function whose invoke always yields false, shared as INSTANCE; MainActivity wraps
 * it in a LambdaHolder.
 */
package xyz.dravanix.emotiontrashcan;

import s.o.b.a;
import s.o.c.h;

public final class AlwaysFalseSupplier extends h implements a<Boolean> {
    public static final AlwaysFalseSupplier INSTANCE = new AlwaysFalseSupplier();

    public AlwaysFalseSupplier() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        return Boolean.FALSE;
    }
}
