/*
 * Turns a patient-list response body into AuthViewModel events. It emits StatePair.second, reads
 * the body as text and parses it with Gson. When checkResponse accepts the code, it emits the
 * nested data as ResponsePatientList2, and any exception while parsing or checking becomes an
 * ErrorState.
 */
package app.remote

import com.blankj.utilcode.util.GsonUtils
import com.ixnerix.yxt.bean.ResponsePatientList
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

/**
 * 流响应数据收集器：封装 PatientList 结果 [PatientListLoader] (内部类)
 */
internal class PatientListCollector(
    private val client: AuthViewModel,
    private val pageNo:Int,
    private val pageSize:Int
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

        client.emitEvent(StatePair.second)

        // The body is read outside the try, so a read failure reaches the flow instead of becoming
        // an ErrorState.
        val xml = value.string()
        try {
            // A null parse result or a non-numeric code throws here and ends as an ErrorState.
            val response = GsonUtils.fromJson(xml, ResponsePatientList::class.java)!!
            if (client.checkResponse(
                    response.code.toInt(),
                    response.message,
                    ShowDialogLauncher(client,pageNo,pageSize, 2)
                )
            ) {
                val data = response.data.data
                client.emitResponse(ResponsePatientList2(data))
            }

        } catch (e: Exception) {
            // toString keeps the exception's class name along with its message.
            val error = e.toString()
            client.emitEvent(ErrorState(error))
        }

    }

}
