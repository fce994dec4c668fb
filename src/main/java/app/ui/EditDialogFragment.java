package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.e0_2;

import app.client.CoroutineBuildersKt;
import app.lifecycle.ViewModelLazies;
import app.reflect.ClassReferences;
import app.remote.AuthViewModel;
import app.scope.LifecycleScopes;
import app.sheet.BaseDialogFragment;
import app.sheet.SheetDialog;
import app.ui.base.DialogDimListener;
import app.util.Checks;

/**
 * Dialog with one EditText. Clicks on two views go to PasswordClickListener with actions 0 and 1.
 */
public final class EditDialogFragment extends BaseDialogFragment {

    public static final int DEFAULT_VALUE;
    public final e0_2 viewModel = ViewModelLazies.create(this, ClassReferences.classOf(AuthViewModel.class), new ViewModelProviderSource(27, this), new FollowAction(this, 28), new ViewModelProviderSource(28, this));
    public EditText editText;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final View G(LayoutInflater inflater, ViewGroup container) {
        Checks.checkNotNullParameter(inflater, "inflater");
        g0(false);
        return inflater.inflate(2131558552, container, false);
    }

    @Override
    public final void R(View view, Bundle bundle) {
        Checks.checkNotNullParameter(view, "view");
        CoroutineBuildersKt.launch(LifecycleScopes.of(this), null, new EditDialogCoroutine(this, null), 3);
        ((ImageView) view.findViewById(2131362200)).setOnClickListener(new PasswordClickListener(this, 0));
        ((TextView) view.findViewById(2131362913)).setOnClickListener(new PasswordClickListener(this, 1));
        View findViewById = view.findViewById(2131362070);
        Checks.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        // editText stays null until R runs, so anything reading it must run after the view is
        // created.
        this.editText = (EditText) findViewById;
    }

    @Override
    public final Dialog f0(Bundle bundle) {
        Dialog f0 = super.f0(bundle);
        // The dialog is cast to SheetDialog, so super.f0 must return one or this line throws
        // ClassCastException.
        f0.setOnShowListener(new DialogDimListener((SheetDialog) f0, 2));
        return f0;
    }
}
