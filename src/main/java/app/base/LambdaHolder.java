/*
 * Implements o.t.v.c.b and is built from a Function0 block.
 */
package app.base;

import kotlin.jvm.functions.Function0;

public final class LambdaHolder implements o.t.v.c.b {
    public LambdaHolder(Function0 block) {}
}
