/*
 * Sends crash reports by wrapping each payload in a highest-priority event and scheduling it on
 * the transport client, with a ReportCallback that completes the caller's ResultSignal. It also
 * keeps rate settings from an AdRequestConfig, a single-thread executor over a bounded queue, and
 * a token count that refreshTokens raises or lowers depending on whether that queue is full.
 */
package crashlytics.reporting;

import android.os.SystemClock;
import android.util.Log;

import ads.config.AdRequestConfig;

import app.measurement.ReportStore;

import delivery.TransportClient;

import reports.CrashReport;

import shared.TransportEvent;

import tasks.ResultSignal;

import transport.PrioritizedEvent;
import transport.Priority;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ReportSender {
    public final TransportClient transportClient;

    public final ArrayBlockingQueue queue;
    public final ThreadPoolExecutor executor;

    public final ReportStore reportStore;
    public final double ratePerMinute;
    public final double burstSize;
    public final long intervalMillis;

    public final int queueCapacity;
    public final long lastSendTime;
    public int tokens;
    public long refillTime;

    public ReportSender(TransportClient transportClient, AdRequestConfig config, ReportStore reportStore) {

        double minCpm = config.minCpm;
        long refreshMillis = config.refreshSeconds * 1000L;

        this.ratePerMinute = minCpm;
        this.burstSize = config.maxCpm;
        this.intervalMillis = refreshMillis;
        this.transportClient = transportClient;
        this.reportStore = reportStore;
        this.lastSendTime = SystemClock.elapsedRealtime();
        // Truncates the rate, so a minCpm of 3.7 gives a capacity of 3. ArrayBlockingQueue rejects
        // a capacity below 1 with IllegalArgumentException.
        this.queueCapacity = (int) ratePerMinute;
        ArrayBlockingQueue arrayBlockingQueue = new ArrayBlockingQueue(queueCapacity);
        this.queue = arrayBlockingQueue;
        // One core thread and one maximum thread, so queued tasks run one at a time in submission
        // order.
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, arrayBlockingQueue);
        this.tokens = 0;
        this.refillTime = 0L;
    }

    public final int refreshTokens() {
        if (this.refillTime == 0) {
            this.refillTime = System.currentTimeMillis();
        }
        // Needs intervalMillis above zero. Example: with a 30,000 ms interval, 75,000 ms since
        // refillTime gives 2 intervals.
        int elapsedIntervals = (int) ((System.currentTimeMillis() - this.refillTime) / intervalMillis);
        // When the queue is full, tokens grow by the interval count up to a cap of 100; otherwise
        // they shrink toward 0, so 5 tokens become 3 after 2 intervals.
        int updated = this.queue.size() == queueCapacity ? Math.min(100, this.tokens + elapsedIntervals) : Math.max(0, this.tokens - elapsedIntervals);
        // refillTime moves only when the count changes, so partial intervals keep accumulating.
        if (this.tokens != updated) {
            this.tokens = updated;
            this.refillTime = System.currentTimeMillis();
        }
        return updated;
    }

    public final void sendReport(CrashReport report, ResultSignal taskCompletionSource) {
        String str = "Sending report through Google DataTransport: " + report.reportId;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", str, null);
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // lastSendTime is set once, in the constructor, so this is true only for sends within two
        // seconds of the sender's creation.
        boolean smaller = elapsedRealtime - this.lastSendTime < 2_000;
        TransportEvent payload = report.payload;
        PrioritizedEvent event = new PrioritizedEvent(payload, Priority.HIGHEST);
        ReportCallback callback = new ReportCallback(this, taskCompletionSource, smaller, report);
        this.transportClient.schedule(event, callback);
    }
}
