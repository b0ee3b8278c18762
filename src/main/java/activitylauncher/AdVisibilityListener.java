package activitylauncher;

import android.view.View;

import ads.AdEventListener;
import ads.LoadFailure;

/**
 * Shows the container when a load succeeds. On failure it hides the container with GONE so it
 * takes no space. A null container is ignored.
 */
public final class AdVisibilityListener extends AdEventListener {
    public final View adContainer;

    public AdVisibilityListener(View adContainer) {
        this.adContainer = adContainer;
    }

    @Override
    public final void onLoadFailed(LoadFailure error) {
        View container = this.adContainer;
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onLoaded() {
        View container = this.adContainer;
        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }
    }
}
