package app.net;

import android.graphics.drawable.Drawable;

/**
 * Every override calls the superclass and casts the result to this class, so chained calls keep
 * this type. A cast throws ClassCastException if the superclass ever returns another type.
 */
public final class LockedRequestOptions extends o1.e_2 {
    @Override
    public final o1.a_2 a(o1.a_2 other) {
        return (LockedRequestOptions) super.a(other);
    }

    /**
     * This takes the same path as a(other), but it accepts and returns this class.
     * ImageRequestManager.w uses it to wrap options of any other type.
     */
    public final LockedRequestOptions applyOptions(o1.e_2 other) {
        return (LockedRequestOptions) super.a(other);
    }

    @Override
    public final o1.a_2 b() {
        return (LockedRequestOptions) super.b();
    }

    @Override
    public final o1.a_2 c() {
        return (LockedRequestOptions) super.c();
    }

    @Override
    public final Object clone() {
        // clone and e_5 both go through super.e_5(), so they behave the same way.
        return (LockedRequestOptions) super.e_5();
    }

    @Override
    public final o1.a_2 e_5() {
        return (LockedRequestOptions) super.e_5();
    }

    @Override
    public final o1.a_2 f(Class type) {
        return (LockedRequestOptions) super.f(type);
    }

    @Override
    public final o1.a_2 g(b1.o_2 strategy) {
        return (LockedRequestOptions) super.g(strategy);
    }

    @Override
    public final o1.a_2 h(i1.n_2 option) {
        // This goes through this class's own w under the key i1.o_2.f instead of calling super.h.
        return (LockedRequestOptions) w(i1.o_2.f, option);
    }

    @Override
    public final o1.a_2 j() {
        return (LockedRequestOptions) super.j();
    }

    @Override
    public final o1.a_2 l() {
        // Sets the inherited flag t directly and returns this instance without calling the
        // superclass.
        t = true;
        return this;
    }

    @Override
    public final o1.a_2 m() {
        return (LockedRequestOptions) super.m();
    }

    @Override
    public final o1.a_2 n() {
        return (LockedRequestOptions) super.n();
    }

    @Override
    public final o1.a_2 o() {
        return (LockedRequestOptions) super.o();
    }

    @Override
    public final o1.a_2 r(int width, int height) {
        return (LockedRequestOptions) super.r(width, height);
    }

    @Override
    public final o1.a_2 s(Drawable drawable) {
        return (LockedRequestOptions) super.s(drawable);
    }

    @Override
    public final o1.a_2 t(com.bumptech.glide.h_2 priority) {
        return (LockedRequestOptions) super.t(priority);
    }

    @Override
    public final o1.a_2 w(Z0.g_2 key, i1.n_2 value) {
        return (LockedRequestOptions) super.w(key, value);
    }

    @Override
    public final o1.a_2 x(Z0.e_2 key) {
        return (LockedRequestOptions) super.x(key);
    }

    @Override
    public final o1.a_2 y() {
        return (LockedRequestOptions) super.y();
    }

    @Override
    public final o1.a_2 A(i1.d_2 transformation) {
        // Passes true as the second argument of z instead of delegating to super.A.
        return (LockedRequestOptions) z(transformation, true);
    }

    @Override
    public final o1.a_2 D() {
        return (LockedRequestOptions) super.D();
    }
}
