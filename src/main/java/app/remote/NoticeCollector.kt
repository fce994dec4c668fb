package app.remote

import com.squareup.moshi.Moshi
import com.ixnerix.yxt.bean.ResponseBeanNotice
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class NoticeCollector(
	val caller: AuthViewModel,
	val page: Int,
	val pageSize: Int
) : FlowCollector<ResponseBody> {
	override suspend fun emit(value: ResponseBody) {
		// Loading is cleared before parsing, so it ends even when parsing fails.
		caller.emitState(LoadingFinished)
		val responseBody = value.string()
		try {
			val response = Moshi.Builder().build()
				.adapter(ResponseBeanNotice::class.java)
				.fromJson(responseBody)!!
			// The retry lambda asks for the same page; false means no data is emitted.
			if (!caller.checkResponse(response.code, response.message) { caller.getNotices(page, pageSize) }) {
				return
			}
			val data = response.data
			val news = data.data
			caller.emitData(ResponseGovNotice(news))
		} catch (e: Exception) {
			caller.emitState(ErrorMessage(e.toString()))
		}
	}
}
