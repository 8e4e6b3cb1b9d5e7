/*
 * A Glide transformation that first center-crops to the requested size and then redraws the result
 * with rounded corners. The corner radius is fixed at construction: 10 dp by default, converted to
 * pixels by QfqDensityUtil.dip2px.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.security.MessageDigest;

import vch.qqf.common.utils.QfqDensityUtil;

/** Crops a bitmap into a rounded rectangle. */
public class RoundedCornersTransform extends com.bumptech.glide.load.resource.bitmap.CenterCrop {

  private final float radius;

  public RoundedCornersTransform(Context context) {
    this(context, 10);
  }

  /**
   * Uses the cropped bitmap as a clamped shader on a same-sized ARGB_8888 bitmap, so only the
   * rounded rectangle is painted. It takes the target from the pool first and creates a new one
   * only when the pool returns null.
   */
  private Bitmap createRoundedBitmap(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap bitmap) {
    if (bitmap == null) {
      return null;
    }
    Bitmap bitmap2 = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
    if (bitmap2 == null) {
      bitmap2 = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
    }
    Canvas canvas = new Canvas(bitmap2);
    Paint paint = new Paint();
    paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
    paint.setAntiAlias(true);
    RectF rectF = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
    canvas.drawRoundRect(rectF, radius, radius, paint);
    return bitmap2;
  }

  public String getCacheKey() {
    // The radius is rounded into the key, so a radius of 30.4 px gives the class name followed by
    // "30".
    return getClass().getName() + Math.round(this.radius);
  }

  @Override
  protected Bitmap transform(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
    // The crop runs first, so the corners are rounded on the final outWidth by outHeight image.
    Bitmap bitmap = super.transform(pool, toTransform, outWidth, outHeight);
    return createRoundedBitmap(pool, bitmap);
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {}

  public RoundedCornersTransform(Context context, int radiusDp) {
    this.radius = QfqDensityUtil.dip2px(context, radiusDp);
  }
}
