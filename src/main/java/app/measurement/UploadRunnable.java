/*
 * Holds a ReportStore with a start time and an interval. When run, it does no work itself: it
 * passes a kind-19 TaskRunnable whose source is this object to the dispatcher of the scheduler
 * that owns the store.
 */
package app.measurement;

import tasks.TaskRunnable;

public final class UploadRunnable implements Runnable {

    public final long interval;
    public final ReportStore owner;
    public final long startTime;

    public UploadRunnable(ReportStore uploadTask, long startTime, long interval) {
        this.owner = uploadTask;
        this.startTime = startTime;
        this.interval = interval;
    }

    @Override
    public final void run() {
        ReportStore uploadTask = this.owner;
        // The store's parent is cast to MeasurementScheduler, so a store with any other parent
        // type fails here with ClassCastException.
        MeasurementDispatcher dispatcher = ((MeasurementScheduler) uploadTask.parent).getDispatcher();
        TaskRunnable task = new TaskRunnable(19);
        task.source = this;
        dispatcher.enqueue(task);
    }
}
