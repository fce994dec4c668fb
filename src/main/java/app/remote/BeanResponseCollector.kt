package app.remote

import com.ixnerix.yxt.bean.ResponseBean
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class BeanResponseCollector(
    private val repository: AuthViewModel,
    private val pageNo: Int,
    private val pageSize: Int,
    private val kind: Int
) : FlowCollector<ResponseBody> {

    override suspend fun emit(value: ResponseBody) {
        handleBean(value)
    }

    private suspend fun handleBean(e: ResponseBody) {
        repository.emitState(LoadingComplete)
        val json = e.string()
        try {
            val model = V3.B_2(O0.c_2(4)).b(ResponseBean::class.java, W3.d_2.a, null).b(json) as ResponseBean
            repository.checkResponse(model.code, model.message, CaseLauncher(repository, pageNo, pageSize, kind,2))
        } catch (error: Exception) {
            repository.emitState(ErrorState(error.toString()))
        }
    }
}
