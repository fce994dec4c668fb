package app.ui;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;

import app.databinding.MedicineBinding;

import com.blankj.utilcode.util.KeyboardUtils;
import com.ixnerix.yxt.AppGlobals;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Click handler for MedicineFragment views. Kind 1 opens the medicine search (SearchFragment).
 * Kind 2 empties the list. Every kind other than 0, 1 or 2 takes
 * the save path.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final MedicineFragment owner;

    public FragmentClickListener(MedicineFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        MedicineFragment owner = this.owner;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                if (KeyboardUtils.isSoftInputVisible(owner.requireActivity())) {
                    KeyboardUtils.hideSoftInput(owner.requireActivity());
                } else {
                    owner.pop();
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.start(new SearchFragment());
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // names and the container's rows are cleared together, so the list and the
                // displayed rows stay in step.
                owner.names.clear();
                ViewBinding viewBinding = owner.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((MedicineBinding) viewBinding).container.removeAllViews();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ViewBinding viewBinding = owner.binding;
                Intrinsics.checkNotNull(viewBinding);
                int count = ((MedicineBinding) viewBinding).container.getChildCount();
                // With no rows there is nothing to save, so the list JSON is set to an empty string
                // and pop runs at once. Otherwise MedicineListSaveCoroutine receives the row count.
                if (count == 0) {
                    AppGlobals.priceListJson = "";
                    owner.pop();
                } else {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> MedicineListSaveCoroutineKt.saveMedicineList(count, owner, continuation));
                }
                return;
            }
        }
    }
}
