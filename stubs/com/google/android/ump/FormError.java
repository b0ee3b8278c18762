// Stand-in for Google's User Messaging Platform SDK (com.google.android.ump.FormError): a code and message.
package com.google.android.ump;

public final class FormError {
    private final int errorCode;
    private final String message;

    FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    /** The real SDK's code for an internal error. */
    static final class ErrorCode {
        static final int INTERNAL_ERROR = 1;

        private ErrorCode() {
        }
    }
}
