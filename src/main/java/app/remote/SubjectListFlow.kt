package app.remote

import V4.C_2
import Y4.A_2
import Y4.p_2
import Y4.r_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOn

class SubjectListFlow(
    private val repository: AuthViewModel,
    private val api: ApiRepository
) {
    suspend fun CoroutineScope.run() {
        val token = repository.getUserDataSource().getToken()
        val upstream = A_2(LoginFlow(api,token)).flowOn(C_2.b)
        val completed = p_2(ThirdResultSender(repository), upstream)
        val withError = r_2(completed, ErrorCatchingLambda(29, repository))
        withError.collect(SubjectListCollector(repository))
    }
}
