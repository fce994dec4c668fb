/*
 * Two-argument coroutine body. `invoke` casts its arguments, builds a fresh instance through `a`
 * with arity 2, runs `i` on it with `A4.j_2.a`, and returns `A4.j_2.a` whatever `i` returned.
 */
package app.remote;

public final class QualificationLoader extends G4.h_2 implements L4.p_2 {
    @Override
    public final E4.e_2 a(Object obj, E4.e_2 continuation) {
        return new QualificationLoader(2, continuation);
    }

    @Override
    public final Object i(Object obj) {
        com.bumptech.glide.d_2.y(obj);
        return A4.j_2.a;
    }

    @Override
    public final Object invoke(Object collector, Object obj) {
        // A first argument that is not a `Y4.g_2` fails here with `ClassCastException`.
        QualificationLoader create = (QualificationLoader) a((Y4.g_2) collector, (E4.e_2) obj);
        A4.j_2 unit = A4.j_2.a;
        create.i(unit);
        return unit;
    }

    public QualificationLoader(int arity, E4.e_2 continuation) {
        super(arity, continuation);
    }
}
