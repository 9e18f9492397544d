/*
 * Stand-in for the Google Mobile Ads SDK, which no registry reached here serves. An ad service is
 * not rebuilt: only the members this app calls, no ad network, every load fails.
 */
package com.google.android.gms.ads;

public class LoadAdError {

    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
