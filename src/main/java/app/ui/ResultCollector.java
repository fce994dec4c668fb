/*
 * Handles API responses for a PatientDietFragment as a flow collector. An AiMedicalRecordResponse
 * updates the item list, the shared priceListJson and a count-and-weight summary. A
 * ResponseCalculatePrice2 updates the fragment's priceData, the shared priceJson and the price
 * text. Any other response type is ignored.
 */
package app.ui;

import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBinding;

import java.math.BigDecimal;
import java.util.List;

import app.databinding.PatientDietBinding;
import app.remote.AiMedicalRecordResponse;
import app.remote.ApiResponse;
import app.remote.ResponseCalculatePrice2;
import com.blankj.utilcode.util.GsonUtils;
import com.ixnerix.yxt.AppGlobals;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class ResultCollector implements FlowCollector<Object> {
    public final PatientDietFragment fragment;

    public ResultCollector(PatientDietFragment patientDietFragment) {
        this.fragment = patientDietFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ApiResponse apiResponse = (ApiResponse) obj;
        boolean z = apiResponse instanceof AiMedicalRecordResponse;
        PatientDietFragment patientDietFragment = this.fragment;
        if (z) {
            List list = ((AiMedicalRecordResponse) apiResponse).result;
            String json = GsonUtils.toJson(list);
            Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
            AppGlobals.priceListJson = json;
            // Weights are summed through GetWeightFunction. For example, three items weighing 10,
            // 15 and 20 give a size of 3 and a sum of 45, shown as 3味，单剂量45g.
            int sum = list.stream().mapToInt(new IntMapper(2, GetWeightFunction.INSTANCE)).sum();
            ViewBinding viewBinding = patientDietFragment.binding;
            Intrinsics.checkNotNull(viewBinding);
            PatientDietBinding viewBinding4 = (PatientDietBinding) viewBinding;
            String str = list.size() + "味，单剂量" + sum + "g";
            viewBinding4.countText.setText(str);
            // The adapter must be set before this response arrives. Otherwise an
            // UninitializedPropertyAccessException is thrown after the global JSON and the count
            // text have already been updated.
            ListAdapter adapter = patientDietFragment.adapter;
            if (adapter != null) {
                adapter.submitList(list);
                patientDietFragment.scheduleLayoutRefresh();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        } else if (apiResponse instanceof ResponseCalculatePrice2) {
            ResponseCalculatePrice2 responseCalculatePrice2 = (ResponseCalculatePrice2) apiResponse;
            patientDietFragment.priceData = responseCalculatePrice2.result;
            String json2 = GsonUtils.toJson(patientDietFragment.priceData);
            Intrinsics.checkNotNullExpressionValue(json2, "toJson(...)");
            AppGlobals.priceJson = json2;
            ViewBinding viewBinding2 = patientDietFragment.binding;
            Intrinsics.checkNotNull(viewBinding2);
            PatientDietBinding viewBinding42 = (PatientDietBinding) viewBinding2;
            int intValue = responseCalculatePrice2.result.getTotal_fee().intValue();
            // total_fee is in hundredths and is converted with BigDecimal, so no float rounding
            // appears: 1234 gives 12.34, 1200 gives 12, and 5 gives 0.05. Dividing by 100 always
            // terminates, so divide without a MathContext cannot throw here.
            String bigDecimal = new BigDecimal(intValue).divide(new BigDecimal(100)).toString();
            viewBinding42.priceText.setText(bigDecimal);
        }
        return Unit.INSTANCE;
    }
}
