/*
 * Describes the generic type List of RequestCreateMedicalOrder.Dto at run time, for
 * reflection-based JSON parsing that needs a full parameterized type.
 */
package app.net;

import com.ixnerix.yxt.bean.RequestCreateMedicalOrder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public final class ListDtoType implements ParameterizedType {
    @Override // java.lang.reflect.ParameterizedType
    public final Type[] getActualTypeArguments() {
        return new Type[]{RequestCreateMedicalOrder.Dto.class};
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type getOwnerType() {
        // Null because List is a top-level interface with no owning type.
        return null;
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type getRawType() {
        return List.class;
    }
}
