/*
 * Request value pairing a download URL with a destination File and an ApkDownloadCallback. It is
 * compared and hashed over all three fields, so two requests for the same URL differ if their file
 * or listener differs.
 */
package app.remote;

import app.ui.ApkDownloadCallback;
import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadRequest extends ApiRequest {
    public final File file;
    public final ApkDownloadCallback listener;
    public final String url;

    public DownloadRequest(String url, File file, ApkDownloadCallback listener) {
        // Only url is checked; file and listener are stored exactly as given.
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.file = file;
        this.listener = listener;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof DownloadRequest)) {
            return false;
        } else {
            DownloadRequest other = (DownloadRequest) object;
            if (!Intrinsics.areEqual(this.url, other.url)) {
                return false;
            } else if (!Intrinsics.areEqual(this.file, other.file)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.listener, other.listener);
            }
        }
    }

    @Override
    public int hashCode() {
        // Computes (url*31 + file)*31 + listener; the listener's own hash therefore affects which
        // bucket the request lands in.
        return this.listener.hashCode() + ((this.file.hashCode() + this.url.hashCode() * 31) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("RequestDownload(url=");
        builder.append(this.url);
        builder.append(", file=").append(this.file).append(", listener=");
        // The text includes the listener's own toString output.
        builder = builder.append(this.listener).append(')');
        return builder.toString();
    }
}
