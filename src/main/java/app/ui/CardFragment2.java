package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.c_2;
import com.ixnerix.yxt.R;

import app.databinding.FragmentCard02Binding;
import app.ui.base.BaseSwipeBackFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Static card screen. The back icon is the only view given a listener.
 */
public final class CardFragment2 extends BaseSwipeBackFragment<FragmentCard02Binding> {

    public static final int CLASS_INIT = 0;

    @Override
    public final ViewBinding createBinding(ViewGroup parent) {
        View root = q().inflate(R.layout.fragment_card_02, parent, false);
        int id = R.id.header_container;
        // All nine views must be in the layout or inflation fails. id is set before each lookup so
        // the exception names the first one missing. Only the root and the back icon are kept.
        if (((ConstraintLayout) c_2.u(R.id.header_container, root)) != null) {
            id = R.id.icon_back;
            ImageView back = (ImageView) c_2.u(R.id.icon_back, root);
            if (back != null) {
                id = R.id.img_logo;
                if (((ImageView) c_2.u(R.id.img_logo, root)) != null) {
                    id = R.id.lin7;
                    if (((LinearLayout) c_2.u(R.id.lin7, root)) != null) {
                        id = R.id.lin8;
                        if (((LinearLayout) c_2.u(R.id.lin8, root)) != null) {
                            id = R.id.tv_01;
                            if (((TextView) c_2.u(R.id.tv_01, root)) != null) {
                                id = R.id.tv_02;
                                if (((TextView) c_2.u(R.id.tv_02, root)) != null) {
                                    id = R.id.tv_03;
                                    if (((TextView) c_2.u(R.id.tv_03, root)) != null) {
                                        id = R.id.tv_04;
                                        if (((TextView) c_2.u(R.id.tv_04, root)) != null) {
                                            id = R.id.tv_05;
                                            if (((TextView) c_2.u(R.id.tv_05, root)) != null) {
                                                return new FragmentCard02Binding((ConstraintLayout) root, back);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; id names that view.
        throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id));
    }

    public CardFragment2() {}

    @Override
    public final void setupViews() {
        FragmentCard02Binding b;
        // checkNotNull throws if binding is not set yet, so this runs only after createBinding.
        b = (FragmentCard02Binding)binding;
        Intrinsics.checkNotNull(b);
        View.OnClickListener backListener = new androidx.mediarouter.app.c_2(19, this);
        b.iconBack.setOnClickListener(backListener);
    }
}
