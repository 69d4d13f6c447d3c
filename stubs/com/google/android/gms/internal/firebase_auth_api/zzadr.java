// Stand-in for the Firebase Auth SDK's reading of the error code in a failed call.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzadr {
    // The call was refused for want of a reCAPTCHA token.
    public static boolean zzd(Exception e) {
        return hasCode(e, "MISSING_RECAPTCHA_TOKEN");
    }

    // The reCAPTCHA token sent with the call was rejected.
    public static boolean zzc(Exception e) {
        return hasCode(e, "INVALID_RECAPTCHA_TOKEN");
    }

    private static boolean hasCode(Exception e, String code) {
        return e.getMessage() != null && e.getMessage().contains(code);
    }
}
