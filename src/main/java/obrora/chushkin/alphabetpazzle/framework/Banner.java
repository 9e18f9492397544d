package obrora.chushkin.alphabetpazzle.framework;

import android.content.Context;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Ad helpers built on the Google Mobile Ads SDK.
 */
public class Banner {



    /**
     * Пометка рекламных запросов как ориентированных на детей
     */
    public static void setChildDitected(){

        MobileAds.setRequestConfiguration(
                MobileAds.getRequestConfiguration()
                        .toBuilder()
                        .setTagForChildDirectedTreatment(
                                RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
                        .build());
    }

    /**
     * Инициализация рекламного банера однажды и добавления в LinearLayout mainLinear
     * @param context Context
     * @param bannerKey AddKeyIdFomGoogle
     * @param adSize не используется, всегда AdSize.BANNER
     * @param is не используется
     * @param mainLinear контейнер для баннера
     */
    public static com.google.android.gms.ads.AdView setReklamaBanner(Context context, String bannerKey, AdSize adSize, boolean is, LinearLayout mainLinear){

        // Every call adds a new AdView to mainLinear. Ad size and unit id must both be set before
        // loadAd.
        com.google.android.gms.ads.AdView mAdView;

            mAdView = new com.google.android.gms.ads.AdView(context);

            mAdView.setAdSize(AdSize.BANNER);
            mAdView.setAdUnitId(bannerKey);

            mainLinear.addView(mAdView);
            com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

        return mAdView;
    }

    /**
     * The returned InterstitialAd is whatever InterstitialAdSDK provides for this key.
     */
    public static InterstitialAd setReklamaBannerFullScreen(Context context, String bannerKeyFullScreen){

        return (new InterstitialAdSDK()).getmInterstitialAd(context,bannerKeyFullScreen);

    }



}
