/*
 * Wraps an ApiService behind three methods that each return a cold Flow rather than a result.
 * Calling a method only checks its arguments and captures them. The request work happens later,
 * when a collector collects the Flow. At that point it is handed to SubmitContentKt.submitContent,
 * FourStringCall or SubmitTextFieldsKt.SubmitTextFields, together with that collector, this
 * repository and the captured values.
 */
package app.net;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ApiRepository {
    public final ApiService apiService;

    public ApiRepository(ApiService apiService) {
        // Fails fast with an exception naming "apiService" if it is null, before the field is set.
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        this.apiService = apiService;
    }

    public Flow fetchPagedList(String token, String id, String page, String pageSize) {

        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(page, "page");
        Intrinsics.checkNotNullParameter(pageSize, "pageSize");
        // FlowKt.flow runs this lambda anew on every collect, so collecting the same Flow twice
        // repeats the whole call with the same token, id, page and pageSize.
        return FlowKt.flow((collector, continuation) -> SubmitContentKt.submitContent(collector, this, token, id, page, pageSize, continuation));

    }

    /**
     * Only refreshToken goes to Intrinsics.checkNotNullParameter. The uuid and version values pass
     * on unchecked, and "Android" is a fixed argument.
     */
    public Flow refreshAuthToken(String refreshToken, String uuid, String version) {

        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        return FlowKt.flow((collector, continuation) -> new FourStringCall(this, refreshToken, uuid, version, "Android").invoke(collector, continuation));

    }

    /**
     * Unlike fetchPagedList, id is not passed to Intrinsics.checkNotNullParameter here; only token,
     * page and pageSize are.
     */
    public Flow fetchFilteredPagedList(String token, String id, String page, String pageSize) {

        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(page, "page");
        Intrinsics.checkNotNullParameter(pageSize, "pageSize");
        return FlowKt.flow((collector, continuation) -> SubmitTextFieldsKt.SubmitTextFields(collector, this, token, id, page, pageSize, continuation));

    }
}
