/*
 * Zero-argument function that supplies a fragment's host-activity ViewModel plumbing to a lazy
 * view-model lookup. invoke checks kind and returns the activity's default
 * ViewModelProvider.Factory for even kinds from 0 to 28, and the activity's ViewModelStore
 * otherwise. Callers pass an odd-kind instance as the store producer and an even-kind instance as
 * the factory producer, as VerifyCodeFragment does with 25 and 26. The resulting view model then
 * lives in the activity's store and is shared by fragments of that activity. Nothing is resolved
 * until invoke runs.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Extends Lambda so an instance can be passed wherever a Kotlin zero-argument function is
 * expected, as the producers of createViewModelLazy are.
 */
public final class ViewModelOwnerSupplier extends Lambda implements Function0 {
    /**
     * Decides only what invoke returns; each helper method gives the same result for every value.
     */
    public final int kind;
    /**
     * Kept for the life of this object. requireActivity is called on it at each invoke and throws
     * if the fragment is not attached at that moment.
     */
    public final Fragment owner;

    public ViewModelOwnerSupplier(int kind, Fragment owner) {
        // Arity 0 matches Function0.
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Every branch, default included, returns the activity's default factory, so the result does
     * not depend on kind.
     */
    public final ViewModelProvider.Factory defaultViewModelFactory() {
        int kind = this.kind;
        Fragment owner = this.owner;
        switch (kind) {
            case 0: {
                return owner.requireActivity().getDefaultViewModelProviderFactory();
            }
            case 2: {
                return owner.requireActivity().getDefaultViewModelProviderFactory();
            }
            case 4: {
                return owner.requireActivity().getDefaultViewModelProviderFactory();
            }
            case 6: {
                return owner.requireActivity().getDefaultViewModelProviderFactory();
            }
            case 8: {
                return owner.requireActivity().getDefaultViewModelProviderFactory();
            }
            case 10: {
                return owner.requireActivity().getDefaultViewModelProviderFactory();
            }
            case 12: {
                return owner.requireActivity().getDefaultViewModelProviderFactory();
            }
            case 14: {
                return owner.requireActivity().getDefaultViewModelProviderFactory();
            }
            case 16: {
                return owner.requireActivity().getDefaultViewModelProviderFactory();
            }
            case 18: {
                return owner.requireActivity().getDefaultViewModelProviderFactory();
            }
            case 20: {
                return owner.requireActivity().getDefaultViewModelProviderFactory();
            }
            case 22: {
                return owner.requireActivity().getDefaultViewModelProviderFactory();
            }
            case 24: {
                return owner.requireActivity().getDefaultViewModelProviderFactory();
            }
            case 26: {
                return owner.requireActivity().getDefaultViewModelProviderFactory();
            }
            default: {
                return owner.requireActivity().getDefaultViewModelProviderFactory();
            }
        }
    }

    /**
     * Every branch, default included, returns the activity's ViewModelStore. The lazy lookups
     * reach this method through invoke with an odd kind.
     */
    public final ViewModelStore viewModelStore() {
        int kind = this.kind;
        Fragment owner = this.owner;
        switch (kind) {
            case 1: {
                return owner.requireActivity().getViewModelStore();
            }
            case 3: {
                return owner.requireActivity().getViewModelStore();
            }
            case 5: {
                return owner.requireActivity().getViewModelStore();
            }
            case 7: {
                return owner.requireActivity().getViewModelStore();
            }
            case 9: {
                return owner.requireActivity().getViewModelStore();
            }
            case 11: {
                return owner.requireActivity().getViewModelStore();
            }
            case 13: {
                return owner.requireActivity().getViewModelStore();
            }
            case 15: {
                return owner.requireActivity().getViewModelStore();
            }
            case 17: {
                return owner.requireActivity().getViewModelStore();
            }
            case 19: {
                return owner.requireActivity().getViewModelStore();
            }
            case 21: {
                return owner.requireActivity().getViewModelStore();
            }
            case 23: {
                return owner.requireActivity().getViewModelStore();
            }
            case 25: {
                return owner.requireActivity().getViewModelStore();
            }
            case 27: {
                return owner.requireActivity().getViewModelStore();
            }
            default: {
                return owner.requireActivity().getViewModelStore();
            }
        }
    }

    // Even kinds supply the factory, odd kinds the store
    @Override
    public final Object invoke() {
        // Kind 25 is odd, so it returns the activity's store, and kind 26 returns the factory.
        // Values outside 0 to 28 fall to the default and get the store: kind 30 yields a
        // ViewModelStore even though it is even, and so does kind -2. A caller that needs a
        // factory must therefore use an even kind within 0 to 28.
        switch (kind) {
            case 0:
                return defaultViewModelFactory();
            case 1:
                return viewModelStore();
            case 2:
                return defaultViewModelFactory();
            case 3:
                return viewModelStore();
            case 4:
                return defaultViewModelFactory();
            case 5:
                return viewModelStore();
            case 6:
                return defaultViewModelFactory();
            case 7:
                return viewModelStore();
            case 8:
                return defaultViewModelFactory();
            case 9:
                return viewModelStore();
            case 10:
                return defaultViewModelFactory();
            case 11:
                return viewModelStore();
            case 12:
                return defaultViewModelFactory();
            case 13:
                return viewModelStore();
            case 14:
                return defaultViewModelFactory();
            case 15:
                return viewModelStore();
            case 16:
                return defaultViewModelFactory();
            case 17:
                return viewModelStore();
            case 18:
                return defaultViewModelFactory();
            case 19:
                return viewModelStore();
            case 20:
                return defaultViewModelFactory();
            case 21:
                return viewModelStore();
            case 22:
                return defaultViewModelFactory();
            case 23:
                return viewModelStore();
            case 24:
                return defaultViewModelFactory();
            case 25:
                return viewModelStore();
            case 26:
                return defaultViewModelFactory();
            case 27:
                return viewModelStore();
            case 28:
                return defaultViewModelFactory();
            default:
                return viewModelStore();
        }
    }
}
