package app.remote

import app.net.ApiRepository

class ResourceFetchTask(
    private val viewModel: AuthViewModel,
    private val repository: ApiRepository,
    private val firstParam: Int,
    private val secondParam: Int,
    private val thirdParam: Int,
) {
    suspend fun run() {
        // The cast throws if the token is null, before any request is made.
        val token = this.viewModel.getUserDataSource().getToken() as String
        // HomeListHandler receives the same three params that were sent in the range request.
        Y4.r_2(
            Y4.p_2(
                ShareFlowMapper(2),
                M4.e_2.e(
                    this.repository.fetchRangeLiveData(token, this.firstParam, this.secondParam, this.thirdParam),
                    V4.C_2.b
                )
            ),
            ErrorCatchingLambda(2, this.viewModel)
        ).a(
            HomeListHandler(
                this.viewModel,
                this.firstParam,
                this.secondParam,
                this.thirdParam,
            )
        )
    }
}
