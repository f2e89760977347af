/*
 * A single shared palette of colour ints. addColors appends five fixed colours and then a
 * generated RGB grid, and GetColorList hands out the live list.
 */
package com.valteza.util;

import android.graphics.Color;

import java.util.ArrayList;

public class ColorPallete 
{
	public ArrayList<Integer> arrayList  = new ArrayList<Integer>();
	static ColorPallete _ColorPallete;
	public static ColorPallete GetInstance()
	{
		if(_ColorPallete == null)
		{
			_ColorPallete = new ColorPallete();
		}
		return _ColorPallete;
	}
	
	
	
	public void addColors()
	{
		// Every call appends again, so calling addColors twice duplicates all entries.
		arrayList.add(Color.parseColor("#000000"));
		arrayList.add(Color.parseColor("#ffffff"));
		arrayList.add(Color.parseColor("#A9A9A9"));
		arrayList.add(Color.parseColor("#808080"));
		arrayList.add(Color.parseColor("#A52A2A"));
		// Red takes 9 values (255 down to 15), blue 5 and green 6, so the loops add 270 colours,
		// 275 with the fixed ones.
		for(int r=255;r>=0;r-=30)
		{
			for(int b=5;b<=255;b+=60)
			{
				for(int g=5;g<=255;g+=50)
				{
					int color=Color.rgb(r, g, b);
					arrayList.add(color);             
				}
			}
		}
		
		
	}
	
	public ArrayList<Integer> GetColorList()
	{
		// Returns the list itself, so changes made by callers are seen by every user of the
		// singleton.
		return arrayList;
		
	}
}
