package config;

/**
 * The danmaku view's layout: its width, lanes and the speed items move at.
 */
public interface DisplayConfig {

    int getWidth();

    int getLaneHeight();

    int getLaneCount();

    float getSpeed();
}
