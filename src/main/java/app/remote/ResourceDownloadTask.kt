package app.remote

import app.net.ApiRepository

class ResourceDownloadTask(
    private val viewModel: AuthViewModel,
    private val repository: ApiRepository,
    private val key: Int,
) {
    suspend fun run() {
        // The cast throws if the token is null, so no request is sent.
        val token = this.viewModel.getUserDataSource().getToken() as String
        // PracticeListHandler receives the same key that was used in the request.
        Y4.r_2(
            Y4.p_2(
                AccountSyncer(this.viewModel),
                M4.e_2.e(
                    this.repository.loadByKeyWithRetryLiveData(token, this.key),
                    V4.C_2.b
                )
            ),
            ErrorCatchingLambda(15, this.viewModel)
        ).a(
            PracticeListHandler(
                this.viewModel,
                this.key,
            )
        )
    }
}
