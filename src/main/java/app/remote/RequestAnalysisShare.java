package app.remote;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import text.StringBuilders;

/**
 * Only page varies. id 79 and page size 10 are fixed, so equals compares page alone.
 */
public final class RequestAnalysisShare extends ApiRequest {
    public final int page;
    public RequestAnalysisShare(int page) {
        this.page = page;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestAnalysisShare)) {
            return false;
        }
        return this.page == ((RequestAnalysisShare) obj).page;
    }

    public int hashCode() {
        // Fixed parts of the hash: Integer.hashCode(79) * 31 is 2449, and Integer.hashCode(10)
        // adds 10.
        return Integer.hashCode(10)
                + androidx.media3.session.a0_2.d(this.page, Integer.hashCode(79) * 31, 31);
    }

    @NotNull
    public String toString() {
        return StringBuilders.appendWithSuffix(new StringBuilder("RequestAnalysisShare(id=79, page="), this.page,
                ", pageSize=10)");
    }
}
