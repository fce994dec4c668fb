package app.net;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public final class ImageRequestManager extends com.bumptech.glide.o_2 {
    @Override
    public final void w(o1.e_2 options) {
        // Options of another type are applied to a new LockedRequestOptions first, so super.w only
        // ever receives that type.
        if (options instanceof LockedRequestOptions) {
            super.w(options);
        } else {
            super.w(new LockedRequestOptions().applyOptions(options));
        }
    }

    @Override
    public final com.bumptech.glide.m_2 l(Class type) {
        // Every builder made here is an ImageRequestBuilder that shares this manager's a and b
        // fields.
        return new ImageRequestBuilder(this.a, this, type, this.b);
    }

    @Override
    public final com.bumptech.glide.m_2 m() {
        // The cast throws ClassCastException if the superclass returns a builder of another type.
        return (ImageRequestBuilder) super.m();
    }

    @Override
    public final com.bumptech.glide.m_2 n() {
        // Calls l directly, so the result is always an ImageRequestBuilder.
        return (ImageRequestBuilder) l(Drawable.class);
    }

    @Override
    public final com.bumptech.glide.m_2 o() {
        return (ImageRequestBuilder) super.o();
    }

    @Override
    public final com.bumptech.glide.m_2 r(ColorDrawable colorDrawable) {
        return (ImageRequestBuilder) super.r(colorDrawable);
    }

    @Override
    public final com.bumptech.glide.m_2 s(Uri uri) {
        return (ImageRequestBuilder) super.s(uri);
    }

    @Override
    public final com.bumptech.glide.m_2 t(Integer num) {
        return (ImageRequestBuilder) super.t(num);
    }

    @Override
    public final com.bumptech.glide.m_2 u(String str) {
        return (ImageRequestBuilder) super.u(str);
    }

    public ImageRequestManager(com.bumptech.glide.b_2 glide, m1.d_2 lifecycle, m1.j_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
