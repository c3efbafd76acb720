/*
 * Robolectric tests of the RateDia rating dialog, each run on a dialog shown by showDialog over a
 * fresh Policy activity. rate sets the RatingBar's value in code, and face reads back which
 * drawable resource the face image was created from. Together they cover the go button's three
 * outcomes (no rating, a low rating, a high rating), the face for each star count and the maybe
 * button.
 */
package com.norlevio.skull.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.RatingBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RateDiaTest {
    private Activity activity;
    private RateDia dialog;

    @Before
    public void showDialog() {
        // Policy is only a host activity whose started intents the shadow records.
        activity = Robolectric.buildActivity(Policy.class).setup().get();
        dialog = new RateDia(activity);
        dialog.show();
    }

    private void rate(float stars) {
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(stars);
    }

    private int face() {
        // getCreatedFromResId reports the resource id the drawable was built from, so faces are
        // compared by id instead of by pixels.
        return shadowOf(((ImageView) dialog.findViewById(R.id.ratingImg)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void goAsksForARatingThenThanksForALowOne() {
        dialog.findViewById(R.id.goRateBtn).performClick();
        // The rating is still the untouched default here, so the dialog must stay open. The
        // expected text ends in a space and has to match the dialog's message exactly.
        assertEquals("You did not choose a rating yet ", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // Three stars takes the low path: a thank-you toast, the dialog closes and no store intent
        // is started.
        rate(3);
        dialog.findViewById(R.id.goRateBtn).performClick();
        assertEquals("Thank you for rating us", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void highRatingOpensTheStoreListingAndCloses() {
        // Four stars takes the store path. Together with the three-star case, this puts the cut
        // between 3 and 4.
        rate(4);
        dialog.findViewById(R.id.goRateBtn).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The intent is aimed at the Play Store app package, with the web listing URL as its data.
        assertEquals("com.android.vending", store.getPackage());
        assertEquals("https://play.google.com/store/apps/details?id=com.norlevio.skull.wallpapers", store.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void faceFollowsTheStars() {
        // Indexed by stars - 1: one star maps to dispointed, and so on up to five stars mapping to
        // great.
        int[] faces = {R.drawable.dispointed, R.drawable.reculant, R.drawable.okay, R.drawable.nice, R.drawable.great};
        for (int stars = 1; stars <= 5; stars++) {
            rate(stars);
            assertEquals("face for " + stars, faces[stars - 1], face());
        }
    }

    @Test
    public void maybeCloses() {
        dialog.findViewById(R.id.maybeBtn).performClick();
        assertFalse(dialog.isShowing());
    }
}
