package app.ui;

/**
 * A null block is allowed; in that case i() does nothing.
 */
public final class InvokeBlock extends G4.h_2 implements L4.p_2 {
    public final L4.a_2 block;

    public InvokeBlock(L4.a_2 block, E4.e_2 continuation) {
        super(2, continuation);
        this.block = block;
    }

    @Override
    public final E4.e_2 a(Object obj, E4.e_2 continuation) {
        // The first argument is not kept; only the block carries over to the new instance.
        return new InvokeBlock(this.block, continuation);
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
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Y4.g_2 throws ClassCastException.
        InvokeBlock invokeBlock = (InvokeBlock) a((Y4.g_2) obj, (E4.e_2) obj2);
        A4.j_2 unit = A4.j_2.a;
        invokeBlock.i(unit);
        return unit;
    }
}
