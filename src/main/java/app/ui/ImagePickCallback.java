package app.ui;

import java.util.ArrayList;

/**
 * Modes 0 and 2 behave the same, and mode 1 behaves the same as any other value.
 */
public final class ImagePickCallback implements w3.a_2 {
    public final int mode;
    public final AiChatInputFragment owner;

    public ImagePickCallback(AiChatInputFragment aiChatInputFragment, int i) {
        this.mode = i;
        this.owner = aiChatInputFragment;
    }

    @Override
    public final void a(boolean z, ArrayList list, ArrayList list2) {
        int i = this.mode;
        AiChatInputFragment fragment = this.owner;
        switch (i) {
            case 0:
                int i2 = AiChatInputFragment.defaultMode;
                O1.L_2.g(fragment, "this$0");
                // When z is false nothing happens in any mode.
                if (z) {
                    // Only PNG and JPEG are passed as the type list.
                    v3.a_2 selection = new v3.a_2(2, fragment).b(H5.e0_2.A(new h4.a_2[]{h4.a_2.PNG, h4.a_2.JPEG}));
                    selection.k();
                    selection.c();
                    selection.h(1);
                    selection.g(new S2.f_2());
                    selection.l();
                    selection.j();
                    selection.e();
                    return;
                }
                return;
            case 1:
                int i3 = AiChatInputFragment.defaultMode;
                O1.L_2.g(fragment, "this$0");
                if (z) {
                    S0.i_2 mediaStoreCompat = new S0.i_2(fragment.V(), fragment);
                    // The instance is kept on the fragment and replaces any earlier one from a
                    // previous grant.
                    fragment.mediaStoreCompat = mediaStoreCompat;
                    mediaStoreCompat.c = new Z1.K_2();
                    mediaStoreCompat.d(fragment.X());
                    return;
                }
                return;
            case 2:
                int i4 = AiChatInputFragment.defaultMode;
                O1.L_2.g(fragment, "this$0");
                if (z) {
                    v3.a_2 selection2 = new v3.a_2(2, fragment).b(H5.e0_2.A(new h4.a_2[]{h4.a_2.PNG, h4.a_2.JPEG}));
                    selection2.k();
                    selection2.c();
                    selection2.h(1);
                    selection2.g(new S2.f_2());
                    selection2.l();
                    selection2.j();
                    selection2.e();
                    return;
                }
                return;
            default:
                int i5 = AiChatInputFragment.defaultMode;
                O1.L_2.g(fragment, "this$0");
                if (z) {
                    S0.i_2 mediaStoreCompat2 = new S0.i_2(fragment.V(), fragment);
                    fragment.mediaStoreCompat = mediaStoreCompat2;
                    mediaStoreCompat2.c = new Z1.K_2();
                    mediaStoreCompat2.d(fragment.X());
                    return;
                }
                return;
        }
    }
}
