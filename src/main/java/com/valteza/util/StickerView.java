package com.valteza.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valteza.videofilter.R;

/**
 * A sticker the user drags to move and resizes with the handle at its bottom right corner. A
 * border and the handles (delete at the top left) surround it until they are hidden for a capture.
 */
public abstract class StickerView extends FrameLayout
{

	/** The delete handle of the sticker view built last; its screen sets what a click does. */
	public static ImageView iv_delete;

	private final View border;
	private final ImageView deleteHandle, scaleHandle;
	private float lastX, lastY;

	public StickerView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		int handle = (int) (24 * getResources().getDisplayMetrics().density);
		LayoutParams inner = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		inner.setMargins(handle / 2, handle / 2, handle / 2, handle / 2);
		addView(getMainView(), inner);
		border = new View(context);
		GradientDrawable frame = new GradientDrawable();
		frame.setStroke(handle / 8, Color.WHITE);
		border.setBackground(frame);
		addView(border, new LayoutParams(inner));
		deleteHandle = handle(R.drawable.sticker_delete, Gravity.TOP | Gravity.START, handle);
		iv_delete = deleteHandle;
		scaleHandle = handle(R.drawable.white_circle_draw, Gravity.BOTTOM | Gravity.END, handle);
		final int smallest = 2 * handle;
		scaleHandle.setOnTouchListener(new OnTouchListener()
		{
			@Override
			public boolean onTouch(View v, MotionEvent event)
			{
				if (event.getAction() == MotionEvent.ACTION_MOVE)
				{
					getLayoutParams().width = Math.max(smallest, getWidth() + (int) (event.getRawX() - lastX));
					getLayoutParams().height = Math.max(smallest, getHeight() + (int) (event.getRawY() - lastY));
					requestLayout();
				}
				lastX = event.getRawX();
				lastY = event.getRawY();
				return true;
			}
		});
	}

	/** The view the sticker shows. */
	protected abstract View getMainView();

	private ImageView handle(int drawable, int gravity, int size)
	{
		ImageView view = new ImageView(getContext());
		view.setImageResource(drawable);
		addView(view, new LayoutParams(size, size, gravity));
		return view;
	}

	/** Drags the sticker inside its parent. */
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		if (event.getAction() == MotionEvent.ACTION_MOVE)
		{
			setX(getX() + event.getRawX() - lastX);
			setY(getY() + event.getRawY() - lastY);
		}
		lastX = event.getRawX();
		lastY = event.getRawY();
		return true;
	}

	/** Shows or hides the border and the handles. */
	public void setControlsVisibility(boolean visible)
	{
		int visibility = visible ? View.VISIBLE : View.INVISIBLE;
		border.setVisibility(visibility);
		deleteHandle.setVisibility(visibility);
		scaleHandle.setVisibility(visibility);
	}
}
