/*
 * Shows a grid of collage layout thumbnails, loaded from an array of drawable resource ids, and
 * opens the collage editor for the one that is tapped. Each cell is sized from the display width
 * read in the constructor. On a tap, the holder turns its adapter position into an editor position
 * using the category offset. It then starts CreateMultipleVideoCollageActivity with that position
 * and finishes the hosting activity.
 */
package com.valteza.multiplevideocollage.Adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valteza.multiplevideocollage.CreateMultipleVideoCollageActivity;
import com.valteza.multiplevideocollage.MultipleCollageActivity;
import com.valteza.videofilter.R;
import com.squareup.picasso.Picasso;

public class CollageRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private int catNum;
    private Display display;
    private int[] dataList;
    private Context context;
    /**
     * Display size in pixels, read once in the constructor; only width feeds the cell and bitmap
     * sizes in onBindViewHolder.
     */
    private int width, height;
    private ViewHolder lastCreatedHolder;

    public CollageRVAdapter(int[] data, Context con, Display display, int catNum) {

        this.dataList = data;
        this.context = con;
        this.display = display;
        this.catNum=catNum;
        width = display.getWidth();
        height = display.getHeight();

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every item its own view type, so RecyclerView never reuses
        // a holder made for one position to show another.
        return position;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (lastCreatedHolder.image != null) {
            lastCreatedHolder.image.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_collage_grid_lay, parent, false);
        // The newest holder is kept in a field, and onViewAttachedToWindow acts on this holder
        // rather than on the one it is passed.
        lastCreatedHolder = new ViewHolder(itemView);
        return lastCreatedHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The cell is a square 30% of the display width, and the bitmap is decoded at 40%; a 1080
        // px wide display gives a 324 px view showing a 432 x 432 image.
        viewHolder.image.getLayoutParams().height = (int) (width * .3);
        viewHolder.image.getLayoutParams().width = (int) (width * .3);
        Picasso.with(context).load(dataList[position]).resize((int) (width * .4), (int) (width * .4)).into(viewHolder.image);
    }

    @Override
    public int getItemCount() {
        return dataList.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        private ViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.img_grid);

            image.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Category 2 adds 14 and category 3 adds 28, while category 1 or any other
                    // value keeps the adapter position; the fourth cell (position 3) of category 3
                    // sends 31.
                    int pos=getAdapterPosition();
                    if(catNum!=1)
                    if(catNum==2)
                        pos=pos+14;
                    else if(catNum==3)
                        pos=pos+14+14;

                    Intent intent = new Intent(context, CreateMultipleVideoCollageActivity.class);
                    intent.putExtra("position", pos);
                    // The hub's request, if any, goes on to the editor, which answers it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                    // Right after the start, the hosting activity is finished through a cast, so
                    // context must be a MultipleCollageActivity or a ClassCastException is thrown.
                    context.startActivity(intent);
                    ((MultipleCollageActivity) context).finish();

                }
            });
        }
    }
}
