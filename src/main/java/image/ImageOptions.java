package image;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

import imagecache.CacheStrategy;

/**
 * Glide's request options with a disk cache switch: while it is off, a strategy leaves the disk
 * cache skipped.
 */
public class ImageOptions extends BaseRequestOptions<ImageOptions> {

    private boolean diskCache = true;

    public ImageOptions diskCache(boolean enabled) {
        diskCache = enabled;
        return diskCacheStrategy(enabled ? CacheStrategy.DEFAULT.strategy : DiskCacheStrategy.NONE);
    }

    public ImageOptions strategy(CacheStrategy strategy) {
        return diskCache ? diskCacheStrategy(strategy.strategy) : this;
    }

    public ImageOptions copy() {
        return clone();
    }
}
