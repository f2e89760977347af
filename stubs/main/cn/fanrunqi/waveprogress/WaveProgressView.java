/*
 * Stand-in for WaveProgressView (cn.fanrunqi.waveprogress, not served): a round view filled up
 * to the current progress in the wave colour, with the progress label in its middle.
 */
package cn.fanrunqi.waveprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class WaveProgressView extends View {

    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int maxProgress = 100;
    private int current;
    private String label = "";

    public WaveProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        wavePaint.setColor(Color.BLUE);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(41);
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setCurrent(int current, String label) {
        this.current = current;
        this.label = label;
        invalidate();
    }

    public void setText(String colour, int size) {
        textPaint.setColor(Color.parseColor(colour));
        textPaint.setTextSize(size);
        invalidate();
    }

    public void setWaveColor(String colour) {
        wavePaint.setColor(Color.parseColor(colour));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        canvas.save();
        // Fills a flat band from the bottom up to current/max with no moving wave, unlike the
        // library's animated wave; for example 30 of 100 on a 200-pixel-high view fills the bottom
        // 60 pixels.
        canvas.clipRect(0, h - h * Math.min(current, maxProgress) / (float) maxProgress, w, h);
        canvas.drawCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, wavePaint);
        canvas.restore();
        canvas.drawText(label, w / 2f, h / 2f + textPaint.getTextSize() / 3, textPaint);
    }
}
