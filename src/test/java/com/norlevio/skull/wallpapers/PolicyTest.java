/*
 * Robolectric tests of the Policy screen's WebView. They check that it loads the policy address
 * with JavaScript enabled. They also check that the back arrow steps back through page history
 * while any exists and finishes the activity when none is left. ShadowWebView lets the test set
 * canGoBack and count goBack calls.
 */
package com.norlevio.skull.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class PolicyTest {

    @Test
    public void loadsThePolicyPage() {
        Policy policy = Robolectric.buildActivity(Policy.class).setup().get();
        WebView page = policy.findViewById(R.id.Privacy_page);
        assertEquals("https://privacy.example/policy", shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void backArrowWalksThePageHistoryThenCloses() {
        Policy policy = Robolectric.buildActivity(Policy.class).setup().get();
        ShadowWebView page = shadowOf((WebView) policy.findViewById(R.id.Privacy_page));

        // With history available, one click should produce one goBack and leave the activity
        // running.
        page.setCanGoBack(true);
        policy.findViewById(R.id.PrivacybackArrow).performClick();
        assertEquals(1, page.getGoBackInvocations());
        assertFalse(policy.isFinishing());

        page.setCanGoBack(false);
        policy.findViewById(R.id.PrivacybackArrow).performClick();
        // The count stays at 1: without history the click finishes the activity instead of calling
        // goBack.
        assertEquals(1, page.getGoBackInvocations());
        assertTrue(policy.isFinishing());
    }
}
