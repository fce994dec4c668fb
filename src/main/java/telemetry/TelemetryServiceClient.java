/*
 * Binder client for the Google Play services client-telemetry service. It names the interface
 * descriptor and the start action, reports a minimum version and its capabilities, and passes 270
 * to the base class. asInterface turns the service binder into a proxy, and extras sends the
 * configured api name with the connection.
 */
package telemetry;

import remote.ConnectionFailureListener;
import remote.ConnectionListener;

import client.ClientConfig;
import client.LoggingOptions;
import client.ServiceClient;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import capabilities.TelemetryCapabilities;

import feature.Capability;

public final class TelemetryServiceClient extends ServiceClient {
    public final LoggingOptions loggingOptions;

    @Override
    public final int requiredVersion() {
        // A fixed constant that this client reports through requiredVersion.
        return 203400000;
    }

    public TelemetryServiceClient(Context context, Looper looper, ClientConfig clientSettings, LoggingOptions options, ConnectionListener connectionCallbacks, ConnectionFailureListener connectionFailedListener) {
        super(context, looper, 270, clientSettings, connectionCallbacks, connectionFailedListener);
        this.loggingOptions = options;
    }

    @Override
    public final IInterface asInterface(IBinder iBinder) {
        TelemetryServiceProxy proxy;
        // A null binder yields a null interface instead of a proxy.
        if (iBinder == null) {
            proxy = null;
        } else {
            // queryLocalInterface returns the service object directly when it lives in this
            // process; otherwise the remote binder is wrapped in a new proxy. The descriptor
            // literal here, in the proxy constructor and in descriptor() must stay identical.
            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            if (localInterface instanceof TelemetryServiceProxy) {
                proxy = (TelemetryServiceProxy) localInterface;
            } else {
                proxy = new TelemetryServiceProxy(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
            }
        }
        return proxy;
    }

    @Override
    public final Capability[] features() {
        return TelemetryCapabilities.all;
    }

    @Override
    public final Bundle extras() {
        LoggingOptions telemetryLoggingOptions = this.loggingOptions;
        // getClass() acts as a null check: a null loggingOptions throws NullPointerException here.
        telemetryLoggingOptions.getClass();
        Bundle bundle = new Bundle();
        String apiName = telemetryLoggingOptions.apiName;
        // With no apiName the bundle is returned empty, without an "api" key.
        if (apiName != null) {
            bundle.putString("api", apiName);
        }
        return bundle;
    }

    @Override
    public final String descriptor() {
        // The descriptor must match the one the service registers, or queryLocalInterface will not
        // find a local object.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String startAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean isAvailable() {
        // This client reports itself available unconditionally, in every case.
        return true;
    }
}
