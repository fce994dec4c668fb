package app.remote

import com.squareup.moshi.Moshi
import com.ixnerix.yxt.bean.ResponseBeanCurrentExamine
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class ExamineCollector(
	val caller: AuthViewModel
) : FlowCollector<ResponseBody> {
	override suspend fun emit(value: ResponseBody) {
		// Loading is cleared before parsing, so it ends even on a bad body.
		caller.emitState(LoadingFinished)
		val responseBody = value.string()
		try {
			val response = Moshi.Builder().build()
				.adapter(ResponseBeanCurrentExamine::class.java)
				.fromJson(responseBody)!!
			// code 100 跳过通用结果检查
			if (response.code != 100 && !caller.checkResponse(response.code, response.message) { caller.getCurrentExamine() }) {
				return
			}
			val data = response.data
			caller.emitData(ResponseCurrentExamine(data))
		} catch (e: Exception) {
			caller.emitState(ErrorMessage(e.toString()))
		}
	}
}
