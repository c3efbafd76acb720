/*
 * Robolectric tests of AppLovinManager's ad pacing and lifetime. adsShown counts log lines tagged
 * MaxInterstitialAd that start with "showed", which MaxInterstitialAd.showAd writes on each
 * display, so ad frequency is measured from the log. The first test shows twice back to back and
 * expects a single display. The second checks that a destroyed SkullHome does not pass its manager
 * to the next one.
 */
package com.norlevio.skull.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppLovinManagerTest {

    private static long adsShown() {
        return ShadowLog.getLogsForTag("MaxInterstitialAd").stream().filter(l -> l.msg.startsWith("showed")).count();
    }

    @Test
    public void showsAtMostOneAdEveryThirtySeconds() {
        // Policy serves only as a live Activity to host the manager.
        Activity activity = Robolectric.buildActivity(Policy.class).setup().get();
        AppLovinManager manager = new AppLovinManager(activity);

        manager.showInter();
        assertEquals(1, adsShown());
        // An ad is ready again after the first display. So if the second call shows nothing, the
        // thirty-second rule refused it, not a missing ad.
        assertTrue("the next ad is loaded after the shown one is hidden", manager.ready());

        // This call comes immediately, well inside thirty seconds of the first display.
        manager.showInter();
        assertEquals(1, adsShown());
    }

    @Test
    public void aFinishedHomeScreenIsNotKept() {
        ActivityController<SkullHome> home = Robolectric.buildActivity(SkullHome.class).setup();
        AppLovinManager manager = home.get().appLovinManager;
        // Running the full pause-stop-destroy path reaches SkullHome.onDestroy, which calls
        // AppLovinManager.release.
        home.pause().stop().destroy();
        assertNotSame(manager, Robolectric.buildActivity(SkullHome.class).setup().get().appLovinManager);
    }
}
