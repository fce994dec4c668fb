/*
 * Copies the nine request parameters into a RequestSubmitCertification and emits the result of
 * apiService.setQualification as the collector's single value.
 */
package app.net

import com.ixnerix.yxt.bean.RequestSubmitCertification
import kotlinx.coroutines.flow.FlowCollector

suspend fun `SubmitCertification`(`flowCollector`: FlowCollector<Any?>, `apiRepository`: ApiRepository, `token`: String, `name`: String, `realName`: String, `certificationType`: String, `cardNumber`: Int, `frontImage`: String, `reverseImage`: String, `licenseImage`: String, `regionCode`: String, `regionText`: String): Unit {
  // Every parameter feeds exactly one field, so a new parameter needs its own assignment here;
  // cardNumber is the only Int among them.
  val `request`: RequestSubmitCertification = RequestSubmitCertification()
  request.avatar = name
  request.name = realName
  request.institution_name = certificationType
  request.academic_title = cardNumber
  request.id_card = frontImage
  request.id_card_front = reverseImage
  request.id_card_back = licenseImage
  request.licence_code = regionCode
  request.licence_location = regionText
  flowCollector.emit(apiRepository.apiService.setQualification(token, request))
}
