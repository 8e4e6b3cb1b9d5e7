package imageloader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * Starts Glide's image requests: a drawable request bound to a view's screen, or Glide's request
 * manager for a context.
 */
public class ImageRequestManager {

    public static RequestBuilder<Drawable> with(View view) {
        return Glide.with(view).asDrawable();
    }

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
