/*
 * Shows the privacy policy page in an in-app WebView. Its back arrow steps back through the
 * WebView's page history and closes the screen once there is no earlier page.
 */
package com.norlevio.skull.wallpapers;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class Policy extends AppCompatActivity {
    WebView webView;
    ImageView imageView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
        webView = findViewById(R.id.Privacy_page);
        // A plain WebViewClient keeps link navigation inside this WebView rather than handing it
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl("https://privacy.example/policy");
        webView.getSettings().setJavaScriptEnabled(true);
        imageView = findViewById(R.id.PrivacybackArrow);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes back one page while history exists; on the first page the arrow closes the
                // activity instead.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });
    }
}
