package app.net;

public final class ApiRepository {
    public final ApiService apiService;

    public ApiRepository(ApiService apiService) {
        O1.L_2.g(apiService, "apiService");
        this.apiService = apiService;
    }

    public Y4.A_2 fetchPagedList(String token, String id, String page, String pageSize) {

        O1.L_2.g(token, "token");
        O1.L_2.g(id, "id");
        O1.L_2.g(page, "page");
        O1.L_2.g(pageSize, "pageSize");
        return new Y4.A_2(new SubmitContent(this, token, id, page, pageSize, null));

    }

    /**
     * Only refreshToken goes to O1.L_2.g. The uuid and version values pass on unchecked, and
     * "Android" is a fixed argument.
     */
    public Y4.A_2 refreshAuthToken(String refreshToken, String uuid, String version) {

        O1.L_2.g(refreshToken, "refreshToken");
        return new Y4.A_2(new ReloadAction(this, refreshToken, uuid, version, "Android", null));

    }

    /**
     * Unlike fetchPagedList, id is not passed to O1.L_2.g here; only token, page and pageSize are.
     */
    public Y4.A_2 fetchFilteredPagedList(String token, String id, String page, String pageSize) {

        O1.L_2.g(token, "token");
        O1.L_2.g(page, "page");
        O1.L_2.g(pageSize, "pageSize");
        return new Y4.A_2(new SubmitTextFields(this, token, id, page, pageSize, null));

    }
}
