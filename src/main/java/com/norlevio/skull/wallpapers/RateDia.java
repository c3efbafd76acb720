/*
 * Dialog that asks the user for a star rating. Moving the rating bar swaps in the face image for
 * that rating band, replays a grow-in animation and records the value. The go button acts on the
 * recorded value: with no rating it shows a reminder, with 4 stars or more it opens the app's
 * store listing, and with a lower rating it closes with a thank-you. The maybe button only closes
 * the dialog.
 */
package com.norlevio.skull.wallpapers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

public class RateDia extends Dialog {
    /**
     * Zero means no rating has been chosen yet; it is updated on each rating bar change.
     */
    private float userRate = 0;
    Context ct;

    public RateDia(@NonNull Context context) {
        super(context);
        this.ct = context;

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rate_dia);
        AppCompatButton goBtn = findViewById(R.id.goRateBtn);
        AppCompatButton maybeBtn = findViewById(R.id.maybeBtn);
        RatingBar ratingBar = findViewById(R.id.ratingBar);
        ImageView ratingImg = findViewById(R.id.ratingImg);
        goBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The comparison uses the last value from the rating bar listener, not a fresh
                // read of the bar.
                if (userRate == 0)
                    Toast.makeText(ct, "You did not choose a rating yet ", Toast.LENGTH_LONG).show();
                else if (userRate >= 4) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // Builds the store listing link from this app's own package name.
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + ct.getApplicationContext().getPackageName()));
                    intent.setPackage("com.android.vending");
                    ct.startActivity(intent);
                    dismiss();
                } else {
                    dismiss();
                    Toast.makeText(ct, "Thank you for rating us", Toast.LENGTH_LONG).show();
                }
            }
        });
        maybeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                // The bands include their upper bound: 1.0 shows the disappointed face, 2.5 falls
                // in the v <= 3 band, and 4.5 falls in the v <= 5 band.
                if (v <= 1) {
                    ratingImg.setImageResource(R.drawable.dispointed);
                } else if (v <= 2) {
                    ratingImg.setImageResource(R.drawable.reculant);
                } else if (v <= 3) {
                    ratingImg.setImageResource(R.drawable.okay);
                } else if (v <= 4) {
                    ratingImg.setImageResource(R.drawable.nice);
                } else if (v <= 5) {
                    ratingImg.setImageResource(R.drawable.great);
                }
                animate(ratingImg);
                // Dragging the bar back to 0 stores 0, so the go button asks for a rating again.
                userRate = v;
            }
        });

    }


    private void animate(ImageView ratingImg) {
        // Scales the image from 0 to full size around its center over 200 ms; fill-after keeps it
        // at full size when the animation ends.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setDuration(200);
        ratingImg.startAnimation(scaleAnimation);
    }

}
