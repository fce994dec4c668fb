/*
 * Runs the medical advice request as a cold flow and collects it with a
 * MedicalAdviceResponseCollector that carries the same four request values. Only the flow block
 * runs on Dispatchers.IO. LoadingState, the completion state, ErrorEmitter and the collector run
 * in the caller's coroutine context.
 */
package app.remote

import app.net.ApiRepository
import app.net.createOrder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Sends the medical advice request and hands the response to [MedicalAdviceResponseCollector].
 */
internal class MedicalAdviceRequestSuspend(
    private val repository: AuthViewModel,
    private val api: ApiRepository,
    private val patientId: Int,
    private val departmentId: Int,
    private val pageIndex: Int,
    private val medicalAdvice: String,
) {
    suspend fun run() {
        val token = repository.userDataSource.getToken()
        val flow = flow { createOrder(api, token, patientId, departmentId, pageIndex, medicalAdvice) }.flowOn(Dispatchers.IO)
            .onStart {
                repository.emitEvent(LoadingState())
            }
            .onCompletion {
                // onCompletion fires on both normal and failed completion, so StatePair.second is
                // emitted even when the request throws. The collector also emits it for each
                // value.
                repository.emitEvent(StatePair.second)
            }
            .catch(ErrorEmitter(23, repository))
        flow.collect(
            MedicalAdviceResponseCollector(
                repository,
                patientId,
                departmentId,
                pageIndex,
                medicalAdvice,
            )
        )
    }

}
