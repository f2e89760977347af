/*
 * Supplies the palette's colour swatches to a list: each row is a square image filled with one
 * colour from the given list. A tap first asks the CenterLockHorizontalScrollview to centre that
 * position with the given highlight style, then passes the colour to
 * CreateMultipleVideoCollageActivity. The context given to the constructor must therefore be that
 * activity, or the cast in the tap fails.
 */
package com.valteza.multiplevideocollage.Adapters;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.valteza.multiplevideocollage.CreateMultipleVideoCollageActivity;
import com.valteza.util.CenterLockHorizontalScrollview;

import java.util.ArrayList;

/**
 * The palette's colour swatches. A tap centres the swatch and sets the border colour.
 */
public class ColorAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<Integer> colours;
    private CenterLockHorizontalScrollview scrollView;
    private int highlightStyle;

    public ColorAdapter(Context context, ArrayList<Integer> colours, CenterLockHorizontalScrollview scrollView, int highlightStyle) {
        this.context = context;
        this.colours = colours;
        this.scrollView = scrollView;
        this.highlightStyle = highlightStyle;
    }

    @Override
    public int getCount() {
        return colours.size();
    }

    @Override
    public Object getItem(int position) {
        return colours.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The swatch is 36 density-independent pixels; at density 2 it is 72 px square with 9 px
        // padding on each side.
        int size = (int) (36 * context.getResources().getDisplayMetrics().density);
        // The colour is the swatch's image, so the highlight that setCenter puts in its background
        // frames it.
        ImageView swatch = new ImageView(context);
        swatch.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        swatch.setPadding(size / 8, size / 8, size / 8, size / 8);
        swatch.setImageDrawable(new ColorDrawable(colours.get(position)));
        swatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Centring runs before the border colour is applied. Because position is final,
                // each listener keeps its own row's index.
                scrollView.setCenter(context, position, highlightStyle);
                ((CreateMultipleVideoCollageActivity) context).colorPallateFunctionality(colours.get(position));
            }
        });
        return swatch;
    }
}
