/*
 * Supplies two shared one-argument Kotlin functions that take a Throwable, reject a null or
 * non-Throwable argument, and otherwise return null without using it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Throwable consumer that only checks its argument and ignores it.
 */
public final class ThrowableNoOpHandler extends Lambda implements Function1 {
    public static final ThrowableNoOpHandler DEFAULT = new ThrowableNoOpHandler(0);
    public static final ThrowableNoOpHandler ALTERNATE = new ThrowableNoOpHandler(1);
    public final int variant;

    @Override
    public final Object invoke(Object o) {
        // Variants 0 and 1 do the same work; the value only chooses the branch.
        if (variant != 0) {
            if (variant != 1) {
                throw null;
            }
            Intrinsics.checkParameterIsNotNull((Throwable) o, "it");
            return null;
        }
        // The cast fails with ClassCastException before the null check runs.
        Intrinsics.checkParameterIsNotNull((Throwable) o, "it");
        return null;
    }

    public ThrowableNoOpHandler(int i) {
        // lambda arity: one parameter
        super(1);
        variant = i;
    }
}
