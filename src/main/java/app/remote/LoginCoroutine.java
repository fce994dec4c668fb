/*
 * Coroutine step holding no state: invoke makes a new instance bound to the completion through a,
 * runs i with j_2.a, and i hands that value to d_2.y before returning j_2.a.
 */
package app.remote;

import E4.e_2;
import G4.h_2;
import L4.p_2;
import Y4.g_2;
import A4.j_2;

public final class LoginCoroutine extends h_2 implements p_2 {
    public LoginCoroutine(int arity, e_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final e_2 a(Object obj, e_2 continuation) {
        return new LoginCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // Casting obj to g_2 throws for other non-null types, even though a ignores it.
        return ((LoginCoroutine) a((g_2) obj, (e_2) completion)).i(j_2.a);
    }

    @Override
    public final Object i(Object obj) {
        com.bumptech.glide.d_2.y(obj);
        return j_2.a;
    }
}
