/*
 * RecyclerView adapter that shows bundled wallpapers from a list of drawable resource ids, one
 * cell per id, loaded with Glide. Tapping a cell asks the shared ad manager to show an
 * interstitial and then opens the wallpaper screen with that cell's id.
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

public class SkullAdapter extends RecyclerView.Adapter<SkullAdapter.ViewHolder> {
    ArrayList<Integer> wallpaperIds;
    Context context;
    AppLovinManager appLovinManager;

    public SkullAdapter(ArrayList<Integer> wallpaperIds, Context context, AppLovinManager appLovinManager) {
        this.wallpaperIds = wallpaperIds;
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
        // Captured here so the click listener opens the wallpaper bound at this moment, even if
        // the holder is reused later.
        int wallpaperId = wallpaperIds.get(position);
        Glide.with(context).load(wallpaperIds.get(position)).into(holder.wallpaperImg);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The manager may skip the ad because it is not ready or one was shown under 30 s
                // ago; the screen opens either way.
                appLovinManager.showInter();
                Intent intent = new Intent(context, SkullShowActivity.class);
                // The opened screen must read the id under this same extra key.
                intent.putExtra("wallcyId", wallpaperId);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return wallpaperIds.size();
    }

    public void clearRecy() {
        // Empties the same list object passed to the constructor, so the caller's list is emptied
        // too and getItemCount then returns 0.
        wallpaperIds.clear();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView wallpaperImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            wallpaperImg = itemView.findViewById(R.id.wallcyThingImg);
        }
    }
}
