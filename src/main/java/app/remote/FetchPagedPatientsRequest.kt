package app.remote

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import app.net.ApiRepository
import app.net.KeyedRangeLoad

class FetchPagedPatientsRequest(
    private val repository: AuthViewModel,
    private val apiRepository: ApiRepository,
    private val pageIndex: Int,
    private val pageSize: Int,
) {

    suspend fun invokeSuspend() {
        // The request needs the stored token first
        val token = repository.userDataSource.getToken()
        // The same paging values go to the load and to NoticeResponseHandler, which passes them on
        // to its result handler. Only upstream errors reach ErrorEmitter.
        flow { KeyedRangeLoad(apiRepository, token, pageIndex, pageSize)(this) }.flowOn(Dispatchers.Default)
            .onStart(SessionRefreshAction(repository))
            .catch(ErrorEmitter(11, repository))
            .collect(NoticeResponseHandler(repository, pageIndex, pageSize))
    }
}
