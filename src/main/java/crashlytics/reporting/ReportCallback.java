/*
 * Completes a ResultSignal once the transport has finished with a crash report. A delivery error
 * fails the signal. Otherwise the signal succeeds with the report; when the send came soon after
 * the sender was created, it first starts a SwitchRunnable on a new thread and waits up to two
 * seconds on that task's latch.
 */
package crashlytics.reporting;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import jobs.SwitchRunnable;

import reports.CrashReport;
import reports.ReportExecutors;

import tasks.ResultSignal;

import transport.TransportCallback;

public final class ReportCallback implements TransportCallback {
    public final ReportSender sender;

    public final ResultSignal completion;

    public final boolean startedRecently;

    public final CrashReport report;

    public ReportCallback(ReportSender sender, ResultSignal completion, boolean startedRecently, CrashReport report) {
        this.sender = sender;
        this.completion = completion;
        this.startedRecently = startedRecently;
        this.report = report;
    }

    @Override
    public final void onComplete(Exception exception) {
        ReportSender controller = this.sender;
        ResultSignal completion = this.completion;
        // The error path returns at once, without starting the task or setting a result.
        if (exception != null) {
            completion.setException(exception);

        } else if (this.startedRecently) {
            CountDownLatch latch = new CountDownLatch(1);
            SwitchRunnable task = new SwitchRunnable(controller, 12, latch);
            new Thread(task).start();
            TimeUnit unit = TimeUnit.SECONDS;
            ExecutorService service = ReportExecutors.executor;
            // Two seconds in nanoseconds (2,000,000,000). After each interruption it is reused as
            // the remaining wait.
            long time = unit.toNanos(2L);

            // wait up to two seconds for the task, restoring the interrupt flag afterwards
            long deadline = System.nanoTime() + time;
            boolean interrupted = false;
            try {
                while (true) {
                    try {
                        // The boolean that await returns is ignored, so the report is delivered
                        // either way, after at most about two seconds.
                        latch.await(time, TimeUnit.NANOSECONDS);
                        break;

                    } catch(InterruptedException unused) {
                        interrupted = true;
                    }
                    // After an interrupt, only the time left until the fixed deadline is waited,
                    // so repeated interrupts do not extend the total wait.
                    time = deadline - System.nanoTime();
                }

                if (interrupted) {
                    Thread.currentThread().interrupt();
                }

            } catch (Throwable th2) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th2;
            }
            completion.setResult(this.report);

        } else {
            completion.setResult(this.report);
        }
    }
}
