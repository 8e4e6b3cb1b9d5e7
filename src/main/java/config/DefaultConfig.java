package config;

/**
 * The layout a danmaku view uses until it is given one: three lanes of 80 px, 4 px a frame.
 */
public class DefaultConfig extends Config {
}
