// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.initialization.InitializationStatus):
// the stand-in has no mediation adapters, so the status carries nothing.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
