package app.net

import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.d_2
import com.ixnerix.yxt.bean.RequestCalculatePrice
import kotlinx.coroutines.flow.FlowCollector

/**
 * any becomes the total dosage; the price list is parsed from d_2.m.
 */
suspend fun FlowCollector<Any?>.calculatePrice(repository: ApiRepository, id: String, any: Int){
    val dat =
        GsonUtils.fromJson<List<RequestCalculatePrice.ListDTO>>(d_2.m, CalculatePriceListType())
    val hashMapOf = RequestCalculatePrice().apply {
        setTotal_dosage(any)
        setList(dat)
    }
    // Emits one calculatePrice response per call.
    emit(repository.apiService.calculatePrice(id,hashMapOf))
}
