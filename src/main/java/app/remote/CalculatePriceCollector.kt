package app.remote

import com.blankj.utilcode.util.GsonUtils
import com.ixnerix.yxt.bean.ResponseCalculatePrice
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

/**
 * 流响应数据收集器：封装 CalculatePrice 结果 [CalculatePriceLoader] (内部类)
 */
internal class CalculatePriceCollector(
    private val client: AuthViewModel,
    private val kind: Int
) : FlowCollector<Any?> {

    /**
     * 挂起值接收回调：传递接收到的 [value] [ResponseBody]
     */
    override suspend fun emit(value: Any?) {
        handleResponse(value as ResponseBody)
    }

    /**
     * 响应接收处理：处理请求结果 [value] [ResponseBody]
     */
    private suspend fun handleResponse(value: ResponseBody) {

        // Sent before parsing, so it goes out even when the body later fails to parse.
        client.emitEvent(StatePair.second)

        val xml = value.string()
        try {
            // A null parse result or a non-numeric code throws here and is reported as an
            // ErrorState instead of a result.
            val response = GsonUtils.fromJson(xml, ResponseCalculatePrice::class.java)!!
            if (client.checkResponse(response.code.toInt(), response.message, DispatchLambda(client, kind, 2))) {
                val data = response.data
                client.emitResponse(ResponseCalculatePrice2(data))
            }

        } catch (e: Exception) {
            val error = e.toString()
            client.emitEvent(ErrorState(error))
        }

    }

}
