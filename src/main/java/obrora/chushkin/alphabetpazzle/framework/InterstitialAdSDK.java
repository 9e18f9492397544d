/*
 * Requests an AdMob interstitial ad for a given ad unit id and keeps the last loaded ad in a field
 * that the load callbacks write.
 */
package obrora.chushkin.alphabetpazzle.framework;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class InterstitialAdSDK {

    private InterstitialAd mInterstitialAd;

    public InterstitialAdSDK() {

    }

    /**
     * InterstitialAd.load completes later through the callback, so the value returned is whatever
     * an earlier load stored: null before any load succeeds.
     */
    public InterstitialAd getmInterstitialAd(Context context, String pathId) {

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, pathId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i("ContentValues", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.i("ContentValues", loadAdError.getMessage());
                        // A failed load clears any ad stored before, so the next call returns
                        // null.
                        mInterstitialAd = null;
                    }
                });
return mInterstitialAd;
    }
}
