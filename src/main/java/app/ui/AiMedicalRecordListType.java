/*
 * Runtime ParameterizedType describing List<ResponseAiMedicalRecord.DataDTO.ListDTO>, for APIs
 * that take a java.lang.reflect.Type to build a typed list.
 */
package app.ui;

import com.ixnerix.yxt.bean.ResponseAiMedicalRecord;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public final class AiMedicalRecordListType implements ParameterizedType {
    @Override // java.lang.reflect.ParameterizedType
    public final Type getOwnerType() {
        // There is no owner type because List is a top-level interface.
        return null;
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type getRawType() {
        return List.class;
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type[] getActualTypeArguments() {
        return new Type[]{ResponseAiMedicalRecord.DataDTO.ListDTO.class};
    }
}
