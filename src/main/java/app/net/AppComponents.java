package app.net;

import android.app.Application;

public final class AppComponents {
    public final s4.d_2 component;

    public AppComponents() {
        Application application = com.bumptech.glide.c_2.w();
        s4.b_2 builder = new s4.b_2(application);
        t4.c_2 extension = new t4.c_2();
        // The extension goes into builder.b before builder.a() is called.
        builder.b.add(extension);
        this.component = builder.a();
    }
}
