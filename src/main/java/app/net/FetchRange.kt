/*
 * Emits the medical record list fetched with id, start and end.
 */
package app.net

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.fetchRange(repository: ApiRepository, id: String, start:Int, end: Int){
    emit(repository.apiService.getMedicalRecordList(id,start,end))
}
