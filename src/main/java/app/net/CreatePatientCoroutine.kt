/*
 * Fills a patient request from the arguments, sends it with the token, and emits the single
 * response to the collector.
 */
package app.net

import com.ixnerix.yxt.bean.RequestCreatePatient
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.createPatient(api: ApiRepository, token: String, name: String, age: Int, sex: Int, phone: String, idCard: String) {
    val patient = RequestCreatePatient()
    patient.name = name
    patient.age = age
    patient.sex = sex
    patient.phone = phone
    patient.id_card = idCard
    emit(api.apiService.createPatient(token, patient))
}
