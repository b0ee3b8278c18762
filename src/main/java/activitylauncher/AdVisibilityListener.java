/*
 * Toggles an ad container's visibility from ad load callbacks. A failed load sets it to GONE, so
 * it takes no layout space, and a successful load sets it to VISIBLE.
 */
package activitylauncher;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdVisibilityListener extends AdListener {
    public final View adContainer;

    public AdVisibilityListener(View adContainer) {
        this.adContainer = adContainer;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // A null container turns both callbacks into no-ops.
        View container = this.adContainer;
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onAdLoaded() {
        View container = this.adContainer;
        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }
    }
}
