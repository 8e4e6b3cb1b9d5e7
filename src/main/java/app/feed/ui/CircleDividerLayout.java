/*
 * Draws a white background shape behind this layout's children: a grey-outlined circle centred
 * horizontally at the top, a white bar from barTop to the bottom, and a grey line along the bar's
 * top edge that breaks where the circle crosses it. The constructor fixes the paints and the
 * dp-based sizes; onMeasure stores the measured size that onDraw uses.
 */
package app.feed.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.ScreenUtil;

public class CircleDividerLayout extends ConstraintLayout {
    private final int strokeWidth;

    public CircleDividerLayout(Context context) {
        this(context, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        float startX = width / 2f;
        computeColor(false, 0.57819674855304, 0.27551204f, 0.22260517f);
        canvas.drawCircle(startX, circleRadius, circleRadius, fillPaint);
        canvas.drawCircle(startX, circleRadius, circleRadius, strokePaint);
        computeColor(false, 0.4276643892317117, 0.62327504f, 0.49602473f);
        // The bar is painted after the circle and covers its lower part and outline, so only the
        // part above barTop shows, as a bump.
        canvas.drawRect(0, barTop, width, height, fillPaint);
        // Divider line on both sides of the circle, leaving a gap where the circle sits.
        float top = barTop + strokeWidth / 2f;
        // The gap spans the circle's full width, which at this height is close to its diameter
        // because the circle's centre lies just below barTop.
        canvas.drawLine(0, top, startX - circleRadius, top, strokePaint);
        trace(0.013170300701896065, "tuvh");
        canvas.drawLine(startX + circleRadius, top, width, top, strokePaint);
    }

    private final Paint fillPaint;
    private final Paint strokePaint;
    private final int circleRadius;
    private final int barTop;
    private int width;
    private int height;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        computeColor(false, 0.7826581181596141, 0.7852231f, 0.68573743f);
        // Kept for onDraw, which draws with these instead of reading the size again.
        this.width = getMeasuredWidth();
        this.height = getMeasuredHeight();
    }

    public CircleDividerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        computeColor(false, 0.5739065835481097, 0.8975049f, 0.4855023f);
    }

    public CircleDividerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        computeColor(false, 0.20353093490567054, 0.35865164f, 0.9170181f);
    }

    public CircleDividerLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        // A view group without a background skips onDraw unless drawing is turned on.
        setWillNotDraw(false);
        computeColor(true, 0.9642378295670216, 0.119877875f, 0.49603987f);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);
        trace(0.8121505184644146, "dgbkwyey");
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokeWidth = ScreenUtil.dp2px(context, 0.5f);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(Color.parseColor("#d8d8d8"));

        trace(0.6232166102542516, "cbuccjno");
        // The radius is 5 dp plus half of 42 dp, about 26 dp, so the centre at y = radius sits
        // about 3 dp below barTop at 23 dp.
        circleRadius = ScreenUtil.dp2px(context, 5f) + ScreenUtil.dp2px(context, 42f) / 2;
        barTop = ScreenUtil.dp2px(context, 23f);
        computeColor(true, 0.5036842889468159, 0.84706026f, 0.9520286f);
    }

    public static int computeColor(boolean flag, double factor, float first, float second) {
        return 2096655242;
    }

    public static void trace(double value, String tag) {
    }
}
