package app.remote

import app.net.ApiRepository

class ChunkFetchTask(
    private val viewModel: AuthViewModel,
    private val repository: ApiRepository,
    private val firstParam: Int,
    private val secondParam: Int,
    private val thirdParam: Int,
) {
    suspend fun run() {
        // The cast throws if the token is null, so no request is sent.
        val token = this.viewModel.getUserDataSource().getToken() as String
        // ShareFetchTask parses this response and reuses the same three params that were sent with
        // the request.
        Y4.r_2(
            Y4.p_2(
                CacheRefresher(this.viewModel),
                M4.e_2.e(
                    this.repository.fetchThreeLiveData(token, this.firstParam, this.secondParam, this.thirdParam),
                    V4.C_2.b
                )
            ),
            ErrorEmitter(20, this.viewModel)
        ).a(
            ShareFetchTask(
                this.viewModel,
                this.firstParam,
                this.secondParam,
                this.thirdParam,
            )
        )
    }
}
