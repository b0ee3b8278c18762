// Stand-in for Google's User Messaging Platform SDK (com.google.android.ump.ConsentInformation): the
// consent status lives in memory (UNKNOWN until a consent form has been shown, then OBTAINED).
package com.google.android.ump;

public final class ConsentInformation {
    static final ConsentInformation INSTANCE = new ConsentInformation();

    private volatile int consentStatus = ConsentStatus.UNKNOWN;

    private ConsentInformation() {
    }

    /** One of ConsentStatus's values. */
    public int getConsentStatus() {
        return consentStatus;
    }

    public boolean isConsentFormAvailable() {
        return true;
    }

    void setConsentStatus(int status) {
        consentStatus = status;
    }

    /** The real SDK's status values. */
    public static final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;

        private ConsentStatus() {
        }
    }
}
