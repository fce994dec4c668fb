/*
 * Supplies, through invoke(), either a ViewModelStore or a ViewModelProvider.Factory, chosen by
 * index. Both helpers read from owner.requireActivity(), so view models are scoped to the activity
 * and shared by every fragment that uses it. requireActivity() throws when the fragment is not
 * attached. Inside each helper every branch returns the same call, so index only decides which of
 * the two kinds is returned.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A supplier keyed by index: odd values 1 to 11 yield a ViewModelStore, and every other value
 * yields a ViewModelProvider.Factory, both read from the owner fragment's activity.
 */
public final class ViewModelOwnerFunction extends Lambda implements Function0 {
    /**
     * Selects the result kind: odd values 1 to 11 give a store, and every other value, including
     * 13, gives a factory.
     */
    public final int index;
    public final Fragment owner;

    public ViewModelOwnerFunction(int i, Fragment fragment) {
        super(0);
        this.index = i;
        this.owner = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return getDefaultFactory();
            case 1:
                return getViewModelStore();
            case 3:
                return getViewModelStore();
            case 5:
                return getViewModelStore();
            case 7:
                return getViewModelStore();
            case 9:
                return getViewModelStore();
            case 11:
                return getViewModelStore();
            default:
                return getDefaultFactory();
        }
    }

    /**
     * Each branch returns the activity's default factory, whatever the index is.
     */
    public final ViewModelProvider.Factory getDefaultFactory() {
        switch (this.index) {
            case 0:
                return this.owner.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return this.owner.requireActivity().getDefaultViewModelProviderFactory();
        }
    }

    /**
     * Each branch returns the activity's store, so the result is the same for every index.
     */
    public final ViewModelStore getViewModelStore() {
        switch (this.index) {
            case 1:
                return this.owner.requireActivity().getViewModelStore();
            case 3:
                return this.owner.requireActivity().getViewModelStore();
            case 5:
                return this.owner.requireActivity().getViewModelStore();
            case 7:
                return this.owner.requireActivity().getViewModelStore();
            case 9:
                return this.owner.requireActivity().getViewModelStore();
            default:
                return this.owner.requireActivity().getViewModelStore();
        }
    }
}
