/*
 * Hand-built ParameterizedType for List<RequestCalculatePrice.ListDTO>, for code that needs the
 * generic list as a runtime Type.
 */
package app.net;

import com.ixnerix.yxt.bean.RequestCalculatePrice;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/** Describes the type List<RequestCalculatePrice.ListDTO>. */
public final class CalculatePriceListType implements ParameterizedType {
    @Override
    public Type[] getActualTypeArguments() {
        return new Type[]{RequestCalculatePrice.ListDTO.class};
    }

    @Override
    public Type getOwnerType() {
        // Null owner, since List is a top-level interface rather than a nested type.
        return null;
    }

    @Override
    public Type getRawType() {
        return List.class;
    }
}
