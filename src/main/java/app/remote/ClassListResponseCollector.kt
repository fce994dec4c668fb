/*
 * Turns each class-list ResponseBody into a PreparationClassListResponse on the AuthViewModel: it
 * posts StatePair.second, reads the body, parses it with Moshi, then passes it through
 * checkResponse before posting the list; exceptions inside the try become an ErrorState.
 */
package app.remote

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.ixnerix.yxt.bean.ResponseBeanClassList
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

internal class ClassListResponseCollector(
    private val repository: AuthViewModel,
    private val grade: Int,
    private val subject: Int,
    private val page: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collectClassList(value as ResponseBody)
    }

    private suspend fun collectClassList(value: ResponseBody) {
        repository.emitEvent(StatePair.second)
        // The body is read before the try, so a read failure propagates to the collector's caller
        // instead of becoming an ErrorState.
        val data = value.string()
        try {
            val parser = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            val bean = parser.adapter(ResponseBeanClassList::class.java)
                .fromJson(data)!!
            // checkResponse receives a CaseLauncher built from the same grade, subject and
            // page. When it returns false, nothing is posted.
            if (!repository.checkResponse(
                    bean.code,
                    bean.message,
                    CaseLauncher(repository, grade, subject, page, 8)
                )
            ) {
                return
            }
            // A null list is posted as an empty list, so observers get a list object in both
            // branches.
            if (bean.data.data == null) {
                repository.emitResponse(PreparationClassListResponse(emptyList<Any?>()))
            } else {
                repository.emitResponse(PreparationClassListResponse(bean.data.data))
            }
        } catch (e: Exception) {
            repository.emitEvent(ErrorState(e.toString()))
        }
    }
}
