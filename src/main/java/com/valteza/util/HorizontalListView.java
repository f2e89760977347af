/*
 * Rebuilds the visible rows on every layout pass. A drag shifts firstLeft and a change in the
 * adapter's data goes through the observer, and both request a layout. onLayout then recycles
 * every current child and asks the adapter for rows from firstPosition onward until the width is
 * filled. A tap is matched against the laid-out children's left and right edges. firstPosition and
 * firstLeft are the only scroll state, and setAdapter resets them to the start.
 */
package com.valteza.util;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import java.util.ArrayDeque;

/**
 * A list whose rows stand side by side and scroll sideways with a drag. A tap on a row gives the
 * item click listener that row's position. Rows are laid out again when the adapter's data changes.
 */
public class HorizontalListView extends AdapterView<ListAdapter>
{

	private ListAdapter adapter;
	/** Position of the first row shown, and that row's left edge (0 or less). */
	private int firstPosition, firstLeft;
	/**
	 * Views here are handed back to the adapter as convertView. When the deque is empty, poll
	 * gives null and the adapter builds a new view.
	 */
	private final ArrayDeque<View> recycled = new ArrayDeque<>();
	private final DataSetObserver observer = new DataSetObserver()
	{
		@Override
		public void onChanged()
		{
			requestLayout();
			invalidate();
		}

		@Override
		public void onInvalidated()
		{
			onChanged();
		}
	};
	private final GestureDetector gestures;

	public HorizontalListView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener()
		{
			@Override
			public boolean onDown(MotionEvent e)
			{
				return true;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
			{
				// distanceX is positive when the finger moves left, so the rows move left with it.
				firstLeft -= (int) distanceX;
				requestLayout();
				return true;
			}

			@Override
			public boolean onSingleTapUp(MotionEvent e)
			{
				for (int i = 0; i < getChildCount(); i++)
				{
					View child = getChildAt(i);
					if (e.getX() >= child.getLeft() && e.getX() < child.getRight())
					{
						performItemClick(child, firstPosition + i, adapter.getItemId(firstPosition + i));
						return true;
					}
				}
				return false;
			}
		});
	}

	@Override
	public ListAdapter getAdapter()
	{
		return adapter;
	}

	@Override
	public void setAdapter(ListAdapter adapter)
	{
		if (this.adapter != null)
		{
			this.adapter.unregisterDataSetObserver(observer);
		}
		this.adapter = adapter;
		firstPosition = 0;
		firstLeft = 0;
		recycled.clear();
		removeAllViewsInLayout();
		if (adapter != null)
		{
			adapter.registerDataSetObserver(observer);
		}
		requestLayout();
	}

	@Override
	public View getSelectedView()
	{
		return null;
	}

	@Override
	public void setSelection(int position)
	{
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		return gestures.onTouchEvent(event);
	}

	private View row(int position)
	{
		View child = adapter.getView(position, recycled.poll(), this);
		ViewGroup.LayoutParams params = child.getLayoutParams();
		if (params == null)
		{
			params = generateDefaultLayoutParams();
			child.setLayoutParams(params);
		}
		// The width is left unbounded so a row takes its own width, while the height is fitted
		// exactly to this view's current height.
		child.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, params.width),
				getChildMeasureSpec(MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY), 0, params.height));
		return child;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{
		super.onLayout(changed, l, t, r, b);
		for (int i = 0; i < getChildCount(); i++)
		{
			recycled.add(getChildAt(i));
		}
		removeAllViewsInLayout();
		if (adapter == null)
		{
			return;
		}
		while (true)
		{
			// A drag to the right opens a gap at the left edge, and earlier rows are measured in
			// front until the gap closes. For example, firstLeft 30 with a 100 px row before it
			// becomes firstLeft -70 at the earlier position.
			while (firstLeft > 0 && firstPosition > 0)
			{
				View child = row(--firstPosition);
				firstLeft -= child.getMeasuredWidth();
				recycled.add(child);
			}
			if (firstPosition == 0 && firstLeft > 0)
			{
				firstLeft = 0;
			}
			int left = firstLeft;
			for (int p = firstPosition; p < adapter.getCount() && left < getWidth(); p++)
			{
				View child = row(p);
				int width = child.getMeasuredWidth();
				// A row wholly past the left edge is not added and moves the start forward
				// instead. For example, firstLeft -150 with a 100 px row becomes firstLeft -50 at
				// the next position.
				if (left + width <= 0)
				{
					firstPosition++;
					firstLeft += width;
					recycled.add(child);
				}
				else
				{
					addViewInLayout(child, -1, child.getLayoutParams(), true);
					child.layout(left, 0, left + width, child.getMeasuredHeight());
				}
				left += width;
			}
			// scrolled past the last row: move back so the last row ends at the right edge
			if (left >= getWidth() || (firstPosition == 0 && firstLeft == 0))
			{
				return;
			}
			for (int i = 0; i < getChildCount(); i++)
			{
				recycled.add(getChildAt(i));
			}
			removeAllViewsInLayout();
			// Shifts right by the uncovered gap and lays out again. For example, a width of 500
			// with rows ending at 420 adds 80, and the next pass brings earlier rows back in. This
			// stops once the width is filled or the first row sits at 0.
			firstLeft += getWidth() - left;
		}
	}
}
