/*
 * Handles each medical advice response body. It emits StatePair.second, parses the text with Moshi
 * into ResponseBean and passes code and message to repository.checkResponse with a
 * LaunchTaskLambda holding the original patient, department, page and advice values.
 * ResponseCreateMedicalOrder is emitted only when checkResponse returns true.
 */
package app.remote

import com.ixnerix.yxt.bean.ResponseBean
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

/**
 * Parses the medical advice response; on success emits [ResponseCreateMedicalOrder].
 */
internal class MedicalAdviceResponseCollector(
    private val repository: AuthViewModel,
    private val patientId: Int,
    private val departmentId: Int,
    private val pageIndex: Int,
    private val medicalAdvice: String,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        repository.emitEvent(StatePair.second)
        val data = (value as ResponseBody).string()
        try {
            // A new Moshi instance is built for every value. The !! turns a null parse result,
            // such as a body holding the JSON literal null, into an exception that the catch
            // reports as an ErrorState.
            val info =
                Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(
                    ResponseBean::class.java,
                ).fromJson(data)!!
            if (!repository.checkResponse(
                    info.code,
                    info.message,
                    LaunchTaskLambda(
                        repository,
                        patientId,
                        departmentId,
                        pageIndex,
                        medicalAdvice,
                    ),
                )
            ) return
            repository.emitResponse(ResponseCreateMedicalOrder())
        } catch (e: Exception) {
            repository.emitEvent(ErrorState(e.toString()))
        }
    }

}
