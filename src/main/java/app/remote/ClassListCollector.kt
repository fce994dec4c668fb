/*
 * Turns a class-list response body into a ResponseClassList emission once the view model's check
 * passes. Parse errors, including a null parse result hitting !!, become ErrorState.
 */
package app.remote

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.ixnerix.yxt.bean.ResponseBeanClassList
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

internal class ClassListCollector(
    private val viewModel: AuthViewModel,
    private val termId: String,
    private val courseId: String,
    private val studyId: String
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        viewModel.emitEvent(StatePair.second)
        val jsonStr = (value as ResponseBody).string()
        try {
            val bean = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(ResponseBeanClassList::class.java).fromJson(jsonStr)!!

            // The retry passed to the check is a LaunchAction built from the same three ids and 0;
            // a failed check emits nothing.
            val success = viewModel.checkResponse(bean.code, bean.message, LaunchAction(viewModel, termId, courseId, studyId, 0))
            if (!success) {
                return
            }
            viewModel.emitResponse(ResponseClassList(bean.data.data))
        } catch (e: Exception) {
            viewModel.emitEvent(ErrorState(e.toString()))
        }
    }
}
