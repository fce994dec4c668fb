package app.ui;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

public final class CopyOnLongClickListener implements View.OnLongClickListener {
    public final String text;

    public CopyOnLongClickListener(String str) {
        this.text = str;
    }

    @Override
    public final boolean onLongClick(View view) {
        // The full region name, which the title may cut short, shows as a toast.
        ToastUtils.showShort(this.text, new Object[0]);
        return true;
    }
}
