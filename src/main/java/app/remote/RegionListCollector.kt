package app.remote

import app.flow.FlowCollector
import com.ixnerix.yxt.bean.ResponseRegionList
import okhttp3.ResponseBody

internal class RegionListCollector(
    private val repository: AuthViewModel,
) : FlowCollector<ResponseBody> {
    override suspend fun emit(value: ResponseBody) {
        repository.emit(StatePair)
        // The body is read outside the try, so a failure while reading it is not turned into an
        // ErrorState.
        val raw = value.string()
        try {
            val response = JsonUtils.fromJson(ResponseRegionList::class.java, raw)
            repository.update(RegionListResponse(response.data))
        } catch (error: Exception) {
            repository.emit(ErrorState(error.toString()))
        }
    }
}
