/*
 * Suspend-lambda body of arity 2. invoke ignores its first argument, builds a fresh handler around
 * the continuation through a, and runs i, which passes A4.j_2.a to com.bumptech.glide.d_2.y and
 * returns it.
 */
package app.remote;

public final class ErrorAckHandler extends G4.h_2 implements L4.p_2 {
    @Override
    public final E4.e_2 a(Object obj, E4.e_2 continuation) {
        return new ErrorAckHandler(2, continuation);
    }

    @Override
    public final Object i(Object obj) {
        com.bumptech.glide.d_2.y(obj);
        return A4.j_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ErrorAckHandler handler = (ErrorAckHandler) a(obj, (E4.e_2) continuation);
        A4.j_2 unit = A4.j_2.a;
        handler.i(unit);
        return unit;
    }

    public ErrorAckHandler(int arity, E4.e_2 continuation) {
        super(arity, continuation);
    }
}
