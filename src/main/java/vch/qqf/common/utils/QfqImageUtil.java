package vch.qqf.common.utils;

import android.widget.ImageView;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqImageLoader;
import vch.qqf.common.service.QfqService;

/**
 * Loads images through the QfqImageLoader the host installed in QfqSdkInfo. Without one, only the
 * default drawable is shown.
 */
public class QfqImageUtil {

    public static void load(ImageView view, String url, int maxWidth, int maxHeight, int radius, int defaultDrawable) {
        QfqSdkInfo info = QfqService.getInstance().getSdkInfo();
        QfqImageLoader loader = info == null ? null : info.getQfqImageLoader();
        if (loader != null) {
            loader.load(view, url, maxWidth, maxHeight, radius, defaultDrawable, 0);
        } else if (defaultDrawable != 0) {
            view.setImageResource(defaultDrawable);
        }
    }
}
