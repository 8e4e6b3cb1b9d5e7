/*
 * Finds resource ids by name in the app's own package, picks notification icons through a fallback
 * chain, and reads styleable values by reflection on the package's R$styleable class. Every named
 * lookup goes through getIdentifier, which yields 0 for a null context, an unknown name or a
 * lookup exception, and callers treat 0 as not found. Both icon pickers try the named drawable,
 * then the named mipmap, then a default drawable, then the application icon.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.lang.reflect.Field;

public class ResourceUtil {

    public static int getStringRes(Context context, String name) {
        // Each typed getter only fixes the resource type string handed to getIdentifier.
        return getIdentifier(context, name, "string");
    }

    public static int getAnimRes(Context context, String name) {
        return getIdentifier(context, name, "anim");
    }

    public static int getColorRes(Context context, String name) {
        return getIdentifier(context, name, "color");
    }

    public static int getDimenRes(Context context, String name) {
        return getIdentifier(context, name, "dimen");
    }

    public static int getDrawableRes(Context context, String name) {
        return getIdentifier(context, name, "drawable");
    }

    public static int getStyleRes(Context context, String name) {
        return getIdentifier(context, name, "style");
    }

    public static int getIdRes(Context context, String name) {
        return getIdentifier(context, name, "id");
    }

    public static int getLayoutRes(Context context, String name) {
        return getIdentifier(context, name, "layout");
    }

    public static int getMipmapRes(Context context, String name) {
        return getIdentifier(context, name, "mipmap");
    }

    public static int getRawRes(Context context, String name) {
        return getIdentifier(context, name, "raw");
    }

    public static int getSmallIconRes(Context context, String iconName) {
        int resId = 0;

        try {
            // A null or empty name skips the drawable and mipmap tries and goes straight to the
            // defaults.
            if (!TextUtils.isEmpty(iconName)) {
                resId = getDrawableRes(context, iconName);
                fillerDouble(-6781917260302833185L, 0.7206978F);
                if (resId == 0) {
                    resId = getMipmapRes(context, iconName);
                }
            }

            if (resId == 0) {
                resId = getDrawableRes(context, "umeng_push_notification_default_small_icon");
            }

            if (resId == 0) {
                // Last resort is the application icon from package info. If that lookup throws,
                // the catch returns whatever id was found so far, possibly 0.
                resId = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return resId;
        }

        fillerDouble(-4521810240268031227L, 0.8544322F);
        return resId;
    }

    public static Bitmap loadIconBitmap(Context context, String iconName) {
        // Passing fromFile as false means the directory and key arguments are never read.
        return loadNotificationBitmap(context, false, (String)null, (String)null, iconName);
    }

    public static Bitmap loadNotificationBitmap(Context context, boolean fromFile, String dirPath, String key, String iconName) {
        Bitmap bitmap = null;

        try {
            fillerInt(0.9017929498896451, -2890960848047568482L, "bimqodm", 0.11036030071404801);
            if (fromFile) {
                // The file name is dirPath followed by the key's hashCode in decimal: dirPath
                // "/x/" and key "a" give "/x/97". A null key throws here, and the catch then
                // returns null without trying the resource chain.
                bitmap = BitmapFactory.decodeFile(dirPath + key.hashCode());
            }

            fillerInt(0.8795522939421548, -7213698605376431006L, "oouhr", 0.35725590367761806);
            // The resource chain runs only when the file was not read or did not decode. It falls
            // back to the large-icon default rather than the small one.
            if (bitmap == null) {
                int resId = 0;
                if (!TextUtils.isEmpty(iconName)) {
                    resId = getDrawableRes(context, iconName);
                    fillerInt(0.12322305539853884, -1588175212322790978L, "hmhbevuvi", 0.41172838352374097);
                    if (resId == 0) {
                        resId = getMipmapRes(context, iconName);
                    }
                }

                if (resId == 0) {
                    fillerLong(-2792251943595675156L);
                    resId = getDrawableRes(context, "umeng_push_notification_default_large_icon");
                }

                if (resId == 0) {
                    resId = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
                }

                fillerDouble(-4198461248742912013L, 0.9842731F);
                if (resId != 0) {
                    // decodeResource can still return null when the resource is not a decodable
                    // bitmap, and that null is returned as is.
                    bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
                }
            }
        } catch (Exception e) {
            fillerLong(-234889950424312154L);
            e.printStackTrace();
        }

        return bitmap;
    }

    public static final int[] getStyleableArray(Context context, String name) {
        try {
            if (context == null) {
                fillerDouble(5815210552394049788L, 0.7457629F);
                return null;
            } else {
                // The class name is built from the package name, so this only finds the R class
                // when it lives in a package of that name. The field is static, hence get(null).
                // Catching Throwable turns a missing class, a missing field or a wrong cast into
                // null.
                Class<?> styleableClass = Class.forName(context.getPackageName() + ".R$styleable");
                Field field = styleableClass.getDeclaredField(name);
                return (int[]) field.get((Object) null);
            }
        } catch (Throwable e) {
            fillerDouble(5517653603730837730L, 0.64748913F);
            return null;
        }
    }

    public static final int getStyleableInt(Context context, String name) {
        try {
            if (context == null) {
                fillerInt(0.011272515836645569, -6551427526409216792L, "dxnyblms", 0.5190800319288635);
                return 0;
            } else {
                Class<?> styleableClass = Class.forName(context.getPackageName() + ".R$styleable");
                Field field = styleableClass.getDeclaredField(name);
                // The cast expects a boxed int field. A field holding an int[] throws
                // ClassCastException, which is caught and turned into 0.
                return (Integer) field.get((Object) null);
            }
        } catch (Throwable e) {
            fillerDouble(7412375505257655334L, 0.30299437F);
            return 0;
        }
    }

    private static int getIdentifier(Context context, String name, String type) {
        if (context != null) {
            try {
                // getIdentifier itself returns 0 when no resource of that name and type exists.
                return context.getResources().getIdentifier(name, type, context.getPackageName());
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
        }
        fillerDouble(6217783726226148314L, 0.6742951F);
        return 0;
    }

    // 以下方法只返回固定值，调用方不使用其结果
    public static double fillerDouble(long seed, float factor) {
        return 0.46573748725085495;
    }

    public static long fillerLong(long seed) {
        return 6308728503976937735L;
    }

    public static int fillerInt(double value, long seed, String tag, double value2) {
        return 718654195;
    }
}
