/*
 * Parses a raw response body with Moshi into a ResponseMedicationGuideList and, when checkResponse
 * accepts its code and message, emits the inner list wrapped in ResponseMedicationGuideList2.
 * StatePair.second is emitted first for every value.
 */
package app.remote

import com.squareup.moshi.Moshi
import com.ixnerix.yxt.bean.ResponseMedicationGuideList
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class MedicationGuideCollector(private val r: AuthViewModel, private val categoryId: Int, private val pageNo: Int, private val pageSize: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        r.emitEvent(StatePair.second)
        val body = (value as ResponseBody).string()
        try {
            // A new Moshi instance is built per value; a null parse result throws at the !! and is
            // caught below.
            val guideList = Moshi.Builder().build().adapter(ResponseMedicationGuideList::class.java).fromJson(body)!!

            val i = guideList.code
            val m = guideList.message

            if (r.checkResponse(i, m, CaseLauncher(r, categoryId, pageNo, pageSize, 7))) {
                val list = guideList.data
                // The payload is nested: guideList.data holds an object whose own data field is
                // what gets forwarded.
                val newdata = list.data

                r.emitResponse(ResponseMedicationGuideList2(newdata))
            }
        } catch (e: Exception) {
            // Any parse or access failure becomes an ErrorState carrying the exception text, and
            // its stack trace is printed.
            r.emitEvent(ErrorState("${e}"))
            e.printStackTrace()
        }
    }

}
