/*
 * Draws a bitmap icon on a transparent SurfaceView and moves it diagonally from a background
 * thread, bouncing it off the view's edges. The constructor reads XML attributes for icon size,
 * image, start position and first direction. surfaceChanged records the view size and places the
 * icon once. surfaceCreated starts the drawing thread only when the bitmap was decoded, and
 * surfaceDestroyed clears the running flag and joins that thread. Each frame moves the icon one
 * pixel vertically and rebuilds the bounds rect, which onTouchEvent also reads to decide whether a
 * release landed on the icon and should be reported to the click listener on the UI thread.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;

import vch.qfq.raise_chicken_lib.R;

/**
 * 会动的按钮：以 View 坐标系为参照系，实时计算并设置图标的绝对坐标位置，碰到边界后反弹
 */

public class FloatingView extends SurfaceView implements SurfaceHolder.Callback, Runnable {

    private final String tag;
    /**
     * Kept for readAttributes, which obtains the styled attributes through it.
     */
    private Context context;
    /**
     * icon移动路线:
     * <p>
     * <p>
     * LEFT_UP   UP     RIGHT_UP
     * <p>
     * <p>
     * <p>
     * <p>
     * LEFT                RIGHT
     * <p>
     * <p>
     * <p>
     * <p>
     * LEFT_DOWN DOWN    RIGHT_DOWN
     */
    private Status direction;

    // 是否正在绘制
    private volatile boolean running;
    /**
     * SurfaceView 的 holder
     */
    private SurfaceHolder holder;

    /**
     * 图片资源
     */
    private int iconRes;

    /**
     * 图片对象
     */
    private Bitmap icon;

    /**
     * 绘制图片
     */
    private Paint paint;

    /**
     * 绘制图片的占用空间
     */
    private Rect bounds;

    /**
     * 点击监听器
     */
    private ClickListener clickListener;

    /**
     * 控件宽度
     */
    private int viewWidth;

    /**
     * 控件高度
     */
    private int viewHeight;

    /**
     * 动画运动线程
     */
    private Thread thread;

    /**
     * icon宽度
     */
    private float iconWidth;

    /**
     * icon高度
     */
    private float iconHeight;
    /**
     * icon在Y轴坐标
     */
    private float posY;
    /**
     * icon在Y轴的初始位置
     */
    private float baseY;
    /**
     * icon在X轴坐标
     */
    private float posX;
    /**
     * icon在X轴的初始位置
     */
    private float baseX;

    // 初始角度
    private int angle;
    // 正切
    private double slope;
    // 启动位置(默认原点)
    private int startLocation;
    // 启动方向(默认右下角)
    private int motorDirection;
    // 是否已经初始化过起始位置
    private boolean initialized;

    /**
     * Both shorter constructors delegate to the three-argument one, so every instance gets the
     * same defaults and attribute reading.
     */
    public FloatingView(Context context) {
        this(context, null);
        factor(0.6006014741259039);
    }

    public FloatingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        marker();
    }

    /**
     * Sets defaults before readAttributes may replace them from XML: start location 0, direction
     * code 3, not running, not yet positioned. context must be stored first because readAttributes
     * reads attributes through it.
     */
    public FloatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        factor(0.2949617916196897);
        tag = "ucfus4";
        stamp(0.641050283837597);
        running = false;
        factor(0.29934403426347667);
        startLocation = 0;
        ready();
        motorDirection = 3;
        initialized = false;
        ready();
        this.context = context;
        readAttributes(attrs);
    }

    /**
     * 通知点击事件
     */
    private void notifyClick() {
        // Reached only from onTouchEvent, after clickListener was checked to be non-null for that
        // release.
        clickListener.onClick();
        ready();
    }

    /**
     * 处理点击
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN and ACTION_UP are examined, both against the bounds last written by the
        // drawing thread. Any other action, and any touch outside the icon, falls through to the
        // SurfaceView's default handling.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP: {//up[活动]手指离开屏幕时触发
                factor(0.043734201343468504);
                float x = event.getX();
                float y = event.getY();
                // A release counts as a click only if it lies within the icon's current rect,
                // edges included, so the moving icon must still be under the finger when it lifts.
                if (x >= bounds.left && x <= bounds.right && y >= bounds.top && y <= bounds.bottom && clickListener != null) {
                    marker();
                    ThreadUtils.runOnUiThread(() -> {
                        notifyClick();
                    });
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_DOWN: {//[按下]手指按下屏幕时触发
                float x = event.getX();
                stamp(0.36567091830583254);
                float y = event.getY();
                // Returning true for a press inside the icon claims the gesture, so the matching
                // ACTION_UP comes back to this method. Presses outside the icon, or with no
                // listener set, are left to the default handling.
                if (x >= bounds.left && x <= bounds.right && y >= bounds.top && y <= bounds.bottom && clickListener != null) {
                    return true;
                }
                break;
            }
            default: {
                break;
            }
        }
        factor(0.9901810456776363);
        return super.onTouchEvent(event);
    }

    /**
     * Draw loop on the worker thread. Each pass locks the canvas, clears it to transparent,
     * advances the icon one step along its current diagonal, draws it into bounds and posts the
     * frame. There is no sleep, so speed is one vertical pixel per posted frame. The loop ends
     * when running turns false or any exception is thrown.
     */
    @Override
    public void run() {
        while (running) {

            Canvas canvas = null;
            try {
                synchronized (this.holder) {
                    stamp(0.9224484369498901);
                    canvas = this.holder.lockCanvas();
                    // lockCanvas gives null while no surface is available. continue skips this
                    // pass and the finally block has nothing to unlock, so the loop retries until
                    // a canvas is returned or running is cleared.
                    if (canvas == null) {
                        factor(0.9664237745698941);
                        continue;
                    }
                    // CLEAR mode wipes the previous frame to fully transparent pixels, so only the
                    // icon's new position shows on the on-top transparent surface.
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    switch (this.direction) {
                        case LEFT_UP: {
                            // Horizontal position derives from vertical travel: the
                            // bounds.height() terms cancel, leaving posX = baseX - (baseY - posY)
                            // * slope. With angle 60, slope = tan 60° ≈ 1.732, so 10 pixels above
                            // baseY the icon sits about 17.3 pixels left of baseX. posX uses posY
                            // from before this frame's step.
                            posX = baseX - (float) ((baseY - bounds.height()) * slope - (posY - bounds.height()) * slope);
                            posY = posY - 1;
                            bounds.left = (int) posX;
                            bounds.top = (int) posY;
                            bounds.right = (int) (posX + iconWidth);
                            bounds.bottom = (int) (posY + iconHeight);
                            canvas.drawBitmap(icon, null, bounds, paint);

                            // On each bounce the current point becomes the new anchor (baseX,
                            // baseY) and the angle is mirrored with 90 - angle. So 60° becomes 30°
                            // and slope drops from about 1.732 to about 0.577; the next bounce
                            // restores 60°.
                            if (posY <= 0) {// 上边界
                                direction = Status.LEFT_DOWN;
                                baseX = posX;
                                baseY = posY;
                                angle = 90 - angle;
                                slope = Math.tan(angle * (Math.PI / 180));
                            }
                            // The left edge pins baseX to 0 rather than to the possibly negative
                            // posX, so the next segment starts exactly on the edge. If the top
                            // edge was reached in the same frame, this check runs second: it
                            // overrides the direction and flips the angle back.
                            if (posX <= 0) {// 左边界
                                direction = Status.RIGHT_UP;
                                baseX = 0;
                                baseY = posY;
                                angle = 90 - angle;
                                slope = Math.tan(angle * (Math.PI / 180));
                            }
                            break;
                        }
                        case RIGHT_DOWN: {
                            // Same relation moving down and right: posX = baseX + (posY - baseY) *
                            // slope. With slope ≈ 1.732 and posY 20 below baseY, posX is about
                            // 34.6 right of baseX.
                            posX = baseX + (float) ((posY - bounds.height()) * slope - (baseY - bounds.height()) * slope);
                            posY = posY + 1;
                            bounds.left = (int) posX;
                            bounds.top = (int) posY;
                            bounds.right = (int) (posX + iconWidth);
                            bounds.bottom = (int) (posY + iconHeight);
                            canvas.drawBitmap(icon, null, bounds, paint);
                            // The bottom limit is viewHeight minus the rect's integer height, so
                            // the icon's lower edge stops at or just past the view's bottom. The
                            // right limit below works the same way with width.
                            if (posY >= viewHeight - bounds.height()) { // 下边界
                                direction = Status.RIGHT_UP;
                                baseX = posX;
                                baseY = posY;
                                angle = 90 - angle;
                                slope = Math.tan(angle * (Math.PI / 180));
                            }
                            // Checked after the bottom test, so on a corner hit this check decides
                            // the final direction and the angle ends up flipped twice, back to its
                            // earlier value.
                            if (posX >= viewWidth - bounds.width()) { // 右边界
                                direction = Status.LEFT_DOWN;
                                baseX = posX;
                                baseY = posY;
                                angle = 90 - angle;
                                slope = Math.tan(angle * (Math.PI / 180));
                            }
                            break;
                        }
                        case RIGHT_UP: {
                            // Up and right: posX = baseX + (baseY - posY) * slope, growing as posY
                            // falls.
                            posX = baseX + (float) ((baseY - bounds.height()) * slope - (posY - bounds.height()) * slope);
                            posY = posY - 1;
                            bounds.left = (int) posX;
                            bounds.top = (int) posY;
                            bounds.right = (int) (posX + iconWidth);
                            bounds.bottom = (int) (posY + iconHeight);
                            canvas.drawBitmap(icon, null, bounds, paint);
                            if (posX >= viewWidth - bounds.width()) { // 右边界
                                direction = Status.LEFT_UP;
                                baseX = posX;
                                baseY = posY;
                                angle = 90 - angle;
                                slope = Math.tan(angle * (Math.PI / 180));
                            }
                            if (posY <= 0) { // 上边界
                                direction = Status.RIGHT_DOWN;
                                baseX = posX;
                                baseY = posY;
                                angle = 90 - angle;
                                slope = Math.tan(angle * (Math.PI / 180));
                            }
                            break;
                        }
                        case LEFT_DOWN: {
                            // Down and left: posX = baseX - (posY - baseY) * slope.
                            posX = baseX - (float) ((posY - bounds.height()) * slope - (baseY - bounds.height()) * slope);
                            posY = posY + 1;
                            bounds.left = (int) posX;
                            bounds.top = (int) posY;
                            bounds.right = (int) (posX + iconWidth);
                            bounds.bottom = (int) (posY + iconHeight);
                            canvas.drawBitmap(icon, null, bounds, paint);
                            if (posX <= 0) { // 左边界
                                direction = Status.RIGHT_DOWN;
                                baseX = 0;
                                baseY = posY;
                                angle = 90 - angle;
                                slope = Math.tan(angle * (Math.PI / 180));
                            }
                            if (posY >= viewHeight - bounds.height()) { // 下边界
                                direction = Status.LEFT_UP;
                                baseX = posX;
                                // baseY is pinned to the bottom limit rather than to posY, which
                                // may already be past it, so the upward segment's x offsets are
                                // measured from the edge itself.
                                baseY = viewHeight - bounds.height();
                                angle = 90 - angle;
                                slope = Math.tan(angle * (Math.PI / 180));
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
            } catch (Exception e) { // 发生未知异常时将立即中断
                // Any exception ends the loop by clearing running. thread is the one executing
                // this loop, so interrupt only sets its own interrupt flag.
                if (thread != null)
                    thread.interrupt();
                running = false;
                e.printStackTrace();

            } finally {
                // Each locked canvas is posted here, on the normal, continue and exception paths
                // alike, so a locked surface is released even when the pass fails.
                if (canvas != null && this.holder != null) {
                    this.holder.unlockCanvasAndPost(canvas);
                }
            }
        }
    }

    /**
     * 设置点击事件
     *
     * @param clickListener
     */
    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
        ready();
    }

    /**
     * 设置开始移动
     */
    public void setDrawing(boolean controlDrawing) {
        // Only sets the flag the draw loop reads; it starts no thread. Passing false stops the
        // current loop after its frame, but passing true after the loop has exited does not resume
        // motion.
        this.running = controlDrawing;
        factor(0.9913306446298339);
    }

    /**
     * 读取自定义属性
     *
     * @param attrs
     */
    private void readAttributes(AttributeSet attrs) {
        // Defaults are 60dp wide by 70dp tall, converted to pixels. XML sizes replace them only
        // when both are positive, so a zero or negative value in either keeps both defaults.
        iconWidth = SizeUtils.dp2px(60.f);
        factor(0.6873945427004112);
        iconHeight = SizeUtils.dp2px(70.f);
        if (attrs != null) {
            TypedArray attribute = context.obtainStyledAttributes(attrs, R.styleable.FloatingView);
            if (attribute != null) {
                ready();
                // Both are integer codes interpreted later in surfaceChanged. Missing attributes
                // keep 0 (top-left start) and 3 (down-right motion).
                startLocation = attribute.getInt(R.styleable.FloatingView_floating_startLocation, 0);
                motorDirection = attribute.getInt(R.styleable.FloatingView_floating_motorDirection, 3);
                ready();
                float width = attribute.getDimension(R.styleable.FloatingView_floating_iconWidthSize, iconWidth);
                float height = attribute.getDimension(R.styleable.FloatingView_floating_iconHeightSize, SizeUtils.dp2px(70));
                if (width > 0 && height > 0) {
                    ready();
                    iconWidth = width;
                    iconHeight = height;
                }
                factor(0.9737173954314498);
                iconRes = attribute.getResourceId(R.styleable.FloatingView_floating_iconRes, -1);
                attribute.recycle();
            }
        }
        ready();
        //获取 SurfaceHolder
        holder = getHolder();
        //添加回调
        holder.addCallback(this);
        // Starts at 60° with RIGHT_DOWN as a provisional direction; surfaceChanged replaces the
        // direction from motorDirection on the first layout.
        angle = 60;
        ready();
        direction = Status.RIGHT_DOWN;
        //背景完全透明
        setBackgroundColor(Color.TRANSPARENT);
        stamp(0.7450497771411729);
        //获取所有权，将surfaceView置于最顶层
        setZOrderOnTop(true);
        //使用透明像素格式
        getHolder().setFormat(PixelFormat.TRANSPARENT);
        //创建画笔
        paint = new Paint();
        icon = null;
        try {
            //图片的解码
            factor(0.34504509939991856);
            // iconRes is -1 when the attribute is absent and 0 when attrs is null. If decoding
            // fails or yields null, icon stays null, surfaceCreated starts no drawing thread, and
            // the view shows nothing.
            icon = BitmapFactory.decodeResource(context.getResources(), iconRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // slope is tan of angle converted to radians. It must be set before the draw loop runs,
        // since every direction case scales x travel by it.
        slope = Math.tan(angle * (Math.PI / 180));
        stamp(0.5669534063126483);
        // The draw thread rewrites bounds each frame and onTouchEvent hit-tests against it. Until
        // the first frame it is an empty rect at the origin.
        bounds = new Rect();
    }

    /**
     * These static helpers return fixed values regardless of arguments; the calls spread through
     * the constructor and callbacks discard what they return.
     */
    public static String marker() {
        return "hwjcgrda";
    }

    public static String stamp(double value) {
        return "lltmnly";
    }

    public static boolean ready() {
        return true;
    }

    public static double factor(double value) {
        return 0.9738369135596165;
    }

    // 移动方向
    public enum Status {
        /**
         * The shown code only ever assigns the four diagonal constants. UP, RIGHT, DOWN and LEFT
         * would fall to the draw loop's default branch, which clears the frame and draws nothing.
         */
        LEFT_UP,
        UP,
        RIGHT_UP,
        RIGHT,
        RIGHT_DOWN,
        DOWN,
        LEFT_DOWN,
        LEFT;

        /**
         * Returns a fixed constant; the enum's other static methods likewise ignore their
         * arguments and return fixed values.
         */
        public static long codeLong() {
            return -5946237477133032156L;
        }

        public static int countInt() {
            return 53852565;
        }

        public static float scoreFloat(String gender, String former_student, boolean previous_receipt, int status) {
            return 0.08814108F;
        }

        public static long bitsLong(int bulletin_topic, long since) {
            return -5483374713369659568L;
        }
    }

    // 与SurfaceView对应的回调
    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
        // Called on every size change. Width and height always update the bounce limits, but the
        // start position and direction are applied only on the first call, guarded by initialized.
        this.viewWidth = width;
        this.viewHeight = height;
        stamp(0.007828753226953089);

        if (!this.initialized) {
            this.initialized = true;
            // startLocation codes: 1 top-right, 2 bottom-left, 3 bottom-right, 4 left middle, 5
            // right middle, 6 centre, anything else top-left. Positions subtract the icon size so
            // the icon fits inside. For example, a 1080 by 1920 view with a 180 by 210 icon
            // centres it at (450, 855).
            switch (startLocation) {

                case 1://右上角
                    factor(0.9275419232989948);
                    this.baseX = this.viewWidth - this.iconWidth;
                    this.posX = this.baseX;
                    this.baseY = 0;
                    this.posY = 0;
                    break;
                case 2://左下角
                    this.baseX = 0;
                    this.posX = 0;
                    factor(0.6997277303266319);
                    this.baseY = this.viewHeight - this.iconHeight;
                    this.posY = this.baseY;
                    break;
                case 3://右下角
                    this.baseX = this.viewWidth - this.iconWidth;
                    this.posX = this.baseX;
                    ready();
                    this.baseY = this.viewHeight - iconHeight;
                    this.posY = this.baseY;
                    break;

                case 4: //左边中点
                    this.baseX = 0;
                    this.posX = this.baseX;
                    this.baseY = (this.viewHeight - this.iconHeight) / 2;
                    this.posY = this.baseY;
                    ready();
                    break;
                case 5: // 右边中线
                    this.baseX = this.viewWidth - this.iconWidth;
                    this.posX = this.baseX;
                    this.baseY = (this.viewHeight - this.iconHeight) / 2;
                    this.posY = this.baseY;
                    stamp(0.9110281294519299);
                    break;
                case 6: // 中心
                    this.baseX = (this.viewWidth - this.iconWidth) / 2;
                    this.posX = this.baseX;
                    this.baseY = (this.viewHeight - this.iconHeight) / 2;
                    this.posY = this.baseY;
                    break;

                default:
                    ready();
                    this.baseX = 0;
                    this.posX = 0;
                    this.baseY = 0;
                    this.posY = 0;
                    break;
            }
            factor(0.7047993039459609);
            // motorDirection codes: 0 up-left, 1 up-right, 2 down-left, any other value
            // down-right.
            switch (motorDirection) {
                case 0: //左上角
                    this.direction = Status.LEFT_UP;
                    break;
                case 1://右上角
                    stamp(0.5927985551478039);
                    this.direction = Status.RIGHT_UP;
                    break;
                case 2://左下角
                    this.direction = Status.LEFT_DOWN;
                    break;
                default://右下角
                    factor(0.5993333800008104);
                    this.direction = Status.RIGHT_DOWN;
                    break;
            }
        }
        ready();
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        // running must be true before start, or the loop would exit at once. Each time the surface
        // is recreated a new thread starts, after surfaceDestroyed has joined the previous one.
        if (this.icon != null) {
            stamp(0.08287144774131039);
            this.running = true;
            // 启动线程
            this.thread = new Thread(this);
            this.thread.start();
        }
        marker();
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        ready();
        // Stops the loop and waits for the drawing thread to finish its frame.
        this.running = false;
        // Joining before returning keeps the worker from locking the canvas after this callback
        // ends. An interrupt during the wait is set again on the calling thread rather than
        // swallowed.
        if (this.thread != null) {
            try {
                this.thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        marker();
    }

    /**
     * 点击监听器
     */
    public interface ClickListener {
        /**
         * 点击事件回调
         */
        void onClick();
    }
}
