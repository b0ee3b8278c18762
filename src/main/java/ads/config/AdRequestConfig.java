/*
 * Immutable settings for one ad request: a CPM floor and ceiling, a refresh interval in seconds, a
 * timestamp in milliseconds, and two further typed values. The constructor stores every argument
 * as given, with no range checks.
 */
package ads.config;

import L0.n_2;

import com.google.android.gms.internal.ads.yC;

public final class AdRequestConfig {
    public final yC adUnitInfo;
    public final double minCpm;
    public final double maxCpm;
    public final int refreshSeconds;
    public final long timestampMillis;
    public final n_2 adFormat;

    public AdRequestConfig(long timestampMillis, n_2 adFormat, yC adUnitInfo, double minCpm, double maxCpm, int refreshSeconds) {
        this.timestampMillis = timestampMillis;
        this.adFormat = adFormat;
        this.adUnitInfo = adUnitInfo;
        this.minCpm = minCpm;
        this.maxCpm = maxCpm;
        this.refreshSeconds = refreshSeconds;
    }
}
