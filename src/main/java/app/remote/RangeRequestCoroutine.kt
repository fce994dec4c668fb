package app.remote

import app.net.ApiRepository
import app.net.FetchRange
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class RangeRequestCoroutine(
    private val viewModel: AuthViewModel,
    private val repository: ApiRepository,
    private val rangeStart: Int,
    private val rangeEnd: Int,
) {
    suspend fun run() {
        // Throws if the token is null or not a String.
        val token = viewModel.getUserDataSource().getToken() as String
        val fetchProfileCoroutineChild = FetchRange(repository, token, rangeStart, rangeEnd, null)
        // Only the fetch runs on IO.
        val flow = flow(fetchProfileCoroutineChild).flowOn(Dispatchers.IO)
        val startFlow = flow.onStart(EmitRetryStep(viewModel, null))
        val completionFlow = startFlow.onCompletion(RetryHandler(6, viewModel, null))
        // The parser receives the same range bounds as the request.
        completionFlow.collect(PrescriptionRecordParser(viewModel, rangeStart, rangeEnd))
    }
}
