/*
 * Stand-in for the Google Mobile Ads SDK, which no registry reached here serves. An ad service is
 * not rebuilt: only the members this app calls, no ad network, every load fails.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
