// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.AdView): a banner view usable from
// XML. Its ad unit id comes from the app's `adUnitId` attribute (res/values/attrs.xml, app:adUnitId).
package com.google.android.gms.ads;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    /** AdRequest.ERROR_CODE_INVALID_REQUEST of the real SDK. */
    private static final int ERROR_CODE_INVALID_REQUEST = 1;

    private final String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        adUnitId = readAdUnitId(context, attrs);
    }

    /** The app's attr is looked up by name, so the stand-in needs no R class of its own. */
    private static String readAdUnitId(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return "";
        }
        int attr = context.getResources().getIdentifier("adUnitId", "attr", context.getPackageName());
        if (attr == 0) {
            return "";
        }
        TypedArray values = context.obtainStyledAttributes(attrs, new int[] {attr});
        try {
            String value = values.getString(0);
            return value != null ? value.trim() : "";
        } finally {
            values.recycle();
        }
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    /**
     * Succeeds only for a non-null request on a view with a non-empty ad unit id; the outcome reaches
     * the listener set at that time, posted on the main looper.
     */
    public void loadAd(AdRequest adRequest) {
        final LoadAdError error;
        if (adRequest == null) {
            error = new LoadAdError(ERROR_CODE_INVALID_REQUEST, "Invalid request: the ad request is null.");
        } else if (adUnitId.isEmpty()) {
            error = new LoadAdError(ERROR_CODE_INVALID_REQUEST, "Invalid request: the ad unit id is empty.");
        } else {
            error = null;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error == null) {
                showBanner();
            }
            AdListener listener = adListener;
            if (listener == null) {
                return;
            }
            if (error == null) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(error);
            }
        });
    }

    /** The loaded "ad": one line naming the ad unit. */
    private void showBanner() {
        removeAllViews();
        TextView banner = new TextView(getContext());
        banner.setGravity(Gravity.CENTER);
        banner.setText("Test ad: " + adUnitId);
        addView(banner, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
