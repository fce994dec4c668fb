/*
 * Packs amount, bonus and signature into a RequestSetWritepSetting and emits the result of
 * apiService.setKfConfig for it as the collector's single value.
 */
package app.net

import com.ixnerix.yxt.bean.RequestSetWritepSetting
import kotlinx.coroutines.flow.FlowCollector

suspend fun saveWritepSetting(flowCollector: FlowCollector<Any?>, apiRepository: ApiRepository, token: String, amount: Double, bonus: Int, signature: String): Unit {
  val requestBody: RequestSetWritepSetting = RequestSetWritepSetting()
  requestBody.amount = amount
  requestBody.bonus = bonus
  requestBody.signature = signature
  flowCollector.emit(apiRepository.apiService.setKfConfig(token, requestBody))
}
