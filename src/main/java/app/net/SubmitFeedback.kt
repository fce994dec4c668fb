/*
 * Wraps rating, type and content in a RequestBeanSubmitFeedBack and emits the result of
 * apiService.submitFeedback.
 */
package app.net

import com.ixnerix.yxt.bean.RequestBeanSubmitFeedBack
import kotlinx.coroutines.flow.FlowCollector

suspend fun `SubmitFeedback`(`flowCollector`: FlowCollector<Any?>, `apiRepository`: ApiRepository, `token`: String, `rating`: Int, `type`: String, `content`: String): Unit {
  val apiService: ApiService = apiRepository.apiService
  // The constructor takes its arguments by position, so this order must match it.
  val `requestBody`: RequestBeanSubmitFeedBack = RequestBeanSubmitFeedBack(rating, type, content)
  flowCollector.emit(apiService.submitFeedback(token, requestBody))
}
