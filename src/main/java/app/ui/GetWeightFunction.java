/*
 * Wraps ListDTO.getWeight as a Kotlin function object so code that takes a Function1 can read a
 * list item's weight; ResultCollector passes the shared INSTANCE into its weight sum.
 */
package app.ui;

import com.ixnerix.yxt.bean.ResponseAiMedicalRecord;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class GetWeightFunction extends FunctionReferenceImpl implements Function1 {
    public static final GetWeightFunction INSTANCE = new GetWeightFunction(1, ResponseAiMedicalRecord.DataDTO.ListDTO.class, "getWeight", "getWeight()Ljava/lang/Integer;", 0);

    @Override
    public final Object invoke(Object obj) {
        ResponseAiMedicalRecord.DataDTO.ListDTO listDTO = (ResponseAiMedicalRecord.DataDTO.ListDTO) obj;
        // Throws NullPointerException for a null item; the Integer read from the item is returned
        // as is, null included.
        Intrinsics.checkNotNullParameter(listDTO, "p0");
        return listDTO.getWeight();
    }

    public GetWeightFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
