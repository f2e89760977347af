/*
 * A BaseAdapter that shows an array of drawable resource ids as square image cells in a grid. The
 * screen width is read once from the Display at construction, and every cell is sized from it.
 * Rows are recycled through a Holder stored in the view tag, and Picasso decodes each drawable at
 * a fixed size and loads it into the cell's ImageView.
 */
package com.valteza.multiplevideocollage.Unused;

import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.valteza.videofilter.R;
import com.squareup.picasso.Picasso;

public class GridViewAdapter extends BaseAdapter 
{
	int dataList[];
	LayoutInflater inflater;
	Context con;
	Holder holder = null;
	Display display;
	/**
	 * Captured once in the constructor, so later changes to the display size are not picked up by
	 * this adapter.
	 */
	int width, height;

	public GridViewAdapter(int[] collageList, Context con, Display display) 
	{
		dataList = collageList;
		this.con = con;
		this.display = display;
		width = this.display.getWidth();
		height = this.display.getHeight();
	}

	@Override
	public int getCount() 
	{
		return dataList.length;
	}

	@Override
	public Object getItem(int position) 
	{
		// Returns the position itself, not the drawable id at that position.
		return position;
	}

	@Override
	public long getItemId(int position) 
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		inflater = (LayoutInflater) con.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// A recycled view already carries its sized ImageView in the Holder tag, so inflation and
		// sizing happen only for new cells.
		if (convertView == null) 
		{
			holder = new Holder();
			convertView = inflater.inflate(R.layout.single_collage_grid_lay, null);
			holder.image = (ImageView) convertView.findViewById(R.id.img_grid);
			// A cell is 41% of the screen width per side; for example, a 1080 px wide screen gives
			// (int)(1080 * .41) = 442 px.
			holder.image.getLayoutParams().height = (int) (width * .41);
			holder.image.getLayoutParams().width = (int) (width * .41);
			convertView.setTag(holder);
		} 
		else 
		{
			holder = (Holder) convertView.getTag();
		}

		// The image is decoded at 40% of the width, 432 px for a 1080 px screen, just under the
		// 442 px cell.
		Picasso.with(con).load(dataList[position]).resize((int) (width * .4), (int) (width * .4)).into(holder.image);

		return convertView;
	}

	class Holder
	{
		ImageView image;
	}
}
