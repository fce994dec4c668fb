/*
 * Handles one raw response for the current examine. After StatePair.second it parses the body with
 * Moshi, vets it unless the code is 100, and emits the data as ResponseCurrentExamine. Any parse
 * or emit failure inside the try becomes an ErrorState.
 */
package app.remote

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.ixnerix.yxt.bean.ResponseBeanCurrentExamine
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class ExamineCollector(
	val caller: AuthViewModel
) : FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		caller.emitEvent(StatePair.second)
		val responseBody = (value as ResponseBody).string()
		try {
			val response = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
				.adapter(ResponseBeanCurrentExamine::class.java)
				.fromJson(responseBody)!!
			// code 100 跳过通用结果检查
			if (response.code != 100 && !caller.checkResponse(response.code, response.message, ViewModelLaunchTask(caller, 4))) {
				return
			}
			val data = response.data
			caller.emitResponse(ResponseCurrentExamine(data))
		} catch (e: Exception) {
			caller.emitEvent(ErrorState(e.toString()))
		}
	}
}
