// Stand-in for Google's User Messaging Platform SDK (com.google.android.ump.ConsentForm): show() records
// the consent as obtained and dismisses at once (posted on the main looper); there is no UI.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class ConsentForm {
    private final ConsentInformation information;

    ConsentForm(ConsentInformation information) {
        this.information = information;
    }

    public void show(Activity activity, OnConsentFormDismissedListener dismissedListener) {
        information.setConsentStatus(ConsentInformation.ConsentStatus.OBTAINED);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (dismissedListener != null) {
                dismissedListener.onConsentFormDismissed(null);
            }
        });
    }

    public interface OnConsentFormDismissedListener {
        /** The error is null when the form was dismissed normally. */
        void onConsentFormDismissed(FormError formError);
    }
}
