/*
 * Keyword search request; its only constructor always sets type to 2.
 */
package app.remote;

public final class RequestKeywordSearch extends ApiRequest {

    public final int type;
    public final String keyword;

    public RequestKeywordSearch(String keyword) {
        this.type = 2;
        this.keyword = keyword;
    }
}
