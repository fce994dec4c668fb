/*
 * A shared Function1 mapping a ResponseRegionList.DataDTO to its name, for code that needs a
 * region-to-label function; NAME_SELECTOR is its single instance with arity 1, and an argument of
 * another type throws ClassCastException.
 */
package app.ui;

import com.ixnerix.yxt.bean.ResponseRegionList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RegionNameSelector extends Lambda implements Function1 {
    public static final RegionNameSelector NAME_SELECTOR = new RegionNameSelector(1);

    @Override
    public final Object invoke(Object obj) {
        ResponseRegionList.DataDTO p0 = (ResponseRegionList.DataDTO) obj;
        return p0.getName();
    }

    public RegionNameSelector(int arity) {
        super(arity);
    }
}
