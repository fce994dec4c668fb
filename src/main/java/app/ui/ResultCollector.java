package app.ui;

import androidx.recyclerview.widget.O_2;

import java.math.BigDecimal;
import java.util.List;

import app.flow.FlowCollector;
import app.remote.AiMedicalRecordResponse;
import app.remote.ApiResponse;
import app.remote.ResponseCalculatePrice2;
import com.bumptech.glide.d_2;
import continuations.Continuation;
import units.Unit;
import views.ViewBinding;
import checks.Intrinsics;
import utils.JsonUtils;
import bindings.ViewBinding4;

/**
 * Handles two response types. Any other ApiResponse passes through without effect.
 */
public final class ResultCollector implements FlowCollector {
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
            String json = JsonUtils.toJson(list);
            Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
            // A shared static that each record response overwrites.
            d_2.m = json;
            // Sum of per-item weights. For example, items of 10, 15 and 5 give 30.
            int sum = list.stream().mapToInt(new IntMapper(2, GetWeightFunction.INSTANCE)).sum();
            ViewBinding viewBinding = patientDietFragment.binding;
            Intrinsics.checkNotNull(viewBinding);
            ViewBinding4 viewBinding4 = (ViewBinding4) viewBinding;
            // For example, 3 items summing to 30 give "3味，单剂量30g".
            String str = list.size() + "味，单剂量" + sum + "g";
            viewBinding4.countText.setText(str);
            // The adapter must be set before the first record response arrives, or this throws.
            O_2 adapter = patientDietFragment.adapter;
            if (adapter != null) {
                adapter.b(list);
                // Refreshes the layout only after the new list has been handed to the adapter.
                patientDietFragment.scheduleLayoutRefresh();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        } else if (apiResponse instanceof ResponseCalculatePrice2) {
            ResponseCalculatePrice2 responseCalculatePrice2 = (ResponseCalculatePrice2) apiResponse;
            patientDietFragment.patientData = responseCalculatePrice2.result;
            String json2 = JsonUtils.toJson(patientDietFragment.patientData);
            Intrinsics.checkNotNullExpressionValue(json2, "toJson(...)");
            d_2.p = json2;
            ViewBinding viewBinding2 = patientDietFragment.binding;
            Intrinsics.checkNotNull(viewBinding2);
            ViewBinding4 viewBinding42 = (ViewBinding4) viewBinding2;
            // The fee is divided by 100, which always terminates, so divide() cannot throw. For
            // example, 1250 gives "12.5", 1200 gives "12" and 1 gives "0.01".
            int intValue = responseCalculatePrice2.result.getTotal_fee().intValue();
            String bigDecimal = new BigDecimal(intValue).divide(new BigDecimal(100)).toString();
            viewBinding42.priceText.setText(bigDecimal);
        }
        return Unit.INSTANCE;
    }
}
