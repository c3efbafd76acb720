/*
 * Robolectric tests that open each wallpaper screen with its extra, wait for Glide to put an image
 * in wallcyImg, then tap the set button. For the bundled screen, the wallpaper manager must report
 * the same resource id. For the online screen, the address is a file URI to skull7.png in the
 * source tree, and the system wallpaper bitmap must match the one on screen pixel for pixel.
 */
package com.norlevio.skull.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class WallpaperScreensTest {

    /** Glide decodes on its own threads: idle the main looper until the image arrives. */
    static void awaitImage(Activity activity) throws InterruptedException {
        ImageView wallpaperImg = activity.findViewById(R.id.wallcyImg);
        // Bounded at 200 rounds, about five seconds, so a load that never completes fails at the
        // assertNotNull below instead of hanging.
        for (int i = 0; i < 200 && wallpaperImg.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertNotNull("image shown", wallpaperImg.getDrawable());
    }

    @Test
    public void bundledWallpaperIsShownAndSet() throws Exception {
        Intent intent = new Intent().putExtra("wallcyId", R.drawable.skull5);
        SkullShowActivity activity = Robolectric.buildActivity(SkullShowActivity.class, intent).setup().get();
        awaitImage(activity);

        activity.findViewById(R.id.MakeItWally).performClick();

        // setResource records the id, so the bundled screen is checked by id rather than by
        // pixels.
        assertTrue(WallpaperManager.getInstance(activity).hasResourceWallpaper(R.drawable.skull5));
        assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlineWallpaperIsShownAndSet() throws Exception {
        // A file URI lets Glide load from disk. The path is relative to the working directory, so
        // the test must run from the module root.
        String url = new File("src/main/res/drawable/skull7.png").toURI().toString();
        Intent intent = new Intent().putExtra("wallcyUrl", url);
        OnlineSkullShow activity = Robolectric.buildActivity(OnlineSkullShow.class, intent).setup().get();
        awaitImage(activity);

        activity.findViewById(R.id.OMakeItWally).performClick();

        // FLAG_SYSTEM reads back the home-screen wallpaper that setBitmap wrote.
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertNotNull(wallpaper);
        Bitmap shown = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.wallcyImg)).getDrawable()).getBitmap();
        // sameAs compares size, config and pixels, which confirms the screen saved exactly the
        // drawable it displays.
        assertTrue("the shown image is the wallpaper", shown.sameAs(wallpaper));
        assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast());
    }
}
