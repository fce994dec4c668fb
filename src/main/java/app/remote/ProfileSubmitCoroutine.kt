package app.remote

import app.net.ApiClientFactory
import app.net.ApiRepository
import app.net.ApiService
import app.net.UploadAiCheckMedia
import app.ui.ActionDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class ProfileSubmitCoroutine(
    private val viewModel: AuthViewModel,
    private val imageUrl: String,
    private val sex: String,
    private val age: String,
    private val text: String,
    private val type: String,
) {
    suspend fun run() {
        // Throws if the token is null or not a String.
        val token = viewModel.getUserDataSource().getToken() as String
        // Builds a separate API client on every run, with a callback holding the same submission
        // values, instead of a shared repository.
        val apiClient = ApiClientFactory.createApi(ChatCallback(viewModel, imageUrl, sex, age, text, type))
        // Throws if the client's service is not an ApiService.
        val apiService = apiClient.apiService as ApiService
        val apiRepository = ApiRepository(apiService)
        val fetch = UploadAiCheckMedia(apiRepository, token, imageUrl, sex, age, text, type, null)

        val fetchProfileCoroutineChild = fetch
        val flow = flow(fetchProfileCoroutineChild).flowOn(Dispatchers.IO)

        val startFlow = flow.onStart(SearchPatientCoroutine(2, null))
        val completionFlow = startFlow.onCompletion(ErrorCatchingLambda(25, viewModel, null))
        completionFlow.collect(ActionDispatcher(6, viewModel))
    }
}
