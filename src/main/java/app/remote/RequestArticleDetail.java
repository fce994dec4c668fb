/*
 * Request value holding one article id. Two instances are equal exactly when their ids match, and
 * the hash is the id itself.
 */
package app.remote;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RequestArticleDetail extends ApiRequest {

    public final int articleId;

    public RequestArticleDetail(int articleId) {
        this.articleId = articleId;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestArticleDetail)) {
            return false;
        }
        return this.articleId == ((RequestArticleDetail) obj).articleId;
    }

    public int hashCode() {
        // Integer.hashCode returns the int unchanged, so id 42 hashes to 42.
        return Integer.hashCode(this.articleId);
    }

    @NotNull
    public String toString() {
        return new StringBuilder("RequestArticleDetail(articleId=").append(this.articleId).append(')').toString();
    }

}
