/*
 * Runs once at process start, before any activity, to set Constants.cachePath and fill the shared
 * colour palette.
 */
package com.valteza.util;

import android.app.Application;

public class VideoFilterApplication extends Application
{
	@Override
	public void onCreate()
	{
		super.onCreate();
		Constants.cachePath = FileHandler.getFileHandler().getAppCachePath(this);
		ColorPallete.GetInstance().addColors();
	}
}
