/*
 * Implements many interfaces with mostly fixed answers: it builds ImageRequestManager instances
 * and opens plain GET connections. It reports a cache that is always empty and never has a file,
 * turns a GIF resource into a byte array result, and writes either a ByteBuffer or a GIF's raw
 * bytes to a file. The field a is set by a constructor and read only in g, where 15 picks the
 * ByteBuffer writer and any other value picks the GIF writer.
 */
package androidx.window.layout;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import androidx.media3.session.a0_2;

import app.net.ImageRequestManager;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class z_2 implements managers.ManagerFactory, tracking.Monitor, factories.InstanceFactory, diskcache.FileCache, codec.DataEncoder, loading.LoaderFactory, app.cast.DecodeListener, app.cast.ConversionStep, codec.ResultEncoder, transcode.ResourceConverter, tracking.ListenerHost {

    /**
     * Mode read by g: 15 means data is a ByteBuffer, and any other value means data is a
     * ResourceHandle wrapping an AnimatedImage.
     */
    public int a;

    public z_2(int i) {
        this.a = i;
    }

    /**
     * Ignores the session and fixes mode 20, which g sends to its GIF branch.
     */
    public z_2(a0_2 session) {
        this(20);
    }

    /**
     * Ignores owner and fixes mode 2, which also takes the GIF branch of g.
     */
    public z_2(Object owner) {
        this(2);
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    /**
     * connect() is called before wrapping, so a malformed URL or an unreachable host throws
     * IOException here rather than when the response is read.
     */
    public static http.ConnectionResponse q(String str) throws IOException {
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(str).openConnection();
        httpURLConnection.setRequestMethod("GET");
        httpURLConnection.connect();
        return new http.ConnectionResponse(httpURLConnection);
    }

    @Override
    public final com.bumptech.glide.o_2 a(com.bumptech.glide.b_2 glide, tracking.ListenerHost listenerHost, tracking.NodeSource nodeSource, Context context) {
        return new ImageRequestManager(glide, listenerHost, nodeSource, context);
    }

    @Override
    public final frames.Frame e() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public final int c(codec.CodecOptions options) {
        return 1;
    }

    @Override
    public final float m() {
        return 0.0f;
    }

    @Override
    public final boolean b(float f) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public final float l() {
        return 1.0f;
    }

    @Override
    public final boolean f(float f) {
        return false;
    }

    @Override
    public final void h() {
    }

    @Override
    public final Object d() {
        return new indent.ReusableEntry();
    }

    @Override
    public final void j(codec.CacheKey key, indent.CacheWriter writer) {
    }

    /**
     * Always null, so a lookup never finds a file; this matches isEmpty returning true and j
     * ignoring writes.
     */
    @Override
    public final File i(codec.CacheKey key) {
        return null;
    }

    /**
     * Pulls the GIF decoder's raw ByteBuffer and returns its whole content, from index 0 to limit,
     * as a byte array result.
     */
    @Override
    public final indent.ResourceHandle n(indent.ResourceHandle resource, codec.CodecOptions options) {
        gif.AnimatedImage animatedImage = (gif.AnimatedImage) resource.get();
        gifdecode.FrameDecoder frameDecoder = (gifdecode.FrameDecoder) animatedImage.state.loader.source;
        ByteBuffer readOnlyBuffer = frameDecoder.rawData.asReadOnlyBuffer();
        AtomicReference bufferRef = buffers.BufferFiles.bufferRef;
        arrays.ArraySlice slice = null;
        if (!readOnlyBuffer.isReadOnly() && readOnlyBuffer.hasArray()) {
            slice = new arrays.ArraySlice(readOnlyBuffer.array(), readOnlyBuffer.arrayOffset(), readOnlyBuffer.limit());
        }
        byte[] bytes = null;
        if (slice != null && slice.offset == 0 && slice.limit == ((byte[]) slice.array).length) {
            bytes = readOnlyBuffer.array();
        }
        // Copying goes through another read-only view whose position is reset to 0, so the
        // decoder's own buffer position is untouched; a limit of 1024 yields a 1024-byte array.
        if (bytes == null) {
            ByteBuffer copySource = readOnlyBuffer.asReadOnlyBuffer();
            byte[] copy = new byte[copySource.limit()];
            ((Buffer) copySource).position(0);
            copySource.get(copy);
            bytes = copy;
        }
        return new app.cast.ByteArrayResult(bytes);
    }

    @Override
    public final void p(tracking.HostListener target) {
    }

    /**
     * Starts the target right away, while p leaves its target alone.
     */
    @Override
    public final void k(tracking.HostListener target) {
        target.start();
    }

    @Override
    public final void o(Bitmap bitmap, pool.BitmapStore bitmapStore) {
    }

    /**
     * Returns true only when the write to file completes; on IOException it returns false and logs
     * at DEBUG (3) or WARN (5), if that tag is loggable at that level.
     */
    @Override
    public final boolean g(Object data, File file, codec.CodecOptions options) {
        switch (this.a) {
            case 15:
                // Mode 15 requires data to be a ByteBuffer; any other type throws
                // ClassCastException before anything is written.
                ByteBuffer byteBuffer = (ByteBuffer) data;
                try {
                    buffers.BufferFiles.toFile(byteBuffer, file);
                    return true;
                } catch (IOException e) {
                    if (Log.isLoggable("ByteBufferEncoder", 3)) {
                        Log.d("ByteBufferEncoder", "Failed to write data", e);
                    }
                    return false;
                }
            default:
                boolean written = false;
                // The chain of casts requires a ResourceHandle holding an AnimatedImage whose
                // loader source is a FrameDecoder, or it throws ClassCastException.
                gif.AnimatedImage animatedImage = (gif.AnimatedImage) ((indent.ResourceHandle) data).get();
                gifdecode.FrameDecoder frameDecoder = (gifdecode.FrameDecoder) animatedImage.state.loader.source;
                // Writing through a read-only view leaves the decoder's rawData position unchanged
                // whatever toFile does to the view's position.
                ByteBuffer readOnlyBuffer = frameDecoder.rawData.asReadOnlyBuffer();
                try {
                    buffers.BufferFiles.toFile(readOnlyBuffer, file);
                    written = true;
                    return true;
                } catch (IOException e2) {
                    if (Log.isLoggable("GifEncoder", 5)) {
                        Log.w("GifEncoder", "Failed to encode GIF drawable data", e2);
                    }
                    return written;
                }
        }
    }
}
