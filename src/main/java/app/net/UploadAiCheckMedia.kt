/*
 * Turns five strings into OkHttp RequestBody parts and emits the result of
 * apiService.uploadAiHelper. The argument order decides which part each string fills.
 */
package app.net

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun `UploadAiCheckMedia`(`flowCollector`: FlowCollector<Any?>, `apiRepository`: ApiRepository, `token`: String, `documentImages`: String, `tongueImages`: String, `patientName`: String, `patientAge`: String, `patientSex`: String): Unit {
  val apiService: ApiService = apiRepository.apiService
  // With no media type given, toRequestBody encodes the string as UTF-8 and sets no content type.
  val `param1`: RequestBody = documentImages.toRequestBody()
  val `param2`: RequestBody = tongueImages.toRequestBody()
  val `param3`: RequestBody = patientName.toRequestBody()
  val `param4`: RequestBody = patientAge.toRequestBody()
  val `param5`: RequestBody = patientSex.toRequestBody()
  flowCollector.emit(apiService.uploadAiHelper(token, `param1`, `param2`, `param3`, `param4`, `param5`))
}
