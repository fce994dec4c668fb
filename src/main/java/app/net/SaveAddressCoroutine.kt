/*
 * Passes the address name, phone, province, city and status with a user id to apiService.logout
 * and emits its single response to the collector.
 */
package app.net

import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<Any?>.saveAddressCoroutine(
    service: ApiRepository, userId: String, addressName: String, addressPhone: String,
    province: String, city: String, status: Int
) {
    emit(service.apiService.logout(userId, addressName, addressPhone, province, city, status))
}
