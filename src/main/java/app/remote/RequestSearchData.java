package app.remote;

/**
 * page and pageSize are strings. pageSize is always "10", so equality and hashing in effect depend
 * on keyword and page.
 */
public final class RequestSearchData extends ApiRequest {
    public final String keyword;
    public final String page;
    public final String pageSize;

    public RequestSearchData(String keyword, String page) {
        O1.L_2.g(keyword, "keyword");
        O1.L_2.g(page, "page");
        this.keyword = keyword;
        this.page = page;
        // Held as text, unlike the int page fields of the other requests here.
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
        if (!O1.L_2.a(this.keyword, requestSearchData.keyword)) {
            return false;
        }
        if (!O1.L_2.a(this.page, requestSearchData.page)) {
            return false;
        }
        return O1.L_2.a(this.pageSize, requestSearchData.pageSize);
    }

    @Override
    public final int hashCode() {
        return this.pageSize.hashCode() + B1.c_2.b(this.page, this.keyword.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RequestSearchData(keyword=");
        sb.append(this.keyword);
        sb.append(", page=");
        sb.append(this.page);
        sb.append(", pageSize=");
        return androidx.media3.session.a0_2.p(sb, this.pageSize, ')');
    }
}
