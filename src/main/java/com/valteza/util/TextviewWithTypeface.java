/*
 * Applies the typeface from the asset SFUIDisplay-Medium.ttf to each instance built from layout
 * attributes, creating a new Typeface from the asset for every view.
 */
package com.valteza.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView in the app's font.
 */
public class TextviewWithTypeface extends TextView
{
	public TextviewWithTypeface(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setTypeface(Typeface.createFromAsset(context.getAssets(), "SFUIDisplay-Medium.ttf"));
	}
}
