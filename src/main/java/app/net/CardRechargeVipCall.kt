/*
 * Puts the card secret into a RequestRechargeVip body, sends it with the key to activateVipCard,
 * and emits the response into the collector.
 */
package app.net

import com.ixnerix.yxt.bean.RequestRechargeVip
import kotlinx.coroutines.flow.FlowCollector

class CardRechargeVipCall(
    private val repository: ApiRepository,
    private val key: String,
    private val cardSecret: String
) {
    suspend operator fun invoke(result: FlowCollector<Any?>) {
        val paramBean = RequestRechargeVip()
        paramBean.setCard_secret(cardSecret)
        // If the service call throws, the exception propagates and nothing is emitted.
        result.emit(repository.apiService.activateVipCard(key, paramBean))
    }
}
