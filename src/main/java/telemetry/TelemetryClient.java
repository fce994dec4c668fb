/*
 * Client for the "ClientTelemetry.API" service API. The static block builds the API descriptor
 * from a key and a factory. logTelemetry wraps a record in a remote call that requires the
 * telemetry capability, schedules it and returns the pending task rather than a result.
 */
package telemetry;

import keys.ApiKey;

import util.RemoteCall;

import factory.ClientFactory;

import api.ApiSettings;
import api.ClientOptions;
import api.ServiceApi;

import remote.CallBuilder;

import client.TelemetryRecord;

import android.content.Context;
import android.support.v4.media.session.v_2;

import tasks.PendingTask;

import capabilities.TelemetryCapabilities;

import feature.Capability;

public final class TelemetryClient extends ServiceApi {
    /**
     * Created once at class initialization and shared by every caller that builds a
     * TelemetryClient.
     */
    public static final v_2 CLIENT_TELEMETRY_API;

    static {
        ApiKey key = new ApiKey(10);
        ClientFactory factory = new ClientFactory(3);
        CLIENT_TELEMETRY_API = new v_2("ClientTelemetry.API", factory, key);
    }

    public TelemetryClient(Context context, v_2 apiInterface, ClientOptions connectionCallbacks, ApiSettings connectionFailedListener) {
        super(context, apiInterface, connectionCallbacks, connectionFailedListener);
    }

    public final PendingTask logTelemetry(TelemetryRecord telemetryData) {
        CallBuilder builder = new CallBuilder();
        // The call declares that it needs TelemetryCapabilities.telemetry, and autoResolve is off.
        builder.features = new Capability[]{TelemetryCapabilities.telemetry};
        builder.autoResolve = false;
        // The record is carried inside the call's action, so it is sent only when the scheduled
        // call runs.
        builder.action = new RemoteCall(7, telemetryData);
        // Returns at once with a PendingTask; callers get success or failure through that task.
        return scheduleCall(2, builder.build());
    }
}
