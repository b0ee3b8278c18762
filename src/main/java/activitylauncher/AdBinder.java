/*
 * Runs once the mobile ads SDK reports that initialization is complete. It looks up the ad view
 * and its container on the activity, attaches a listener that shows or hides the container, and
 * requests an ad.
 */
package activitylauncher;

import android.view.View;

import com.google.android.gms.ads.AdView;

import de.calrezo.activitylauncher.MainActivity;
import de.calrezo.activitylauncher.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.google.android.gms.ads.initialization.InitializationStatus;


public final class AdBinder implements OnInitializationCompleteListener {
    public final MainActivity activity;

    public AdBinder(MainActivity activity) {
        this.activity = activity;
    }

    public final void onInitializationComplete(InitializationStatus ads) {
        AdView adView = activity.findViewById(R.id.adView);
        View adContainer = activity.findViewById(R.id.ad_container);
        // If the layout has no ad view, nothing is attached or loaded. A missing container is
        // passed on as null, which the listener tolerates.
        if (adView != null) {
            // The listener is attached before loadAd() so that this request's outcome reaches it.
            adView.setAdListener(new AdVisibilityListener(adContainer));
        }
        if (adView != null) {
            // Builds a default request with no extra targeting.
            AdRequest.Builder builder = new AdRequest.Builder();
            adView.loadAd(builder.build());
        }
    }
}
