package com.valteza.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valteza.util.Constants;
import com.valteza.videofilter.R;

/**
 * Grid cells of the Effects and Filter screens: each image over the video's thumbnail, the cell
 * at Constants.selectedEffect framed in the app colour. The grid handles the clicks.
 */
public class FilterAdapter extends BaseAdapter {

    Context con;
    Integer[] images;
    Bitmap videoThumb;
    int size;

    public FilterAdapter(Context con, Integer[] images, int height, int width, Bitmap videoThumb) {
        this.con = con;
        this.images = images;
        this.videoThumb = videoThumb;
        // a fifth of the screen width, as the screens size their grid
        size = (int) (0.2 * width);
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public Object getItem(int position) {
        return images[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FrameLayout cell = (FrameLayout) convertView;
        if (cell == null) {
            cell = new FrameLayout(con);
            cell.setLayoutParams(new AbsListView.LayoutParams(size, size));
            cell.setPadding(size / 16, size / 16, size / 16, size / 16);
            ImageView thumb = new ImageView(con);
            thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
            thumb.setImageBitmap(videoThumb);
            ImageView effect = new ImageView(con);
            effect.setScaleType(ImageView.ScaleType.FIT_XY);
            cell.addView(thumb);
            cell.addView(effect);
        }
        ((ImageView) cell.getChildAt(1)).setImageResource(images[position]);
        cell.setBackgroundResource(position == Constants.selectedEffect ? R.color.appColor : R.color.dark_gray);
        return cell;
    }
}
