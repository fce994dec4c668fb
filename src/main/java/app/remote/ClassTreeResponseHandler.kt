package app.remote

import com.squareup.moshi.Moshi
import com.ixnerix.yxt.bean.ResponseBeanClassTree
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class ClassTreeResponseHandler(
    private val repository: AuthViewModel,
    private val account: String
) : FlowCollector<ResponseBody> {
    override suspend fun emit(value: ResponseBody) {
        repository.emitState(LoadingFinished)
        val json = value.string()
        try {
            // A new Moshi instance and adapter are built for every response.
            val tree = Moshi.Builder().build()
                .adapter(ResponseBeanClassTree::class.java)
                .fromJson(json)!!
            // The callback reloads the tree for the same account.
            if (!repository.handleResponseCode(tree.code, tree.message) { repository.loadClassTree(account) }) {
                return
            }
            repository.emitEvent(ClassTreeLoaded(tree.data))
        } catch (e: Exception) {
            repository.emitState(RequestFailed(e.toString()))
        }
    }
}
