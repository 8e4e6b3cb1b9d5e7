package config;

/**
 * A danmaku layout with settable width, lane height, lane count and speed (pixels a frame).
 */
public class Config implements DisplayConfig {

    private int width;
    private int laneHeight = 80;
    private int laneCount = 3;
    private float speed = 4;

    @Override
    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public int getLaneHeight() {
        return laneHeight;
    }

    public void setLaneHeight(int laneHeight) {
        this.laneHeight = laneHeight;
    }

    @Override
    public int getLaneCount() {
        return laneCount;
    }

    public void setLaneCount(int laneCount) {
        this.laneCount = laneCount;
    }

    @Override
    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }
}
