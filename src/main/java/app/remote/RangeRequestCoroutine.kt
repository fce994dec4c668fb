/*
 * Requests data bounded by rangeStart and rangeEnd: fetchRange runs on the IO dispatcher,
 * EmitRetryStep acts first, and PrescriptionRecordParser handles each result with the same bounds.
 */
package app.remote

import app.net.ApiRepository
import app.net.fetchRange
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class RangeRequestCoroutine(
    private val viewModel: AuthViewModel,
    private val repository: ApiRepository,
    private val rangeStart: Int,
    private val rangeEnd: Int,
) {
    suspend fun run() {
        val token = viewModel.userDataSource.getToken()
        val flow = flow { fetchRange(repository, token, rangeStart, rangeEnd) }.flowOn(Dispatchers.IO)
        val startFlow = flow.onStart(EmitRetryStep(viewModel))
        // Unlike the other requests here, failures go to ErrorHandlerContinuation with 6 rather
        // than ErrorCatchingLambda.
        val completionFlow = startFlow.catch(ErrorHandlerContinuation(6, viewModel))
        completionFlow.collect(PrescriptionRecordParser(viewModel, rangeStart, rangeEnd))
    }
}
