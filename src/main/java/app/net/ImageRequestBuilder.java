package app.net;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

/**
 * Each override casts the superclass result to this class so chained calls keep the type. A cast
 * throws ClassCastException if the superclass returns any other type.
 */
public final class ImageRequestBuilder extends com.bumptech.glide.m_2 {
    @Override
    public final o1.a_2 a(o1.a_2 other) {
        // a delegates to super.F_4 rather than super.a, so a and F_4 take the same path.
        return (ImageRequestBuilder) super.F_4(other);
    }

    @Override
    public final Object clone() {
        // clone and e_5 both go through super.H_4(), so they return the same kind of copy.
        return (ImageRequestBuilder) super.H_4();
    }

    @Override
    public final o1.a_2 d() {
        return (ImageRequestBuilder) super.d();
    }

    @Override
    public final o1.a_2 e_5() {
        return (ImageRequestBuilder) super.H_4();
    }

    @Override
    public final o1.a_2 f(Class type) {
        return (ImageRequestBuilder) super.f(type);
    }

    @Override
    public final o1.a_2 g(b1.o_2 strategy) {
        return (ImageRequestBuilder) super.g(strategy);
    }

    @Override
    public final o1.a_2 h(i1.n_2 option) {
        // Routed through this class's w under the key i1.o_2.f, not through super.h.
        return (ImageRequestBuilder) w(i1.o_2.f, option);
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
        return (ImageRequestBuilder) super.m();
    }

    @Override
    public final o1.a_2 n() {
        return (ImageRequestBuilder) super.n();
    }

    @Override
    public final o1.a_2 o() {
        return (ImageRequestBuilder) super.o();
    }

    @Override
    public final o1.a_2 q(int size) {
        // A single size is used for both dimensions: q(64) calls r(64, 64).
        return (ImageRequestBuilder) super.r(size, size);
    }

    @Override
    public final o1.a_2 r(int width, int height) {
        return (ImageRequestBuilder) super.r(width, height);
    }

    @Override
    public final o1.a_2 s(Drawable drawable) {
        return (ImageRequestBuilder) super.s(drawable);
    }

    @Override
    public final o1.a_2 t(com.bumptech.glide.h_2 priority) {
        return (ImageRequestBuilder) super.t(priority);
    }

    @Override
    public final o1.a_2 w(Z0.g_2 key, i1.n_2 value) {
        return (ImageRequestBuilder) super.w(key, value);
    }

    @Override
    public final o1.a_2 x(Z0.e_2 key) {
        return (ImageRequestBuilder) super.x(key);
    }

    @Override
    public final o1.a_2 y() {
        return (ImageRequestBuilder) super.y();
    }

    @Override
    public final o1.a_2 A(i1.d_2 transformation) {
        return (ImageRequestBuilder) z(transformation, true);
    }

    @Override
    public final com.bumptech.glide.m_2 E() {
        return (ImageRequestBuilder) super.E();
    }

    @Override
    public final o1.a_2 D() {
        return (ImageRequestBuilder) super.D();
    }

    @Override
    public final com.bumptech.glide.m_2 H_4() {
        return (ImageRequestBuilder) super.H_4();
    }

    @Override
    public final com.bumptech.glide.m_2 K(Y0.a_2 transitionOptions) {
        // K, M and O route through P instead of their superclass versions, while L and N keep the
        // superclass path.
        return (ImageRequestBuilder) P(transitionOptions);
    }

    @Override
    public final com.bumptech.glide.m_2 L(ColorDrawable drawable) {
        return (ImageRequestBuilder) super.L(drawable);
    }

    @Override
    public final com.bumptech.glide.m_2 M(Uri uri) {
        return (ImageRequestBuilder) P(uri);
    }

    @Override
    public final com.bumptech.glide.m_2 N(Integer num) {
        return (ImageRequestBuilder) super.N(num);
    }

    @Override
    public final com.bumptech.glide.m_2 O(String str) {
        return (ImageRequestBuilder) P(str);
    }

    /**
     * All arguments go to the superclass unchanged.
     */
    public ImageRequestBuilder(com.bumptech.glide.b_2 glide, com.bumptech.glide.o_2 requestManager, Class type, Context context) {
        super(glide, requestManager, type, context);
    }

    @Override
    public final com.bumptech.glide.m_2 F_4(o1.a_2 other) {
        return (ImageRequestBuilder) super.F_4(other);
    }
}
