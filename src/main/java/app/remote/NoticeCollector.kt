/*
 * Handles one raw response for a page of notices. After StatePair.second it parses the body with
 * Moshi and vets the code and message through checkResponse. It then emits only the inner notice
 * value, and failures inside the try become an ErrorState.
 */
package app.remote

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.ixnerix.yxt.bean.ResponseBeanNotice
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class NoticeCollector(
	val caller: AuthViewModel,
	val page: Int,
	val pageSize: Int
) : FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		caller.emitEvent(StatePair.second)
		val responseBody = (value as ResponseBody).string()
		try {
			val response = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
				.adapter(ResponseBeanNotice::class.java)
				.fromJson(responseBody)!!
			// The retry launcher asks for the same page; false means no data is emitted.
			if (!caller.checkResponse(response.code, response.message, ShowDialogLauncher(caller, page, pageSize, 0))) {
				return
			}
			val data = response.data
			// The response's data holds a further data field. Only that inner value is wrapped in
			// ResponseGovNotice, and the outer wrapper is dropped.
			val news = data.data
			caller.emitResponse(ResponseGovNotice(news))
		} catch (e: Exception) {
			caller.emitEvent(ErrorState(e.toString()))
		}
	}
}
