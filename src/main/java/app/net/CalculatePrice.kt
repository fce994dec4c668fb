/*
 * Builds a price-calculation request from the stored price list and a dosage, then emits the
 * service's reply into the collecting flow.
 */
package app.net

import com.blankj.utilcode.util.GsonUtils
import com.ixnerix.yxt.AppGlobals
import com.ixnerix.yxt.bean.RequestCalculatePrice
import kotlinx.coroutines.flow.FlowCollector

/**
 * any becomes the total dosage; the price list is parsed from AppGlobals.priceListJson.
 */
suspend fun FlowCollector<Any?>.calculatePrice(repository: ApiRepository, id: String, any: Int){
    val dat =
        GsonUtils.fromJson<List<RequestCalculatePrice.ListDTO>>(AppGlobals.priceListJson, CalculatePriceListType())
    val hashMapOf = RequestCalculatePrice().apply {
        setTotal_dosage(any)
        setList(dat)
    }
    // The reply is emitted once, as returned, with no error handling here.
    emit(repository.apiService.calculatePrice(id,hashMapOf))
}
