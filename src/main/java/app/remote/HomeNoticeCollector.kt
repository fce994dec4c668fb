package app.remote

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.ixnerix.yxt.bean.ResponseBeanHomeNotice
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

/**
 * 流响应数据收集器：封装 FetchHomeNoticeData 结果 [HomeNoticeLoader] (内部类)
 */
internal class HomeNoticeCollector(private val client: AuthViewModel) : FlowCollector<Any?> {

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
        val xml = value.string()
        try {
            // A new Moshi instance is built for each response. A null result throws and is
            // reported as an ErrorState below.
            val response = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                .adapter(ResponseBeanHomeNotice::class.java)
                .fromJson(xml)!!

            // Here code is passed as is, with no toInt(). No StatePair.second is emitted before
            // parsing.
            if (client.checkResponse(response.code, response.message, ViewModelLaunchTask(client, 11))) {
                client.emitResponse(ResponseHomeGovNotice(response.data))

            }
        } catch (e: Exception) {
            client.emitEvent(ErrorState(e.toString()))
            e.printStackTrace()
        }

    }

}
