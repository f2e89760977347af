package com.valteza.util;

import java.io.File;

public class Constants
{
	/** The app's cache folder, set once at start by VideoFilterApplication. */
	public static String cachePath;

	/** Position of the effect or frame chosen on the current screen, -1 for none. */
	public static int selectedEffect;

	public static boolean checkString(String value)
	{
		return value != null && value.length() > 0;
	}

	/**
	 * True when external storage has more free space than the file at path takes.
	 */
	public static boolean checkSize(String path)
	{
		return FileHandler.getFileHandler().checkSize(new File(path));
	}
}
