/*
 * Adapts a Kotlin Function1 to Java's ToIntFunction: applyAsInt invokes the function and converts
 * its result with intValue().
 */
package app.ui;

import java.util.function.ToIntFunction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class IntMapper implements ToIntFunction {
    public final int kind;
    public final Function1 function;

    public IntMapper(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final int applyAsInt(Object value) {
        // Every kind, whether 0, 1 or any other, runs the same steps: a null function throws in
        // checkNotNullParameter, a non-Number result throws ClassCastException, and a Double of
        // 3.9 becomes 3.
        int kind = this.kind;
        Function1 function = this.function;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return ((Number) function.invoke(value)).intValue();
            }
            case 1: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return ((Number) function.invoke(value)).intValue();
            }
            default: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return ((Number) function.invoke(value)).intValue();
            }
        }
    }
}
