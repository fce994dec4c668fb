package app.net;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public final class ImageRequestManager extends RequestManager {
    @Override
    public final void setRequestOptions(RequestOptions options) {
        // Options of another type are applied to a new LockedRequestOptions first, so
        // super.setRequestOptions only ever receives that type.
        if (options instanceof LockedRequestOptions) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions(new LockedRequestOptions().applyOptions(options));
        }
    }

    @Override
    public final RequestBuilder as(Class type) {
        // Every builder made here is an ImageRequestBuilder that shares this manager's glide and
        // context fields.
        return new ImageRequestBuilder(this.glide, this, type, this.context);
    }

    @Override
    public final RequestBuilder asBitmap() {
        // The cast throws ClassCastException if the superclass returns a builder of another type.
        return (ImageRequestBuilder) super.asBitmap();
    }

    @Override
    public final RequestBuilder asDrawable() {
        // Calls as directly, so the result is always an ImageRequestBuilder.
        return (ImageRequestBuilder) as(Drawable.class);
    }

    @Override
    public final RequestBuilder asFile() {
        return (ImageRequestBuilder) super.asFile();
    }

    @Override
    public final RequestBuilder load(Drawable drawable) {
        return (ImageRequestBuilder) super.load(drawable);
    }

    @Override
    public final RequestBuilder load(Uri uri) {
        return (ImageRequestBuilder) super.load(uri);
    }

    @Override
    public final RequestBuilder load(Integer num) {
        return (ImageRequestBuilder) super.load(num);
    }

    @Override
    public final RequestBuilder load(String str) {
        return (ImageRequestBuilder) super.load(str);
    }

    public ImageRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
