/*
 * Robolectric tests that start SkullHome through the package's launch intent and drive its grid.
 * tapTile idles the main looper so RecyclerView binds its holders, clicks the tile at a position
 * and returns the intent that click started. tapOnCardAndWait clicks the online button and polls
 * until the progress bar hides, because the links are read on a background thread. One test serves
 * stubs/wallpapers through a local python3 http.server and compares the grid with that directory's
 * links.txt; another runs with no server to cover the failure path.
 */
package com.norlevio.skull.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SkullHomeTest {
    private Intent launch;
    private SkullHome home;
    private RecyclerView wallyRec;

    @Before
    public void startFromTheLauncher() {
        // Starting from the launcher intent also checks that SkullHome is the activity the package
        // exposes for launch.
        launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        home = Robolectric.buildActivity(SkullHome.class, launch).setup().get();
        wallyRec = home.findViewById(R.id.wallyRec);
    }

    private Intent tapTile(int position) {
        // Without idling, pending layout passes have not run and findViewHolderForAdapterPosition
        // can return null.
        shadowOf(Looper.getMainLooper()).idle();
        wallyRec.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    private void tapOnCardAndWait() throws InterruptedException {
        home.findViewById(R.id.onCard).performClick();
        View progressBar = home.findViewById(R.id.progressBar);
        assertEquals(View.VISIBLE, progressBar.getVisibility());
        // Up to 200 polls of 25 ms, about five seconds, while the background read finishes. Idling
        // each round runs the posted UI runnable that hides the bar.
        for (int i = 0; i < 200 && progressBar.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, progressBar.getVisibility());
    }

    @Test
    public void startShowsTheBundledGallery() {
        assertEquals(SkullHome.class.getName(), launch.getComponent().getClassName());
        assertTrue(wallyRec.getAdapter() instanceof SkullAdapter);
        assertEquals(34, wallyRec.getAdapter().getItemCount());
        // The manager for this screen must report ready right after launch.
        assertTrue(AppLovinManager.getInstance(home).ready());
    }

    @Test
    public void bundledTileOpensItsWallpaper() {
        Intent shown = tapTile(0);
        assertEquals(SkullShowActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals(R.drawable.skull1, shown.getIntExtra("wallcyId", 0));
    }

    @Test
    public void onlineGalleryShowsTheServedLinksThenBundledAgain() throws Exception {
        List<String> links = Files.readAllLines(Paths.get("stubs/wallpapers/links.txt"));
        // python3 must be on the PATH. The server listens on loopback only, on port 8000, and
        // serves the directory that holds links.txt.
        Process host = new ProcessBuilder("python3", "-m", "http.server", "8000", "--bind", "127.0.0.1",
                "--directory", "stubs/wallpapers").inheritIO().start();
        try {
            // Up to 200 connect attempts 25 ms apart, so the click is not sent before the server
            // is listening.
            for (int i = 0; i < 200; i++) {
                try (Socket listening = new Socket("127.0.0.1", 8000)) {
                    break;
                } catch (IOException notYet) {
                    Thread.sleep(25);
                }
            }
            tapOnCardAndWait();
        } finally {
            // Stopping the server in finally frees port 8000 for later runs, even when the wait or
            // the click fails.
            host.destroy();
            host.waitFor();
        }
        assertTrue(wallyRec.getAdapter() instanceof SkullAdapterOnline);
        assertEquals(links.size(), wallyRec.getAdapter().getItemCount());
        // Position 1 must map to the second line of links.txt, which checks order and not just
        // count.
        Intent shown = tapTile(1);
        assertEquals(OnlineSkullShow.class.getName(), shown.getComponent().getClassName());
        assertEquals(links.get(1), shown.getStringExtra("wallcyUrl"));

        // Switching back must rebuild the bundled list to exactly 34 tiles.
        home.findViewById(R.id.offCard).performClick();
        assertTrue(wallyRec.getAdapter() instanceof SkullAdapter);
        assertEquals(34, wallyRec.getAdapter().getItemCount());
    }

    @Test
    public void onlineGalleryWithTheHostDownSaysSoAndKeepsTheList() throws Exception {
        // No server is started here, so the read fails, readLinks returns null and the bundled
        // adapter stays in place.
        tapOnCardAndWait();
        assertEquals("Could not load the online wallpapers", ShadowToast.getTextOfLatestToast());
        assertTrue(wallyRec.getAdapter() instanceof SkullAdapter);
        assertEquals(34, wallyRec.getAdapter().getItemCount());
    }

    @Test
    public void privacyAndRateEntries() {
        home.findViewById(R.id.PPBtn).performClick();
        assertEquals(Policy.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        home.findViewById(R.id.rateBtn).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RateDia);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
