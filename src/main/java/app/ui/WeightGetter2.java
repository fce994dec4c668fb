/*
 * Provides a reusable Function1 reference to DataDTO.getWeight, shared as the singleton
 * WEIGHT_GETTER. invoke casts its argument to DataDTO, rejects null, and returns the boxed Integer
 * weight. An argument of any other type throws ClassCastException.
 */
package app.ui;

import com.ixnerix.yxt.bean.RequestAiMedicalRecord;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class WeightGetter2 extends FunctionReferenceImpl implements Function1 {
    public static final WeightGetter2 WEIGHT_GETTER = new WeightGetter2(1, RequestAiMedicalRecord.DataDTO.class, "getWeight", "getWeight()Ljava/lang/Integer;", 0);

    public WeightGetter2(int arity, Class type, String label, String aka, int value) {
        super(arity, type, label, aka, value);
    }

    @Override
    public final Object invoke(Object p1) {
        RequestAiMedicalRecord.DataDTO dataDTO = (RequestAiMedicalRecord.DataDTO) p1;
        Intrinsics.checkNotNullParameter(dataDTO, "p0");
        return dataDTO.getWeight();
    }
}
