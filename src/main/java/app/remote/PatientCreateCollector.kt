/*
 * Turns the raw body of the create patient request into view model events and one shared value:
 * after Gson parsing and checkResponse, the patient data is stored as JSON in AppGlobals and only
 * then is an empty result published.
 */
package app.remote

import com.blankj.utilcode.util.GsonUtils
import com.ixnerix.yxt.AppGlobals
import com.ixnerix.yxt.bean.ResponseCreatePatient
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

// Hides loading, parses the create patient response, keeps the patient as JSON and publishes the result or the error.
class PatientCreateCollector(
    private val viewModel: AuthViewModel,
    private val name: String,
    private val genderType: Int,
    private val ageType: Int,
    private val phone: String,
    private val healthCard: String
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        parsePatient(value as ResponseBody)
    }

    suspend fun parsePatient(body: ResponseBody) {
        viewModel.emitEvent(StatePair.second)
        // The body is read before the try, so a read failure is not turned into an ErrorState
        // here.
        val jsonString = body.string()
        try {
            val m = GsonUtils.fromJson(jsonString, ResponseCreatePatient::class.java)
            val code = m.code.toInt()
            val msg = m.message
            val passed = viewModel.checkResponse(
                code, msg,
                SaveRecordLauncher(viewModel, name, genderType, ageType, phone, healthCard)
            )
            if (passed) {
                val data = m.data
                // Stored before emitResponse, so anything reacting to the result already finds the
                // new patient JSON.
                AppGlobals.patientJson = GsonUtils.toJson(data)
                viewModel.emitResponse(ResponseCreatePatient2())
            }
        } catch (e: Exception) {
            viewModel.emitEvent(ErrorState(e.toString()))
        }
    }
}
