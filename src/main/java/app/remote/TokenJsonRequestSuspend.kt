/*
 * Submits the given JSON with the stored token as a cold flow and collects the result with a
 * MedicalRecordCollector that also receives the JSON. The request runs on Dispatchers.IO and is
 * given the flow's collector, so it emits the responses itself.
 */
package app.remote

import app.net.ApiRepository
import app.net.submitMedicalRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Sends the given JSON with the user's token and hands the response to [MedicalRecordCollector].
 */
internal class TokenJsonRequestSuspend(
    private val repository: AuthViewModel,
    private val api: ApiRepository,
    private val json: String,
) {
    suspend fun run() {
        val token = repository.userDataSource.getToken()
        val flow = flow { submitMedicalRecord(this, api, token, json) }.flowOn(Dispatchers.IO)
            .onStart {
                repository.emitEvent(LoadingState())
            }
            .onCompletion {
                repository.emitEvent(StatePair.second)
            }
            .catch(ErrorEmitter(23, repository))
        flow.collect(
            MedicalRecordCollector(repository, json),
        )
    }

}
