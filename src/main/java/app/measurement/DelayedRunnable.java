/*
 * Runs one of three deferred jobs on the measurement worker, chosen by kind. Kind 0 works on a
 * clock object and saves the current elapsed time in the persisted config. Kind 1 starts a data
 * upload. Any other kind sends at most one queued trigger notification broadcast and then
 * schedules the next run.
 */
package app.measurement;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

public final class DelayedRunnable extends BaseTask {

    public final int kind;
    public final Object target;

    public DelayedRunnable(Object target, TaskListener taskListener, int kind) {
        super(taskListener);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onRun() {
        switch (this.kind) {
            case 0: {
                com.google.android.gms.internal.ads.d1_2 clock = (com.google.android.gms.internal.ads.d1_2) this.target;
                ((MeasurementScheduler) clock.o).checkOnWorkerThread();
                MeasurementScheduler component = (MeasurementScheduler) clock.o;
                ((MeasurementContext) component.host).timeSource.getClass();
                // The same elapsed-realtime source feeds the call to clock.a and the value saved
                // by recordTime. The config must be initialized before recordTime runs.
                clock.a(SystemClock.elapsedRealtime(), false, false);
                MeasurementContext context = (MeasurementContext) component.host;
                PersistedConfig config = context.persistedConfig;
                MeasurementContext.requireInitialized(config);
                context.timeSource.getClass();
                config.recordTime(SystemClock.elapsedRealtime());
                return;
            }
            case 1: {
                UploadManager uploadManager = (UploadManager) this.target;
                uploadManager.verifyInitialized();
                uploadManager.logger().verbose.log("Starting upload from DelayedRunnable");
                uploadManager.uploader.uploadData();
                return;
            }
            default: {
                MeasurementManager measurementManager = (MeasurementManager) this.target;
                measurementManager.getWorker().assertOnWorker();
                // pollFirst removes the head of the queue. If the queue is empty it returns null,
                // so no broadcast goes out, but scheduleNext still runs.
                String packageName = (String) measurementManager.triggerQueue.pollFirst();
                if (packageName != null) {
                    measurementManager.getClock();
                    // The send time is saved before the broadcast so that later scheduling can
                    // read when the last trigger was sent.
                    measurementManager.lastTriggerBroadcast = SystemClock.elapsedRealtime();
                    measurementManager.getLogger().verbose.logValue("Sending trigger URI notification to app", packageName);
                    Intent intent = new Intent();
                    intent.setAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                    intent.setPackage(packageName);
                    Context context = measurementManager.services.appContext;
                    // Below API level 34 a plain broadcast is sent. On API 34 and above the intent
                    // goes out with a BroadcastOptions bundle prepared by BroadcastHelper.
                    if (Build.VERSION.SDK_INT < 34) {
                        context.sendBroadcast(intent);
                    } else {
                        BroadcastHelper.sendWithOptions(context, intent, BroadcastHelper.prepareOptions(BroadcastOptions.makeBasic()).toBundle());
                    }
                }
                measurementManager.scheduleNext();
                return;
            }
        }
    }
}
