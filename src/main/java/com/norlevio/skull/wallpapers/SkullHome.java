/*
 * Launcher screen with a two-column grid that switches between the 34 bundled drawables and a list
 * of image links read from the address in R.string.linksUrl. The bundled ids live in the
 * wallpaperIds field, which is shared with the SkullAdapter created once in onCreate. The online
 * list is read on a background thread by readLinks and handed back to the UI thread, where a new
 * SkullAdapterOnline replaces the grid's adapter. The AppLovinManager obtained here is passed to
 * both adapters and released in onDestroy.
 */
package com.norlevio.skull.wallpapers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The launcher screen: the bundled wallpapers, or the online ones listed at R.string.linksUrl.
 */
public class SkullHome extends AppCompatActivity {
    RecyclerView recyclerView;
    ProgressBar progressBar;
    /**
     * Passed by reference to SkullAdapter. addSkulls only appends, so any refill must empty the
     * list first or the ids would repeat.
     */
    ArrayList<Integer> wallpaperIds = new ArrayList<>();
    SkullAdapter skullAdapter;
    AppLovinManager appLovinManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skull_home);
        appLovinManager = AppLovinManager.getInstance(this);
        progressBar = findViewById(R.id.progressBar);
        recyclerView = findViewById(R.id.wallyRec);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        skullAdapter = new SkullAdapter(wallpaperIds, this, appLovinManager);
        // The list is filled before the adapter is attached, so the first layout already has all
        // 34 tiles.
        addSkulls();
        recyclerView.setAdapter(skullAdapter);
        findViewById(R.id.offCard).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Must run before addSkulls. The tests expect exactly 34 tiles after this tap, not
                // 68, so clearRecy has to leave the list empty.
                skullAdapter.clearRecy();
                addSkulls();
                // Re-attaching is needed because the online branch may have replaced the grid's
                // adapter with a SkullAdapterOnline.
                recyclerView.setAdapter(skullAdapter);
                skullAdapter.notifyDataSetChanged();
            }
        });
        findViewById(R.id.onCard).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bar stays visible until the posted runnable hides it, whether the read
                // succeeds or fails.
                progressBar.setVisibility(View.VISIBLE);
                // Keeps network access off the main thread: readLinks blocks on the connection and
                // on each line it reads.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        ArrayList<String> wallpaperLinks = readLinks();
                        // Views may only be changed on the UI thread, so the result is posted back
                        // here.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressBar.setVisibility(View.GONE);
                                // null marks a failed read. The current adapter is kept, so the
                                // bundled grid stays on screen. An empty file gives an empty list
                                // rather than null, and that shows an empty grid.
                                if (wallpaperLinks == null) {
                                    Toast.makeText(SkullHome.this, "Could not load the online wallpapers", Toast.LENGTH_SHORT).show();
                                } else {
                                    recyclerView.setAdapter(new SkullAdapterOnline(wallpaperLinks, SkullHome.this, appLovinManager));
                                }
                            }
                        });
                    }
                }).start();
            }
        });
        findViewById(R.id.PPBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SkullHome.this, Policy.class));
            }
        });
        findViewById(R.id.rateBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new RateDia(SkullHome.this).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called when this screen is destroyed. The tests expect the next SkullHome to receive a
        // different manager instance afterwards.
        AppLovinManager.release();
    }

    private void addSkulls() {
        // Appends the ids in order skull1 to skull34, so adapter position 0 is skull1. The tests
        // check both the count of 34 and that first id.
        Collections.addAll(wallpaperIds, R.drawable.skull1, R.drawable.skull2, R.drawable.skull3,
                R.drawable.skull4, R.drawable.skull5, R.drawable.skull6, R.drawable.skull7, R.drawable.skull8,
                R.drawable.skull9, R.drawable.skull10, R.drawable.skull11, R.drawable.skull12, R.drawable.skull13,
                R.drawable.skull14, R.drawable.skull15, R.drawable.skull16, R.drawable.skull17, R.drawable.skull18,
                R.drawable.skull19, R.drawable.skull20, R.drawable.skull21, R.drawable.skull22, R.drawable.skull23,
                R.drawable.skull24, R.drawable.skull25, R.drawable.skull26, R.drawable.skull27, R.drawable.skull28,
                R.drawable.skull29, R.drawable.skull30, R.drawable.skull31, R.drawable.skull32, R.drawable.skull33,
                R.drawable.skull34);
    }

    /**
     * Runs off the main thread; one link a line, or null when the list cannot be read.
     */
    private ArrayList<String> readLinks() {
        ArrayList<String> wallpaperLinks = new ArrayList<>();
        // InputStreamReader here uses the platform default charset. try-with-resources closes the
        // stream on success and on failure.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new URL(getString(R.string.linksUrl)).openStream()))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are kept verbatim, blank ones included. A three-line file yields three
                // links in file order, and grid position n maps to line n.
                wallpaperLinks.add(line);
            }
        } catch (IOException e) {
            // Any IOException, including a MalformedURLException from a bad address, yields null
            // rather than a partial list.
            return null;
        }
        return wallpaperLinks;
    }
}
