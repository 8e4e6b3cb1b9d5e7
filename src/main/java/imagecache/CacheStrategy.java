package imagecache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * The disk cache strategies image requests choose from, each one of Glide's.
 */
public enum CacheStrategy {
    DEFAULT(DiskCacheStrategy.AUTOMATIC);

    public final DiskCacheStrategy strategy;

    CacheStrategy(DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }
}
