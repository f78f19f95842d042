/*
 * Stand-in for antonKozyriatskyi's CircularProgressIndicator (not served here). A View that keeps
 * a progress and a maximum (100 until set) and draws a grey ring with the done part as an arc,
 * clockwise from the top. It reads no XML attributes and draws no text.
 */
package antonkozyriatskyi.circularprogressindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Each setter invalidates the view; onDraw then fits the ring inside the padding and sweeps 360
 * times currentProgress/maxProgress, clamped to 0..1, with no arc when the maximum is zero or
 * less, while the library also shows the value as centred text.
 */
public class CircularProgressIndicator extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    private double maxProgress = 100;
    private double currentProgress;

    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float strokeWidth = 8 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(Color.rgb(0xE0, 0xE0, 0xE0));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.rgb(0x3F, 0x51, 0xB5));
    }

    public void setMaxProgress(double maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setCurrentProgress(double currentProgress) {
        this.currentProgress = currentProgress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float diameter = Math.min(width, height) - progressPaint.getStrokeWidth();
        if (diameter <= 0) {
            return;
        }
        float left = getPaddingLeft() + (width - diameter) / 2;
        float top = getPaddingTop() + (height - diameter) / 2;
        oval.set(left, top, left + diameter, top + diameter);
        canvas.drawArc(oval, 0, 360, false, trackPaint);

        double fraction = maxProgress > 0 ? currentProgress / maxProgress : 0;
        fraction = Math.max(0, Math.min(1, fraction));
        if (fraction > 0) {
            canvas.drawArc(oval, -90, (float) (360 * fraction), false, progressPaint);
        }
    }
}
