// Stand-in for the ad service's error record (com.xiaomi.ad.mediation.MMAdError): a code and a message.
package com.xiaomi.ad.mediation;

public class MMAdError {
    /** The unit id is null or empty. */
    public static final int ERROR_INVALID_UNIT_ID = 1;
    /** No Context was given to build the ad with. */
    public static final int ERROR_NO_CONTEXT = 2;
    /** Neither a container nor an activity was given to show the ad in. */
    public static final int ERROR_NO_CONTAINER = 3;

    public int errorCode;
    public String errorMessage;

    public MMAdError(int errorCode) {
        this(errorCode, "");
    }

    public MMAdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage == null ? "" : errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        return "MMAdError{" + errorCode + ", " + errorMessage + "}";
    }
}
