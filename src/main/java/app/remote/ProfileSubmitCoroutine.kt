/*
 * Submits an image URL with sex, age, text and type through UploadAiCheckMedia on the IO
 * dispatcher. Each emitted value goes to ActionDispatcher with 6, and failures go to
 * ErrorCatchingLambda with 25.
 */
package app.remote

import app.net.ApiClientFactory
import app.net.ApiRepository
import app.net.ApiService
import app.net.UploadAiCheckMedia
import app.ui.ActionDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ProfileSubmitCoroutine(
    private val viewModel: AuthViewModel,
    private val imageUrl: String,
    private val sex: String,
    private val age: String,
    private val text: String,
    private val type: String,
) {
    suspend fun run() {
        val token = viewModel.userDataSource.getToken()
        // A fresh client, service and repository are built on every run rather than injected, and
        // ChatCallback receives the same form values.
        val apiClient = ApiClientFactory.createApi(ChatCallback(viewModel, imageUrl, sex, age, text, type))
        val apiService = apiClient.create(ApiService::class.java)
        val apiRepository = ApiRepository(apiService)

        val flow = flow { UploadAiCheckMedia(this, apiRepository, token, imageUrl, sex, age, text, type) }.flowOn(Dispatchers.IO)

        val completionFlow = flow.catch(ErrorCatchingLambda(25, viewModel))
        completionFlow.collect(ActionDispatcher(6, viewModel))
    }
}
