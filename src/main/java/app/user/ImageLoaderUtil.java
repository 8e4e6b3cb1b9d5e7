/*
 * Static wrappers that start Glide requests to put a drawable resource, path or URL into an
 * ImageView, each with its own RequestOptions. Every loading method first asks
 * isActivityDestroyed, so no request is made for a null context or a destroyed Activity. Most
 * calls run inside a try block that prints and swallows any exception, so a failed request does
 * not reach the caller.
 */
package app.user;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ImageLoaderUtil {

  //加载指定大小的图片
  public static void loadImageWithSize(Context context, int placeholderId, int[] size, ImageView iv) {
    if (isActivityDestroyed(context)) {
      return;
    }
    try {
      // size must hold at least two entries, width at index 0 and height at index 1. A shorter
      // array throws here, and the exception is only printed.
      RequestOptions options = new RequestOptions()
          .diskCacheStrategy(DiskCacheStrategy.ALL) //设置硬盘缓存
          .override(size[0], size[1]);//限制图片大小

      Glide.with(context).asBitmap()
          .apply(options)
          .placeholder(placeholderId).into(iv);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Returns true for a null context, or for an Activity or FragmentActivity whose isDestroyed is
   * true on API 17 or later. Any other Context, such as an application context, counts as usable.
   */
  private static boolean isActivityDestroyed(Context context) {
    if (context == null) return true;

    if (context instanceof FragmentActivity) {
      if (Build.VERSION.SDK_INT >= 17 && ((FragmentActivity) context).isDestroyed()) {
        return true;
      }
    } else if (context instanceof Activity) {
      if (Build.VERSION.SDK_INT >= 17 && ((Activity) context).isDestroyed()) {
        return true;
      }
    }
    return false;
  }


  /**
   * 加载圆形裁剪的图片，加载中和加载失败时显示占位图
   */

  public static void loadImageWithPlaceholder(Context context, String url, int placeholderId, final ImageView iv) {
    if (isActivityDestroyed(context)) {
      return;
    }
    try {
      // The same placeholderId is used both while loading and on failure. circleCrop follows
      // centerCrop, so the centred square is then cut to a circle.
      RequestOptions options = new RequestOptions()
          .centerCrop()//居中裁剪
          .circleCrop()//裁剪为圆形
          .placeholder(placeholderId)//显示默认图片
          .error(placeholderId);//显示错误加载的图片
      Glide.with(context).load(url)
          .apply(options)
          .into(iv);
    } catch ( Exception e) {
      e.printStackTrace();
    }
  }


  /**
   * 清除图片
   */
  public static void clearImage(Context context, ImageView imageView) {
    try {
      // No destroyed-Activity check is made before clearing. A Glide failure for this context is
      // printed and ignored.
      Glide.with(context).clear(imageView);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void loadImage(Context context, String path, final ImageView iv) {
    if (isActivityDestroyed(context)) {
      return;
    }
    try {
      RequestOptions options = new RequestOptions();
      Glide.with(context).load(path)
          .apply(options)
          .into(iv);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  public static void loadCircleImage(Context context, String url, final ImageView iv) {
    if (isActivityDestroyed(context)) {
      return;
    }
    try {
      RequestOptions options = new RequestOptions();
      // With both caches off, every call fetches the URL again.
      options.skipMemoryCache(true) //跳过内存缓存
          .diskCacheStrategy(DiskCacheStrategy.NONE); //禁用硬盘缓存
      Glide.with(context).load(url)
          .apply(options)
          .into(iv);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }



  public static void loadImageRes(Context context, final ImageView iv, int replace) {
    if (isActivityDestroyed(context)) {
      return;
    }
    // This call is outside any try block, so a Glide exception here reaches the caller.
    Glide.with(context).load(replace).into(iv);
  }

  public static boolean isDebug() {
    return false;
  }
}
