package app.remote

import app.config.ParserConfig
import app.flow.FlowCollector
import app.json.JsonParser
import app.json.util.AnnotationSets
import com.ixnerix.yxt.bean.ResponseBeanNewsCount
import okhttp3.ResponseBody

class NewsCountCollector(
    private val service: AuthViewModel,
) : FlowCollector<ResponseBody> {

    override suspend fun emit(value: ResponseBody) {
        // StatePair is emitted first, before any read or parse outcome.
        service.emit(StatePair)
        // This read is outside the try, so a failure reading the body propagates instead of
        // becoming an ErrorState.
        val raw = value.string()
        try {
            val rs = JsonParser(ParserConfig(4))
                .adapter(ResponseBeanNewsCount::class.java, AnnotationSets.EMPTY, null)
                .fromJson(raw) as ResponseBeanNewsCount
            val baseOk = service.checkResponse(
                rs.code,
                rs.message,
                RequestFailLambda(service, 13)
            )
            // A rejected code emits no value.
            if (!baseOk) return
            service.emitValue(ResponseNewsCount(rs.data.total))
        } catch (e: Exception) {
            service.emit(ErrorState(e.toString()))
        }
    }
}
