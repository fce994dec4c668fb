/*
 * Search request holding a keyword and a page number, both as strings, with page size fixed as the
 * string "10". Equality compares keyword, page and `pageSize`. The hash mixes them 31-based, with
 * `pageSize` added last.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;

public final class RequestSearchData extends ApiRequest {
    public final String keyword;
    public final String page;
    /**
     * Always the string "10", so it never makes two instances differ.
     */
    public final String pageSize;

    public RequestSearchData(String keyword, String page) {
        // Both arguments are rejected if null, so the unguarded `hashCode` calls on `keyword` and
        // `page` cannot hit null.
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        Intrinsics.checkNotNullParameter(page, "page");
        this.keyword = keyword;
        this.page = page;
        this.pageSize = "10";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestSearchData)) {
            return false;
        }
        RequestSearchData requestSearchData = (RequestSearchData) obj;
        if (!Intrinsics.areEqual(this.keyword, requestSearchData.keyword)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.page, requestSearchData.page)) {
            return false;
        }
        return Intrinsics.areEqual(this.pageSize, requestSearchData.pageSize);
    }

    @Override
    public final int hashCode() {
        // `"10".hashCode()` is 49*31+48 = 1567 for every instance. The result is therefore 1567 +
        // (keyword hash*31 + page hash)*31.
        return this.pageSize.hashCode() + (this.keyword.hashCode() * 31 + this.page.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RequestSearchData(keyword=");
        sb.append(this.keyword);
        sb.append(", page=");
        sb.append(this.page);
        sb.append(", pageSize=");
        return sb.append(this.pageSize).append(')').toString();
    }
}
