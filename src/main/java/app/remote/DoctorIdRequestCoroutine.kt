package app.remote

import app.net.ApiRepository
import app.net.KeyedIntFetch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class DoctorIdRequestCoroutine(
    private val viewModel: AuthViewModel,
    private val repository: ApiRepository,
    private val doctorId: Int
) {
    suspend fun run() {
        // Throws if the token is null or not a String.
        val token = viewModel.getUserDataSource().getToken() as String
        val id = doctorId
        val keyedIntFetchChild = KeyedIntFetch(repository, token, id, null)
        // Only the fetch runs on IO.
        val flow = flow(keyedIntFetchChild).flowOn(Dispatchers.IO)
        val startFlow = flow.onStart(EmitResultStep(viewModel, null))
        val completionFlow = startFlow.onCompletion(ErrorCatchingLambda(13, viewModel, null))
        // BeanParser gets the same id as the request.
        completionFlow.collect(BeanParser(viewModel, id))
    }
}
