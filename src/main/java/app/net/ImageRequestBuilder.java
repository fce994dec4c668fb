/*
 * Extends Glide's RequestBuilder so that each option and load method runs the inherited logic and
 * then casts the result to this class. The declared return types stay the base ones, so each cast
 * is only a run-time check that throws ClassCastException if the inherited call returns another
 * type. ImageRequestManager.as creates every builder it hands out as this class.
 */
package app.net;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

public final class ImageRequestBuilder extends RequestBuilder {
    /**
     * Like the methods below, this adds no behaviour of its own beyond the cast of the inherited
     * result.
     */
    @Override
    public final BaseRequestOptions circleCrop() {
        return (ImageRequestBuilder) super.circleCrop();
    }

    /**
     * Sets the resource class to decode through the inherited option, then checks the result type.
     */
    @Override
    public final BaseRequestOptions decode(Class type) {
        return (ImageRequestBuilder) super.decode(type);
    }

    @Override
    public final BaseRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (ImageRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    public final BaseRequestOptions downsample(DownsampleStrategy option) {
        // Routed through this class's set under the key DownsampleStrategy.OPTION, not through
        // super.downsample.
        return (ImageRequestBuilder) set(DownsampleStrategy.OPTION, option);
    }

    /**
     * Locking is inherited unchanged, and only the returned type is checked here.
     */
    @Override
    public final BaseRequestOptions lock() {
        return (ImageRequestBuilder) super.lock();
    }

    @Override
    public final BaseRequestOptions optionalCenterCrop() {
        return (ImageRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public final BaseRequestOptions optionalCenterInside() {
        return (ImageRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public final BaseRequestOptions optionalFitCenter() {
        return (ImageRequestBuilder) super.optionalFitCenter();
    }

    @Override
    public final BaseRequestOptions override(int size) {
        // A single size is used for both dimensions: override(64) calls override(64, 64).
        return (ImageRequestBuilder) super.override(size, size);
    }

    /**
     * Both values go to the inherited method unchanged; the single-size form above calls the
     * parent's two-argument version directly rather than this one.
     */
    @Override
    public final BaseRequestOptions override(int width, int height) {
        return (ImageRequestBuilder) super.override(width, height);
    }

    @Override
    public final BaseRequestOptions placeholder(Drawable drawable) {
        return (ImageRequestBuilder) super.placeholder(drawable);
    }

    @Override
    public final BaseRequestOptions priority(Priority priority) {
        return (ImageRequestBuilder) super.priority(priority);
    }

    /**
     * downsample in this class routes through this method, so its result passes the same cast.
     */
    @Override
    public final BaseRequestOptions set(Option key, Object value) {
        return (ImageRequestBuilder) super.set(key, value);
    }

    @Override
    public final BaseRequestOptions signature(Key key) {
        return (ImageRequestBuilder) super.signature(key);
    }

    @Override
    public final BaseRequestOptions dontTransform() {
        return (ImageRequestBuilder) super.dontTransform();
    }

    /**
     * Takes a raw Transformation, so no resource type is checked at compile time here.
     */
    @Override
    public final BaseRequestOptions transform(Transformation transformation) {
        return (ImageRequestBuilder) super.transform(transformation);
    }

    /**
     * The only method in this class that returns the inherited result without casting it.
     */
    @Override
    public final RequestBuilder getDownloadOnlyRequest() {
        return super.getDownloadOnlyRequest();
    }

    @Override
    public final BaseRequestOptions dontAnimate() {
        return (ImageRequestBuilder) super.dontAnimate();
    }

    /**
     * The copy must keep this runtime class for the cast to pass, as every other result here must.
     */
    @Override
    public final RequestBuilder clone() {
        return (ImageRequestBuilder) super.clone();
    }

    /**
     * Overloads are chosen at compile time, so a model typed as Object always comes here, even
     * when it holds a String or Uri.
     */
    @Override
    public final RequestBuilder load(Object model) {
        return (ImageRequestBuilder) super.load(model);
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

    /**
     * Arguments go to RequestBuilder unchanged; ImageRequestManager passes its own glide and
     * context, with type as the resource class.
     */
    public ImageRequestBuilder(Glide glide, RequestManager requestManager, Class type, Context context) {
        super(glide, requestManager, type, context);
    }

    /**
     * Merges the given options into this builder through the inherited apply before the cast.
     */
    @Override
    public final RequestBuilder apply(BaseRequestOptions other) {
        return (ImageRequestBuilder) super.apply(other);
    }
}
