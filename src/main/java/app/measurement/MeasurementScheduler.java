/*
 * A measurement component that owns a clock object, a dispatch task, an upload task and a handler
 * created on demand. The constructor links the clock back to this scheduler and gives it a kind-0
 * DelayedRunnable, which later records elapsed time through this scheduler's host context.
 */
package app.measurement;

import android.os.Looper;
import android.os.SystemClock;

import handlers.WorkHandler;

public final class MeasurementScheduler extends BaseComponent {

    public boolean enabled;
    public final com.google.android.gms.internal.ads.d1_2 clock;
    public final ServiceRunnable dispatchTask;
    public final ReportStore uploadTask;
    public WorkHandler handler;

    public MeasurementScheduler(MeasurementContext component) {
        super(component);
        this.enabled = true;
        this.clock = new com.google.android.gms.internal.ads.d1_2();
        // The back-reference must be set before the runnable is used, because DelayedRunnable kind
        // 0 casts clock.o to a MeasurementScheduler.
        clock.o = this;
        clock.n = new DelayedRunnable(clock, (MeasurementContext) host, 0);
        ((MeasurementContext) host).timeSource.getClass();
        // Both clock fields start from the same elapsedRealtime reading taken at construction.
        clock.l = SystemClock.elapsedRealtime();
        clock.m = clock.l;
        this.dispatchTask = new ServiceRunnable(this, 2);
        this.uploadTask = new ReportStore(this, 1);
    }

    @Override
    public final boolean isMeasurementEnabled() {
        // Always returns false, whatever the value of the enabled field.
        return false;
    }

    public final void initHandler() {
        // Must be called on the worker thread. The handler is created once, on the main looper,
        // and later calls reuse it.
        checkOnWorkerThread();
        if (this.handler == null) {
            this.handler = new WorkHandler(Looper.getMainLooper(), 4);
        }
    }
}
