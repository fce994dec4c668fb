package app.ui;

import android.view.View;

import app.toast.ToastUtil;

public final class CopyOnLongClickListener implements View.OnLongClickListener {
    public final String text;

    public CopyOnLongClickListener(String str) {
        this.text = str;
    }

    @Override
    public final boolean onLongClick(View view) {
        ToastUtil.copyToClipboard(this.text, new Object[0]);
        return true;
    }
}
