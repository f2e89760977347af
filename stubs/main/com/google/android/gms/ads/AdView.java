/*
 * Stand-in for Google Mobile Ads' AdView (com.google.android.gms.ads, an ad service): a plain
 * view that takes the banner's place in the layouts and loads and shows no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}
