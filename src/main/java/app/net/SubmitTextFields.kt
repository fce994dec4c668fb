/*
 * Emits one value: the result of apiService.getStudyRecord with the token, item1, item2 and
 * keyword, in that order.
 */
package app.net

import kotlinx.coroutines.flow.FlowCollector

suspend fun `SubmitTextFields`(`flowCollector`: FlowCollector<Any?>, `apiRepository`: ApiRepository, `token`: String, `item1`: String, `item2`: String, `keyword`: String): Unit {
  flowCollector.emit(apiRepository.apiService.getStudyRecord(token, `item1`, `item2`, keyword))
}
