package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.ixnerix.yxt.bean.ResponseSearchMedical;

import kotlin.jvm.internal.Intrinsics;

/**
 * One check compares whole items for equality. The other compares only the items' ids.
 */
public final class MedicalDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean a(Object obj, Object obj2) {
        return Intrinsics.a((ResponseSearchMedical.DataDTO) obj, (ResponseSearchMedical.DataDTO) obj2);
    }

    @Override
    public final boolean b(Object obj, Object obj2) {
        ResponseSearchMedical.DataDTO oldItem = (ResponseSearchMedical.DataDTO) obj;
        ResponseSearchMedical.DataDTO newItem = (ResponseSearchMedical.DataDTO) obj2;
        return Intrinsics.a(oldItem.getId(), newItem.getId());
    }
}
