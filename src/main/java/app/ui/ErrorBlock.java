package app.ui;

/**
 * Three-argument block. The Throwable is ignored, and the block runs if it is non-null.
 */
public final class ErrorBlock extends G4.h_2 implements L4.q_2 {
    public final L4.a_2 block;

    public ErrorBlock(L4.a_2 block, E4.e_2 continuation) {
        super(3, continuation);
        this.block = block;
    }

    @Override
    public final Object i(Object obj) {
        com.bumptech.glide.d_2.y(obj);
        L4.a_2 block = this.block;
        if (block != null) {
            block.invoke();
        }
        return A4.j_2.a;
    }

    @Override
    public final Object g(Y4.g_2 collector, Object obj2, Object obj3) {
        Throwable th = (Throwable) obj2;
        E4.e_2 continuation = (E4.e_2) obj3;
        // Each call builds a new instance carrying only the block, then runs it immediately.
        ErrorBlock errorBlock = new ErrorBlock(this.block, continuation);
        A4.j_2 unit = A4.j_2.a;
        errorBlock.i(unit);
        return unit;
    }
}
