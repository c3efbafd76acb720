/*
 * Shows a bundled drawable whose resource id arrives as the "wallcyId" extra, and on a button tap
 * installs that same resource as the system wallpaper. The handler does not read the view: the id
 * captured in onCreate feeds both Glide and WallpaperManager.setResource. So a tap works even
 * before the preview has drawn.
 */
package com.norlevio.skull.wallpapers;

import android.app.WallpaperManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import java.io.IOException;

/**
 * Shows the bundled drawable passed as "wallcyId" and sets it as the device wallpaper.
 */
public class SkullShowActivity extends AppCompatActivity {
    ImageView imageView;
    Button button;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skull_show);
        // 0 is the fallback when the extra is absent. Both the preview and setResource rely on the
        // caller supplying a real id.
        int wallpaperId = getIntent().getIntExtra("wallcyId", 0);
        imageView = findViewById(R.id.wallcyImg);
        Glide.with(this).load(wallpaperId).into(imageView);
        button = findViewById(R.id.MakeItWally);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // wallpaperId is never reassigned, which lets the anonymous listener capture
                    // it. setResource's IOException becomes the failure toast.
                    WallpaperManager.getInstance(SkullShowActivity.this).setResource(wallpaperId);
                    Toast.makeText(SkullShowActivity.this, "Wallpaper set", Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    Toast.makeText(SkullShowActivity.this, "Could not set the wallpaper", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
