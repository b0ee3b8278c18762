// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.AdListener): the two callbacks the app uses.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
