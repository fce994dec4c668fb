package app.remote

import V4.C_2
import Y4.p_2
import Y4.r_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOn

class PrescriptionListFlow(
    private val repository: AuthViewModel,
    private val api: ApiRepository,
    private val pageNo: Int,
    private val pageSize: Int,
    private val kind: Int
) {
    suspend fun CoroutineScope.run() {
        val token = repository.getUserDataSource().getToken()
        val upstream = api.fetchPagedList(token, pageNo.toString(), pageSize.toString(), kind.toString()).flowOn(C_2.b)
        val completed = p_2(SecondResultSender(repository), upstream)
        val withError = r_2(completed, ErrorCatchingLambda(18, repository))
        withError.collect(PrescriptionListCollector(repository, pageNo, pageSize, kind))
    }
}
