/*
 * Adapts a Kotlin Function1 to java.util.function.Function so that Stream.map can apply it, as
 * HomeAdapter does with FieldSelector.
 */
package app.adapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.function.Function;

public final class TransformFunction implements Function {
    public final int kind;
    public final Function1 function;

    public TransformFunction(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        // Every kind runs the same code: it invokes the wrapped function and casts the result to
        // String. The cast throws if the function returns another type.
        switch (this.kind) {
            case 0:
                Function1 tmp0 = this.function;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (String) tmp0.invoke(obj);
            case 1:
                Function1 tmp02 = this.function;
                Intrinsics.checkNotNullParameter(tmp02, "$tmp0");
                return (String) tmp02.invoke(obj);
            default:
                Function1 tmp03 = this.function;
                Intrinsics.checkNotNullParameter(tmp03, "$tmp0");
                return (String) tmp03.invoke(obj);
        }
    }
}
