/*
 * Supplies the two Kotlin functions that HomeAdapter maps over its lists: BANNER_IMAGE for banners
 * and NOTICE_TITLE for notices.
 */
package app.adapter;

import com.ixnerix.yxt.bean.Banner;
import com.ixnerix.yxt.bean.HomeNotice;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Maps a banner to its image (kind 0) or a home notice to its title (otherwise). */
public final class FieldSelector extends Lambda implements Function1 {
    public static final FieldSelector BANNER_IMAGE = new FieldSelector(0);
    public static final FieldSelector NOTICE_TITLE = new FieldSelector(1);
    public final int kind;

    public FieldSelector(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any kind other than 0 treats the argument as a HomeNotice, so an item of another type
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ((Banner) obj).getImage();
            default:
                return ((HomeNotice) obj).getTitle();
        }
    }
}
