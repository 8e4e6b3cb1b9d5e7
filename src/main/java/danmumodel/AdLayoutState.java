package danmumodel;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import danmu.DanMuItem;

/**
 * One danmaku item: what the overlay renderers draw (icon, arrow image, title, body text on a
 * background box) and where it is on its lane as it moves across the view.
 */
public class AdLayoutState implements DanMuItem {

    public interface OnItemClickListener {
        void onClick(AdLayoutState item);
    }

    public Drawable closeDrawable;
    public Bitmap iconBitmap;
    public Bitmap arrowBitmap;
    public boolean showCircle;
    public CharSequence titleText;
    public CharSequence bodyText;
    public float titleSize = 28;
    public float bodySize = 28;
    public int titleColor = 0xFFFFFFFF;
    public int bodyColor = 0xFFFFFFFF;
    public int paddingLeft;
    public int itemWidth;
    public int gap;
    public int imageWidth;
    public int imageHeight;
    public int iconHeight;
    public int spacing;
    public int topPadding;
    public int bottomPadding;
    public int topInset;
    public int bottomInset;
    public int offset;
    public int extraWidth;

    private float x;
    private float y;
    private int height;
    private float speed = 4;
    private boolean visible = true;
    private int status;
    private int type = 1;
    private long time;
    private float duration;
    private float weight;
    private boolean selected;
    private boolean ignored;
    private boolean persistent = true;
    private boolean shown;
    private OnItemClickListener listener;

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isActive() {
        return visible;
    }

    public boolean isAlive() {
        return visible;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * The item's width: it has left the view once x passes minus this.
     */
    public float getDuration() {
        return duration;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isIgnored() {
        return ignored;
    }

    public void setIgnored(boolean ignored) {
        this.ignored = ignored;
    }

    @Override
    public boolean isPersistent() {
        return persistent;
    }

    public void setPersistent(boolean persistent) {
        this.persistent = persistent;
    }

    public boolean isShown() {
        return shown;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }

    public OnItemClickListener getListener() {
        return listener;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean contains(float px, float py) {
        return px >= x && px <= x + duration && py >= y && py <= y + height;
    }

    public void release() {
        listener = null;
        if (iconBitmap != null) {
            iconBitmap.recycle();
            iconBitmap = null;
        }
        if (arrowBitmap != null) {
            arrowBitmap.recycle();
            arrowBitmap = null;
        }
    }
}
