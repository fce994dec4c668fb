/*
 * Emits the medical record detail fetched with id and an integer argument.
 */
package app.net

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.fetchCount(repository: ApiRepository, id: String, any: Int){
    emit(repository.apiService.getMedicalRecordDetail(id,any))
}
