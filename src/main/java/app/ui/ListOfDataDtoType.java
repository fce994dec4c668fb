/*
 * Supplies List<RequestAiMedicalRecord.DataDTO> as a runtime Type, which a plain Class object
 * cannot express, so the JSON parser builds DataDTO elements.
 */
package app.ui;

import com.ixnerix.yxt.bean.RequestAiMedicalRecord;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Type used for deserializing a list of {@link RequestAiMedicalRecord.DataDTO}.
 */
public final class ListOfDataDtoType implements ParameterizedType {
    @Override
    public final Type[] getActualTypeArguments() {
        return new Type[]{RequestAiMedicalRecord.DataDTO.class};
    }

    @Override
    public final Type getRawType() {
        return List.class;
    }

    @Override
    public final Type getOwnerType() {
        // Null because List is a top-level interface.
        return null;
    }
}
