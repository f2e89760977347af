package com.valteza.util;

import android.app.Activity;
import android.view.ViewGroup;

import jp.wasabeef.blurry.Blurry;

/**
 * Screen measures and the blur shown behind the dialogs.
 */
public class ViewHandler
{
	private static ViewHandler viewHandler;

	public static ViewHandler getViewHandler()
	{
		if (viewHandler == null)
		{
			viewHandler = new ViewHandler();
		}
		return viewHandler;
	}

	/**
	 * The screen's width for "width", else its height, in pixels.
	 */
	public int widthHeightScreen(Activity activity, String measure)
	{
		return measure.equals("width") ? activity.getWindowManager().getDefaultDisplay().getWidth()
				: activity.getWindowManager().getDefaultDisplay().getHeight();
	}

	/**
	 * Blurs the layout's content onto the layout; Blurry.delete on the same layout removes it.
	 */
	public void blurView(Activity activity, ViewGroup layout)
	{
		Blurry.with(activity).radius(10).sampling(4).onto(layout);
	}
}
