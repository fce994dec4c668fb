package app.ui;

import app.fragment.HostFragment;
import app.function.NoArgFunction;
import app.lang.LambdaBase;

/**
 * One supplier type for many view-model call sites. kind selects whether invoke yields a factory
 * or a store.
 */
public final class ViewModelOwnerSupplier extends LambdaBase implements NoArgFunction {
    public final int kind;
    public final HostFragment owner;

    public ViewModelOwnerSupplier(int kind, HostFragment owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Every branch makes the same call, so kind does not change the result here. It only matters
     * for which method invoke calls.
     */
    public final androidx.lifecycle.g0_2 defaultViewModelFactory() {
        int kind = this.kind;
        HostFragment owner = this.owner;
        switch (kind) {
            case 0: {
                return androidx.media3.session.a0_2.e(owner, "requireActivity().defaultViewModelProviderFactory");
            }
            case 2: {
                return androidx.media3.session.a0_2.e(owner, "requireActivity().defaultViewModelProviderFactory");
            }
            case 4: {
                return androidx.media3.session.a0_2.e(owner, "requireActivity().defaultViewModelProviderFactory");
            }
            case 6: {
                return androidx.media3.session.a0_2.e(owner, "requireActivity().defaultViewModelProviderFactory");
            }
            case 8: {
                return androidx.media3.session.a0_2.e(owner, "requireActivity().defaultViewModelProviderFactory");
            }
            case 10: {
                return androidx.media3.session.a0_2.e(owner, "requireActivity().defaultViewModelProviderFactory");
            }
            case 12: {
                return androidx.media3.session.a0_2.e(owner, "requireActivity().defaultViewModelProviderFactory");
            }
            case 14: {
                return androidx.media3.session.a0_2.e(owner, "requireActivity().defaultViewModelProviderFactory");
            }
            case 16: {
                return androidx.media3.session.a0_2.e(owner, "requireActivity().defaultViewModelProviderFactory");
            }
            case 18: {
                return androidx.media3.session.a0_2.e(owner, "requireActivity().defaultViewModelProviderFactory");
            }
            case 20: {
                return androidx.media3.session.a0_2.e(owner, "requireActivity().defaultViewModelProviderFactory");
            }
            case 22: {
                return androidx.media3.session.a0_2.e(owner, "requireActivity().defaultViewModelProviderFactory");
            }
            case 24: {
                return androidx.media3.session.a0_2.e(owner, "requireActivity().defaultViewModelProviderFactory");
            }
            case 26: {
                return androidx.media3.session.a0_2.e(owner, "requireActivity().defaultViewModelProviderFactory");
            }
            default: {
                return androidx.media3.session.a0_2.e(owner, "requireActivity().defaultViewModelProviderFactory");
            }
        }
    }

    /**
     * As with the factory, every branch is identical, so kind does not change the store returned.
     */
    public final androidx.lifecycle.k0_2 viewModelStore() {
        int kind = this.kind;
        HostFragment owner = this.owner;
        switch (kind) {
            case 1: {
                return androidx.media3.session.a0_2.f(owner, "requireActivity().viewModelStore");
            }
            case 3: {
                return androidx.media3.session.a0_2.f(owner, "requireActivity().viewModelStore");
            }
            case 5: {
                return androidx.media3.session.a0_2.f(owner, "requireActivity().viewModelStore");
            }
            case 7: {
                return androidx.media3.session.a0_2.f(owner, "requireActivity().viewModelStore");
            }
            case 9: {
                return androidx.media3.session.a0_2.f(owner, "requireActivity().viewModelStore");
            }
            case 11: {
                return androidx.media3.session.a0_2.f(owner, "requireActivity().viewModelStore");
            }
            case 13: {
                return androidx.media3.session.a0_2.f(owner, "requireActivity().viewModelStore");
            }
            case 15: {
                return androidx.media3.session.a0_2.f(owner, "requireActivity().viewModelStore");
            }
            case 17: {
                return androidx.media3.session.a0_2.f(owner, "requireActivity().viewModelStore");
            }
            case 19: {
                return androidx.media3.session.a0_2.f(owner, "requireActivity().viewModelStore");
            }
            case 21: {
                return androidx.media3.session.a0_2.f(owner, "requireActivity().viewModelStore");
            }
            case 23: {
                return androidx.media3.session.a0_2.f(owner, "requireActivity().viewModelStore");
            }
            case 25: {
                return androidx.media3.session.a0_2.f(owner, "requireActivity().viewModelStore");
            }
            case 27: {
                return androidx.media3.session.a0_2.f(owner, "requireActivity().viewModelStore");
            }
            default: {
                return androidx.media3.session.a0_2.f(owner, "requireActivity().viewModelStore");
            }
        }
    }

    // Even kinds supply the factory, odd kinds the store
    @Override
    public final Object invoke() {
        // Kind 28 also yields the factory. Negative kinds and anything above 28 fall to default
        // and yield the store. For example, 25 yields the store and 26 the factory, as
        // VerifyCodeFragment relies on.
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
