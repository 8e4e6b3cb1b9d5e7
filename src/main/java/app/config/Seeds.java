/*
 * Supplies a single constant long seed.
 */
package app.config;

/**
 * 提供固定的种子值
 */
public final class Seeds {
    // 私有构造函数防止实例化
    private Seeds() {}
    
    /**
     * @return 种子值
     */
    public static long getSeed() {
        // Fixed, so every call returns the same value.
        return -1118792892295045759L;
    }
}
