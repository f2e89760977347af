package com.valteza.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/** A sticker that shows an image. */
public class StickerImageView extends StickerView
{

	// no initializer: getMainView sets it while the super constructor runs
	private ImageView image;

	public StickerImageView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	protected View getMainView()
	{
		image = new ImageView(getContext());
		return image;
	}

	public void setImageResource(int resId)
	{
		image.setImageResource(resId);
	}
}
