/*
 * A horizontal scroll strip that is filled from a ColorAdapter and can highlight one child while
 * scrolling it toward the screen centre. The layout must give the scroll view a single ViewGroup
 * child; setAdapter replaces that child's contents with one view per adapter item. setCenter
 * clears the highlight on the previously selected child, highlights the new one in one of two
 * styles, scrolls and records the new index.
 */
package com.valteza.util;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import com.valteza.multiplevideocollage.Adapters.ColorAdapter;
import com.valteza.videofilter.R;

public class CenterLockHorizontalScrollview extends HorizontalScrollView 
{
  Context context;
  /**
   * Index of the last highlighted child; it starts at 0, so the first setCenter call resets child
   * 0.
   */
  int prevIndex = 0;

  public CenterLockHorizontalScrollview(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    this.context = context;

    this.setSmoothScrollingEnabled(true);
  }

 
  public void setAdapter(Context context, ColorAdapter mAdapter)
  {
    fillViewWithAdapter(mAdapter);
  }

  
  private void fillViewWithAdapter(ColorAdapter mAdapter)
  {
	  try
	  {
	    // Without the container child or an adapter the strip is left as it is.
	    if (getChildCount() == 0 || mAdapter == null)
	      return;
	
	    ViewGroup parent = (ViewGroup) getChildAt(0);
	    parent.removeAllViews();
	
	    for (int i = 0; i < mAdapter.getCount(); i++)
	    {
	      // Passing null as convertView makes the adapter build a new view for every item.
	      parent.addView(mAdapter.getView(i, null, parent));
	    }
	  }
	  catch(Exception e)
	  {
		  e.printStackTrace();
	  }
  }

  
  public void setCenter(Context con, int index,int highlightStyle)
  {
    ViewGroup parent = (ViewGroup) getChildAt(0);
    // Scale and background are both reset on the previous child, whichever style was used to
    // highlight it.
    View preView = parent.getChildAt(prevIndex);
    if(preView!=null)
    {
        preView.setScaleY(1.0f );
    	preView.setBackgroundDrawable(ContextCompat.getDrawable(con,R.drawable.drawable_empty));
    }
    View view = parent.getChildAt(index);
    if(view!=null)
    {
    	// Style 1 enlarges the child vertically by 15%, style 2 gives it a square background; any
    	// other value applies no highlight but still scrolls.
    	if(highlightStyle == 1)
    		view.setScaleY(1.15f);
    	else if(highlightStyle == 2)
    	{
        	view.setBackgroundDrawable(ContextCompat.getDrawable(con,R.drawable.drawable_square));
    		view.setPadding(0, 0, 0, 0);
    	}
    	
    	// scroll so the selected child sits near the middle of the screen
    	int screenWidth = ((Activity) con).getWindowManager().getDefaultDisplay().getWidth();
    	// Example: screenWidth 1080, child left 900, child width 100 gives 900 - 540 + 50 = 410,
    	// and the strip then scrolls to 510 because of the +100. con must be an Activity for the
    	// cast above.
    	int scrollPos = view.getLeft() - (screenWidth / 2) + (view.getWidth()/2);
	    this.smoothScrollTo(scrollPos+100, 0);
	    // Updated only when a child exists at the index, so an out-of-range index leaves the
	    // previous child unhighlighted but still recorded.
	    prevIndex = index;
    }
  }
}
