/*
 * RecyclerView adapter for wallpapers addressed by URL strings; each cell loads its image from its
 * link with Glide. A tap asks the shared ad manager for an interstitial, then opens the online
 * wallpaper screen with that cell's URL.
 */
package com.norlevio.skull.wallpapers;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class SkullAdapterOnline extends RecyclerView.Adapter<SkullAdapterOnline.ViewHolder> {
    ArrayList<String> wallpaperLinks;
    Context context;
    AppLovinManager appLovinManager;

    public SkullAdapterOnline(ArrayList<String> wallpaperLinks, Context context, AppLovinManager appLovinManager) {
        this.wallpaperLinks = wallpaperLinks;
        this.context = context;
        this.appLovinManager = appLovinManager;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.skull_thing, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Held in a local so the listener opens the URL bound now, not whatever a reused holder
        // shows later.
        String wallpaperUrl = wallpaperLinks.get(position);
        Glide.with(context).load(wallpaperLinks.get(position)).into(holder.wallpaperImg);
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The ad may be skipped by the manager's readiness and 30-second checks; the
                // screen still opens.
                appLovinManager.showInter();
                Intent intent = new Intent(context, OnlineSkullShow.class);
                // The opened screen must read the link under this same extra key.
                intent.putExtra("wallcyUrl", wallpaperUrl);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return wallpaperLinks.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView wallpaperImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            wallpaperImg = itemView.findViewById(R.id.wallcyThingImg);
        }
    }
}
