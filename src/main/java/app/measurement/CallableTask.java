/*
 * Wraps a request bundle and its callback so that the owning client's manager can process them on
 * whatever executor runs this Callable. call() first brings the manager to a ready state and then
 * returns the result of processRequest.
 */
package app.measurement;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class CallableTask implements Callable {

    public final MeasurementCallback request;
    public final Bundle bundle;
    public final MeasurementClient owner;
    public final int kind;

    public CallableTask(MeasurementClient client, MeasurementCallback measurementCallback, Bundle bundle, int kind) {
        this.kind = kind;
        this.request = measurementCallback;
        this.bundle = bundle;
        this.owner = client;
    }

    @Override
    public final Object call() {
        // Kind 0 and every other kind follow the same steps, so the value passed as kind never
        // changes the result.
        switch (this.kind) {
            case 0: {
                MeasurementClient measurementClient = this.owner;
                measurementClient.manager.ensureReady();
                return measurementClient.manager.processRequest(this.bundle, this.request);
            }
            default: {
                MeasurementClient measurementClient2 = this.owner;
                measurementClient2.manager.ensureReady();
                return measurementClient2.manager.processRequest(this.bundle, this.request);
            }
        }
    }
}
