package app.remote

import app.flow.FlowCollector
import com.ixnerix.yxt.bean.ResponseCreatePatient
import network.ResponseBody
import util.JsonUtils

// Shows loading, parses the create patient response, keeps the patient as JSON and publishes the result or the error.
class PatientCreateCollector(
    private val viewModel: AuthViewModel,
    private val name: String,
    private val genderType: Int,
    private val ageType: Int,
    private val phone: String,
    private val healthCard: String
) : FlowCollector<ResponseBody> {

    override suspend fun emit(value: ResponseBody) {
        parsePatient(value)
    }

    suspend fun parsePatient(body: ResponseBody) {
        viewModel.emitState(UiState.Loading)
        val jsonString = body.string()
        try {
            val m = JsonUtils.fromJson(ResponseCreatePatient::class.java, jsonString)
            val code = m.code.toInt()
            val msg = m.message
            // The form fields used to create the patient are also handed to SaveRecordLauncher for
            // the check.
            val passed = viewModel.checkResponse(
                code, msg,
                SaveRecordLauncher(viewModel, name, genderType, ageType, phone, healthCard)
            )
            if (passed) {
                val data = m.data
                // The created patient is stored as JSON in a static field before the result is
                // published, so the value is already set when ResponseCreatePatient2 arrives.
                com.bumptech.glide.d_2.c = JsonUtils.toJson(data)
                // The published result carries no data; the patient exists only in the stored
                // JSON.
                viewModel.emitData(ResponseCreatePatient2())
            }
        } catch (e: Exception) {
            viewModel.emitState(UiState.Error(e.toString()))
        }
    }
}
