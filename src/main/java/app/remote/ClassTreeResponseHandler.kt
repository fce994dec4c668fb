/*
 * Reads a class-tree response body and parses it with a Kotlin-reflection Moshi adapter. It gives
 * the code and message to checkResponse, together with a dispatch lambda that carries the account,
 * and emits the tree data as ResponseClassTree only on a true result.
 */
package app.remote

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.ixnerix.yxt.bean.ResponseBeanClassTree
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class ClassTreeResponseHandler(
    private val repository: AuthViewModel,
    private val account: String
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        repository.emitEvent(StatePair.second)
        val json = (value as ResponseBody).string()
        try {
            // A new Moshi instance is built on every emit. A null parse result throws at !! and is
            // reported as ErrorState.
            val tree = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                .adapter(ResponseBeanClassTree::class.java)
                .fromJson(json)!!
            if (!repository.checkResponse(tree.code, tree.message, RequestDispatchLambda(2, repository, account))) {
                return
            }
            repository.emitResponse(ResponseClassTree(tree.data))
        } catch (e: Exception) {
            repository.emitEvent(ErrorState(e.toString()))
        }
    }
}
