/*
 * Turns each emitted response body into either a ResponseModifyRegion for the view model or a
 * short toast. emit casts the value and hands it to collectResponse, which emits StatePair.second,
 * reads the body, parses it with Moshi and branches on the returned code.
 */
package app.remote

import com.blankj.utilcode.util.ToastUtils
import com.ixnerix.yxt.bean.ResponseBean
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class BeanResponseCollector4(private val repository: AuthViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not a ResponseBody throws ClassCastException here, outside the try
        // below, so it never becomes ErrorState.
        collectResponse(value as ResponseBody)
    }

    suspend fun collectResponse(responseBody: ResponseBody) {
        repository.emitEvent(StatePair.second)
        // The body is read before the try, so a read failure reaches the caller instead of
        // ErrorState.
        val responseStr = responseBody.string()
        try {
            // A new Moshi instance and adapter are built on every call; a null parse result throws
            // through !! and is caught below.
            val responseBean = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(ResponseBean::class.java).fromJson(responseStr)!!
            // Only code 200 counts as success; any other code shows message in a toast and emits
            // nothing to the view model.
            if (responseBean.code == 200) {
                repository.emitResponse(ResponseModifyRegion(responseBean))
            } else {
                ToastUtils.showShort(responseBean.message)
            }
        } catch (e: Exception) {
            repository.emitEvent(ErrorState(e.toString()))
        }
    }
}
