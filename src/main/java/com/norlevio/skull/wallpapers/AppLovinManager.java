/*
 * Manages a single interstitial ad for the app through the AppLovin MAX SDK. The constructor
 * initializes the SDK, and once initialization completes it builds the ad and starts its first
 * load. The listener keeps an ad loaded: it reloads after the ad is hidden, after a failed
 * display, and, with a growing delay, after a failed load. Screens call showInter to display the
 * ad, which goes ahead only when the ad is ready and at least 30 seconds have passed since the
 * last one was shown.
 */
package com.norlevio.skull.wallpapers;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import java.util.concurrent.TimeUnit;

public class AppLovinManager {
    /**
     * Shared instance: getInstance creates it on first use and release clears it.
     */
    private static AppLovinManager instance;
    private MaxInterstitialAd interstitialAd;
    String interstitialAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    private int retryAttempt = 0;
    private Context context;
    private long lastAdShownTimeMillis;
    private Activity currentActivity;

    public AppLovinManager(Context context) {
        // The context must be an Activity, or this cast throws ClassCastException.
        this.currentActivity = (Activity) context;
        this.context = context;
        AppLovinSdk.getInstance(context).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this.context, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                // The ad is created only after SDK initialization finishes, so until then
                // interstitialAd stays null and ready returns false.
                createInterstitialAd();
            }
        });
    }

    public static synchronized AppLovinManager getInstance(Context context) {
        if (instance == null) {
            // The context is used only on the first call; later calls return the existing instance
            // and ignore the argument.
            instance = new AppLovinManager(context);
        }
        return instance;
    }

    /**
     * Called when a screen is destroyed, so the static instance does not keep it.
     */
    public static synchronized void release() {
        instance = null;
    }

    public void createInterstitialAd() {
        // The ad is built with the activity that is current at this moment; later
        // setCurrentActivity calls do not rebuild it.
        interstitialAd = new MaxInterstitialAd(interstitialAdUnitId, currentActivity);
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                // Resets the backoff so the next load failure waits 2 seconds again.
                retryAttempt = 0;
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                // Retry with exponential backoff, capped at 64 seconds
                retryAttempt++;
                // The delay is 2^min(6, attempt) seconds: attempt 1 waits 2 s, attempt 3 waits 8
                // s, and attempt 6 or later waits 64 s.
                long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        interstitialAd.loadAd();
                    }
                }, delayMillis);

            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                interstitialAd.loadAd();
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {
                // Starts the next load as soon as the shown ad closes, so one is ready for the
                // following showInter.
                interstitialAd.loadAd();
            }
        });
        interstitialAd.loadAd();
    }

    public void setCurrentActivity(Activity activity, Context context) {
        this.currentActivity = activity;
        this.context = context;
    }

    // Method to show an interstitial ad
    public void showInter() {
        long currentTimeMillis = System.currentTimeMillis();
        long timeSinceLastAdMillis = currentTimeMillis - lastAdShownTimeMillis;
        if (currentActivity != null && interstitialAd != null && interstitialAd.isReady()) {

            // lastAdShownTimeMillis starts at 0, so the first ready ad always passes this check;
            // after that, a call 20 s after a show is skipped and a call at 31 s shows.
            if (timeSinceLastAdMillis >= TimeUnit.SECONDS.toMillis(30)) {
                interstitialAd.showAd();
                // The timestamp is updated only when an ad is actually shown, not when a call is
                // skipped.
                lastAdShownTimeMillis = currentTimeMillis;
            }
        }
    }

    public boolean ready() {
        if (interstitialAd != null) {
            return interstitialAd.isReady();
        } else {
            return false;
        }
    }
}
