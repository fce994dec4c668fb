/*
 * ParameterizedType for List<String> whose variant int is stored but does not change the answer of
 * any method.
 */
package app.net;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/** Describes the type List<String>; every variant yields the same arguments. */
public final class StringListType implements ParameterizedType {
    @Override
    public Type[] getActualTypeArguments() {
        // Every branch returns String.class, so variant 0, 1, a negative number or any other int
        // gives the same one-element array.
        switch (this.variant) {
            case 0:
                return new Type[]{String.class};
            case 1:
                return new Type[]{String.class};
            default:
                return new Type[]{String.class};
        }
    }

    @Override
    public Type getOwnerType() {
        return null;
    }

    @Override
    public Type getRawType() {
        return List.class;
    }

    /**
     * Set once by the constructor and read only by the switch in getActualTypeArguments.
     */
    public final int variant;

    public StringListType(int variant) {
        this.variant = variant;
    }
}
