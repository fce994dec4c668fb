/*
 * Subclasses Glide's RequestOptions so that each option method runs the inherited logic and casts
 * the result to this class. ImageRequestManager relies on this, storing only options of this type.
 * As in ImageRequestBuilder, the declared return types stay the base ones, so the casts only check
 * at run time.
 */
package app.net;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public class LockedRequestOptions extends RequestOptions {
    /**
     * Takes any BaseRequestOptions and merges its settings into this object through the inherited
     * apply.
     */
    @Override
    public final RequestOptions apply(BaseRequestOptions other) {
        return (LockedRequestOptions) super.apply(other);
    }

    /**
     * This takes the same path as apply(other), but it accepts and returns this class.
     * ImageRequestManager.setRequestOptions uses it to wrap options of any other type.
     */
    public final LockedRequestOptions applyOptions(RequestOptions other) {
        return (LockedRequestOptions) super.apply(other);
    }

    /**
     * centerCrop, centerInside and fitCenter are overridden here but not in ImageRequestBuilder,
     * which covers only their optional forms.
     */
    @Override
    public final RequestOptions centerCrop() {
        return (LockedRequestOptions) super.centerCrop();
    }

    @Override
    public final RequestOptions centerInside() {
        return (LockedRequestOptions) super.centerInside();
    }

    /**
     * The copy must keep this runtime class, otherwise the cast throws ClassCastException.
     */
    @Override
    public final RequestOptions clone() {
        return (LockedRequestOptions) super.clone();
    }

    @Override
    public final RequestOptions decode(Class type) {
        return (LockedRequestOptions) super.decode(type);
    }

    @Override
    public final RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (LockedRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public final RequestOptions downsample(DownsampleStrategy option) {
        // This goes through this class's own set under the key DownsampleStrategy.OPTION instead
        // of calling super.downsample.
        return (LockedRequestOptions) set(DownsampleStrategy.OPTION, option);
    }

    @Override
    public final RequestOptions fitCenter() {
        return (LockedRequestOptions) super.fitCenter();
    }

    /**
     * Locking itself is inherited unchanged; only the result type is checked.
     */
    @Override
    public final RequestOptions lock() {
        return (LockedRequestOptions) super.lock();
    }

    @Override
    public final RequestOptions optionalCenterCrop() {
        return (LockedRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public final RequestOptions optionalCenterInside() {
        return (LockedRequestOptions) super.optionalCenterInside();
    }

    @Override
    public final RequestOptions optionalFitCenter() {
        return (LockedRequestOptions) super.optionalFitCenter();
    }

    /**
     * This class has no single-size override, so override(size) comes from the parent and is not
     * wrapped here.
     */
    @Override
    public final RequestOptions override(int width, int height) {
        return (LockedRequestOptions) super.override(width, height);
    }

    @Override
    public final RequestOptions placeholder(Drawable drawable) {
        return (LockedRequestOptions) super.placeholder(drawable);
    }

    @Override
    public final RequestOptions priority(Priority priority) {
        return (LockedRequestOptions) super.priority(priority);
    }

    /**
     * downsample above routes through this method, so its result passes the same cast.
     */
    @Override
    public final RequestOptions set(Option key, Object value) {
        return (LockedRequestOptions) super.set(key, value);
    }

    @Override
    public final RequestOptions signature(Key key) {
        return (LockedRequestOptions) super.signature(key);
    }

    @Override
    public final RequestOptions dontTransform() {
        return (LockedRequestOptions) super.dontTransform();
    }

    /**
     * Typed for Bitmap transformations, unlike the raw Transformation taken by
     * ImageRequestBuilder.transform.
     */
    @Override
    public final RequestOptions transform(Transformation<Bitmap> transformation) {
        return (LockedRequestOptions) super.transform(transformation);
    }

    /**
     * Disables animation through the inherited option, and as with the other methods only the cast
     * is added.
     */
    @Override
    public final RequestOptions dontAnimate() {
        return (LockedRequestOptions) super.dontAnimate();
    }
}
