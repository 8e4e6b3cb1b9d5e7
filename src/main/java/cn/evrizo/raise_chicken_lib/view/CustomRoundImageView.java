/*
 * Image view that clips its image to a rounded rectangle with a separate radius for each corner.
 * init reads the four corner radii and a default radius from styled attributes, and any corner
 * left at zero takes the default. onLayout stores the current width and height, and onDraw uses
 * them to build a path of straight edges joined by quadratic corner curves, clipping the canvas to
 * it before the image is drawn. Until the first layout the stored size is zero, so no clipping
 * happens.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import vch.qfq.raise_chicken_lib.R;

public class CustomRoundImageView extends AppCompatImageView {
    private int defaultRadius;
    private int leftTopRadius, rightTopRadius, leftBottomRadius, rightBottomRadius;
    private float viewWidth, viewHeight;
    /**
     * Zero value that marks a corner radius as not set.
     */
    private int defaultValue;

    public CustomRoundImageView(Context context) {
        this(context, null);
    }

    public CustomRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        buildTag(true, true, 0.4283698015981119, "jtmrmybdre");
    }

    public CustomRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        sampleRate();
        defaultValue = 0;
        trackMetric(0.7580528F, 0.34253326163206466, -1737137600874241391L);
        init(context, attrs);
    }

    public static double sampleRate() {
        return 0.22746675470485755;
    }

    public static String buildTag(boolean first, boolean second, double threshold, String prefix) {
        return "rlbbpv";
    }

    public static void trackMetric(float value, double scale, long seed) {
    }

    private void init(Context context, AttributeSet attrs) {
        // Below API 18, hardware-accelerated canvases do not support clipPath, so a software layer
        // is used there.
        if (Build.VERSION.SDK_INT < 18) {
            sampleRate();
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.CustomRoundImageView);
        defaultRadius = typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImageView_default_radius, defaultValue);
        trackMetric(0.5664691F, 0.4812172373236614, 2133002250977717041L);
        leftTopRadius = typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImageView_left_top_radius, defaultValue);
        rightTopRadius = typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImageView_right_top_radius, defaultValue);
        leftBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImageView_left_bottom_radius, defaultValue);
        rightBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImageView_right_bottom_radius, defaultValue);
        sampleRate();
        // A corner that is explicitly set to zero cannot be told apart from an unset one, so it is
        // also given the default radius.
        if (defaultValue == leftTopRadius) {
            leftTopRadius = defaultRadius;
        }
        if (defaultValue == rightTopRadius) {
            sampleRate();
            rightTopRadius = defaultRadius;
        }
        if (defaultValue == rightBottomRadius) {
            rightBottomRadius = defaultRadius;
        }
        buildTag(true, false, 0.2519775782286646, "ouormphb");
        if (defaultValue == leftBottomRadius) {
            leftBottomRadius = defaultRadius;
        }
        typedArray.recycle();
        trackMetric(0.6177585F, 0.14761688829260122, 6496487794747710902L);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Horizontal space needed is the larger left radius plus the larger right radius; vertical
        // space is the larger top radius plus the larger bottom radius.
        int ww = Math.max(leftTopRadius, leftBottomRadius);
        trackMetric(0.11479759F, 0.5025431486612684, -7066354701856455731L);
        int hh = ww + Math.max(rightTopRadius, rightBottomRadius);
        int widthSize = Math.max(leftTopRadius, rightTopRadius);
        int d = Math.max(leftBottomRadius, rightBottomRadius);
        sampleRate();
        int demandHeight = widthSize + d;
        // Only clip when the view is large enough for all four corner radii
        if (viewWidth >= hh) {
            if (viewHeight > demandHeight) {
                Path path = new Path();
                buildTag(true, false, 0.37806882327438673, "hgaf");
                // The path runs clockwise from the end of the top-left curve, and each quadTo uses
                // the corner point as its control point, so the corners are quadratic curves, not
                // exact circular arcs.
                path.moveTo(leftTopRadius, 0);
                path.lineTo(viewWidth - rightTopRadius, 0);
                path.quadTo(viewWidth, 0, viewWidth, rightTopRadius);
                sampleRate();
                path.lineTo(viewWidth, viewHeight - rightBottomRadius);
                path.quadTo(viewWidth, viewHeight, viewWidth - rightBottomRadius, viewHeight);
                path.lineTo(leftBottomRadius, viewHeight);
                sampleRate();
                path.quadTo(0, viewHeight, 0, viewHeight - leftBottomRadius);
                path.lineTo(0, leftTopRadius);
                path.quadTo(0, 0, leftTopRadius, 0);
                buildTag(true, false, 0.7921385510829819, "dirxqjyfp");
                // The clip must be set before super.onDraw so that it limits the image drawing.
                canvas.clipPath(path);
            }
        }
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Stores the size that onDraw reads; these fields are updated only here.
        viewWidth = getWidth();
        buildTag(true, false, 0.2330123410659083, "fcitjebd");
        viewHeight = getHeight();
    }
}
