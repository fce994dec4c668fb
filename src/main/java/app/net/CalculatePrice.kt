package app.net

import com.bumptech.glide.d_2
import com.google.gson.reflect.TypeToken
import com.ixnerix.yxt.bean.RequestCalculatePrice
import kotlinx.coroutines.flow.FlowCollector
import util.JsonUtils

/**
 * any becomes the total dosage; the price list is parsed from d_2.m.
 */
suspend fun FlowCollector<Any?>.calculatePrice(repository: ApiRepository, id: String, any: Int){
    val dat =
        JsonUtils.fromJsonList(d_2.m, object : TypeToken<DataDTOXXX.DataDTO>() {})
    val hashMapOf = RequestCalculatePrice().apply {
        setTotal_dosage(any)
        setList(dat)
    }
    // Emits one calculatePrice response per call.
    emit(repository.apiService.calculatePrice(id,hashMapOf))
}
