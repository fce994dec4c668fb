package app.net;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import io.noties.markwon.Markwon;
import io.noties.markwon.core.CorePlugin;

public final class AppComponents {
    public final Markwon component;

    public AppComponents() {
        Application application = Utils.getApp();
        Markwon.Builder builder = Markwon.builderNoCore(application);
        CorePlugin extension = CorePlugin.create();
        // The extension is added to the builder before build() is called.
        builder.usePlugin(extension);
        this.component = builder.build();
    }
}
