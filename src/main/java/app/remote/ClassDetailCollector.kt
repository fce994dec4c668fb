/*
 * Handles one raw response for a class-detail page. It emits StatePair.second, parses the body
 * with Moshi and lets checkResponse vet the code and message. It then emits the data wrapped in
 * ResponseAnalysisTop.
 */
package app.remote

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.ixnerix.yxt.bean.ResponseBeanClassDetail
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class ClassDetailCollector(
	val caller: AuthViewModel,
	val page: Int
) : FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		caller.emitEvent(StatePair.second)
		// The cast and the read sit outside the try. A value that is not a ResponseBody, or a
		// failed read, escapes emit instead of becoming an ErrorState.
		val responseBody = (value as ResponseBody).string()
		try {
			// A null parse result trips the !! and ends in the catch below.
			val response = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
				.adapter(ResponseBeanClassDetail::class.java)
				.fromJson(responseBody)!!
			// The retry re-requests the same page; false means no data is emitted.
			if (!caller.checkResponse(response.code, response.message, DispatchLambda(caller, page, 0))) {
				return
			}
			val data = response.data
			caller.emitResponse(ResponseAnalysisTop(data))
		} catch (e: Exception) {
			caller.emitEvent(ErrorState(e.toString()))
		}
	}
}
