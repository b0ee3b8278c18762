package activitylauncher;

import android.view.View;

import com.google.android.gms.ads.AdView;

import de.calrezo.activitylauncher.MainActivity;

import ads.BannerView;
import ads.LoadRequest;

import adsinit.InitStatus;

import builders.RequestBuilder;

public final class AdBinder {
    public final MainActivity activity;

    public AdBinder(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Both steps are skipped when the layout has no ad view. The container's visibility is then
     * left as the layout defines it.
     */
    public final void bindAds(InitStatus ads) {
        BannerView adView = (AdView) activity.findViewById(2131296339);
        View adContainer = activity.findViewById(2131296338);
        if (adView != null) {
            // The listener is attached before load() so that this request's outcome reaches it.
            adView.setAdListener(new AdVisibilityListener(adContainer));
        }
        if (adView != null) {
            RequestBuilder builder = new RequestBuilder(10);
            adView.load(new LoadRequest(builder));
        }
    }
}
