package app.remote

import com.squareup.moshi.Moshi
import com.ixnerix.yxt.bean.ResponseBeanClassDetail
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class ClassDetailCollector(
	val caller: AuthViewModel,
	val page: Int
) : FlowCollector<ResponseBody> {
	override suspend fun emit(value: ResponseBody) {
		// Loading is cleared before parsing, so it ends even when parsing fails.
		caller.emitState(LoadingFinished)
		val responseBody = value.string()
		try {
			val response = Moshi.Builder().build()
				.adapter(ResponseBeanClassDetail::class.java)
				.fromJson(responseBody)!!
			// The retry lambda re-requests the same page; false means no data is emitted.
			if (!caller.checkResponse(response.code, response.message) { caller.getClassDetail(page) }) {
				return
			}
			val data = response.data
			caller.emitData(ClassDetailWrapper(data))
		} catch (e: Exception) {
			caller.emitState(ErrorMessage(e.toString()))
		}
	}
}
