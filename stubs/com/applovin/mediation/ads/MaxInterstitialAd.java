// Stand-in for the AppLovin SDK's interstitial (no ad service here): loadAd reports the ad
// loaded; showAd logs what it showed, then reports it displayed and hidden, which uses it up.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    private final String adUnitId;
    private final Activity activity;
    private final MaxAd ad = new MaxAd() {
    };
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    /**
     * Synchronous, unlike AppLovin's network load.
     */
    public void loadAd() {
        ready = true;
        listener.onAdLoaded(ad);
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        ready = false;
        Log.i("MaxInterstitialAd", "showed " + adUnitId + " over " + activity.getClass().getSimpleName());
        listener.onAdDisplayed(ad);
        // Real ads hide on close.
        listener.onAdHidden(ad);
    }
}
