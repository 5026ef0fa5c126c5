/*
 * Puts ads into the calling activity's views and holds a screen's next step behind an
 * interstitial. The interstitial passes through the one static field: loadInterestitialAds fills
 * it on a successful load, and show_INTERSTIAL takes it and clears it. So each loaded ad shows at
 * most once, and a show with none ready just runs the callback.
 */
package com.aldenex.smartpanasonicacremotecontrol.ads;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aldenex.smartpanasonicacremotecontrol.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Banner, interstitial and native ads for every screen. Each screen's action runs through
 * show_INTERSTIAL, which shows the interstitial loaded beforehand, if any, and then calls back.
 */
public class GoogleAdsManager {
    // Google's sample ad unit ids.
    private static final String BANNER_ID = "ca-app-pub-3940256099942544/6300978111";
    private static final String INTERSTITIAL_ID = "ca-app-pub-3940256099942544/1033173712";
    private static final String NATIVE_ID = "ca-app-pub-3940256099942544/2247696110";

    /**
     * Shared by every activity; null means none is ready, and a later successful load replaces one
     * not yet shown.
     */
    private static InterstitialAd interstitialAd;

    public interface MyCallback {
        void callbackCall();
    }

    /**
     * Needs banner_container in the activity's layout; each call adds one more AdView to it.
     */
    public static void loadBannerAds(Activity activity) {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(BANNER_ID);
        ViewGroup container = activity.findViewById(R.id.banner_container);
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public static void loadInterestitialAds(Activity activity) {
        // Only success is handled: a failed load leaves the field as it was.
        InterstitialAd.load(activity, INTERSTITIAL_ID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }
        });
    }

    public static void loaNative(Activity activity) {
        // Both views are looked up before the load, so the layout must hold native_ad_view and
        // native_headline; the ad is bound only after its headline view is filled and registered.
        NativeAdView adView = activity.findViewById(R.id.native_ad_view);
        TextView headline = activity.findViewById(R.id.native_headline);
        new AdLoader.Builder(activity, NATIVE_ID).forNativeAd(nativeAd -> {
            headline.setText(nativeAd.getHeadline());
            adView.setHeadlineView(headline);
            adView.setNativeAd(nativeAd);
        }).build().loadAd(new AdRequest.Builder().build());
    }

    /** Shows the loaded interstitial and calls back once it is closed or fails to show; with none loaded, calls back at once. */
    public static void show_INTERSTIAL(Activity activity, MyCallback callback) {
        // Kept in a local so the field can be cleared before the show.
        InterstitialAd ad = interstitialAd;
        if (ad == null) {
            callback.callbackCall();
            return;
        }
        // An interstitial is shown once only.
        interstitialAd = null;
        // Set before show so that both closing and a failed show reach the caller.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                callback.callbackCall();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                callback.callbackCall();
            }
        });
        ad.show(activity);
    }
}
