/*
 * Function object for the getWeight accessor of ResponseAiMedicalRecord.DataDTO.ListDTO, shared as
 * INSTANCE. invoke rejects null input and returns the Integer that getWeight gives for the record.
 */
package app.ui;

import com.ixnerix.yxt.bean.ResponseAiMedicalRecord;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class WeightGetter extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1, the owner class, the name and the JVM signature describe the referenced method for
     * Kotlin reflection and equality checks.
     */
    public static final WeightGetter INSTANCE = new WeightGetter(1, ResponseAiMedicalRecord.DataDTO.ListDTO.class, "getWeight", "getWeight()Ljava/lang/Integer;", 0);

    public WeightGetter(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        ResponseAiMedicalRecord.DataDTO.ListDTO listDTO = (ResponseAiMedicalRecord.DataDTO.ListDTO) obj;
        Intrinsics.checkNotNullParameter(listDTO, "");
        return listDTO.getWeight();
    }
}
