/*
 * Displays a remote image whose URL arrives in the launching intent's "wallcyUrl" extra, and on a
 * button tap copies the bitmap shown in that view into the system wallpaper. Glide loads the image
 * asynchronously into wallcyImg. That view is the only state the load and the click share: the
 * click handler reads whatever Glide has placed there. If the tap comes before loading finishes,
 * there is no drawable yet, so the handler shows a toast and returns.
 */
package com.norlevio.skull.wallpapers;

import android.app.WallpaperManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import java.io.IOException;

/**
 * Shows the image at the URL passed as "wallcyUrl" and sets it as the device wallpaper.
 */
public class OnlineSkullShow extends AppCompatActivity {
    ImageView imageView;
    Button button;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_skull_show);
        imageView = findViewById(R.id.wallcyImg);
        // The load finishes later, so imageView has no drawable straight after this line, and the
        // click handler cannot assume one is present.
        Glide.with(this).load(getIntent().getStringExtra("wallcyUrl")).into(imageView);
        button = findViewById(R.id.OMakeItWally);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The image is only there once Glide has loaded it.
                BitmapDrawable wallpaper = (BitmapDrawable) imageView.getDrawable();
                if (wallpaper == null) {
                    Toast.makeText(OnlineSkullShow.this, "The wallpaper is still loading", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    // The bitmap written is the one already on screen, not a fresh download, so
                    // the wallpaper matches what the user sees. setBitmap's IOException is
                    // reported by the toast below.
                    WallpaperManager.getInstance(OnlineSkullShow.this).setBitmap(wallpaper.getBitmap());
                    Toast.makeText(OnlineSkullShow.this, "Wallpaper set", Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    Toast.makeText(OnlineSkullShow.this, "Could not set the wallpaper", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
