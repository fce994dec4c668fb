/*
 * After a 150 ms pause, reads the first itemCount rows of the medicine list, keeps rows with a
 * filled-in name and a nonzero quantity, stores them as JSON in the shared
 * AppGlobals.priceListJson, then pops the screen.
 */
package app.ui

import android.widget.EditText
import android.widget.TextView
import app.databinding.MedicineBinding
import com.blankj.utilcode.util.GsonUtils
import com.ixnerix.yxt.AppGlobals
import com.ixnerix.yxt.R
import com.ixnerix.yxt.bean.ResponseAiMedicalRecord
import kotlinx.coroutines.delay

internal suspend fun saveMedicineList(
    itemCount: Int,
    owner: MedicineFragment
) {
    delay(150L)
    var list =ArrayList<ResponseAiMedicalRecord.DataDTO.ListDTO>()
    for (i in 0 until itemCount) {
        val childAt = (owner.binding as MedicineBinding).medicineList.getChildAt(i)
        val t =  childAt.findViewById<TextView>(R.id.tvName)!!
        // rows still showing the name placeholder are skipped
        if("\u8bf7\u8f93\u5165\u836f\u54c1\u540d\u79f0"!=t.text.toString()){
            val et =  childAt.findViewById<EditText>(R.id.etQuantity)!!
            // A blank or zero quantity drops the row; text that is not a whole number makes toInt
            // throw. For example, quantities "2", "" and "0" yield one record.
            if (et.text.toString().isBlank()||et.text.toString().toInt()==0){
                continue;
            }
             list.add( ResponseAiMedicalRecord.DataDTO.ListDTO().apply {
                // The medicine id is read from the name view's tag, so each named row must carry a
                // numeric tag.
                id=t.tag.toString().toInt()
                weight=et.text.toString().toInt()
                name=t.text.toString()
            })
        }

    }
    // No kept rows clears the value to an empty string instead of storing an empty JSON array.
    if(list.size==0){
        AppGlobals.priceListJson = ""
    }else{
        AppGlobals.priceListJson = GsonUtils.toJson(list)
    }
    // The screen closes only after the shared value is set.
    owner.pop()
}
