/*
 * Gathers fixed build flags, a routing package name and placeholder values shared across the app.
 */
package app.config;

/**
 * 应用常量类
 */
public final class AppConstants {
    
    /**
     * 是否为调试模式
     */
    public static final boolean DEBUG_FLAG = false;
    
    /**
     * 路由包名
     */
    public static final String ROUTER_PACKAGE = "com.alibaba.android.arouter";
    
    /**
     * 构建类型
     */
    public static final String BUILD_TYPE = "release";
    
    public static final String EMPTY_LABEL = "";
    
    /**
     * 无效值
     */
    public static final int INVALID_ID = -1;
    
    /**
     * Same empty value as EMPTY_LABEL.
     */
    public static final String EMPTY_TEXT = "";
}
