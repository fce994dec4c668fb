/*
 * Describes the generic type List<String> at runtime: raw type List, one type argument String, and
 * no owner type.
 */
package app.ui;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public final class ListOfStringType implements ParameterizedType {
    @Override
    public final Type[] getActualTypeArguments() {
        return new Type[]{String.class};
    }
    @Override
    public final Type getOwnerType() {
        return null;
    }
    @Override
    public final Type getRawType() {
        return List.class;
    }
}
