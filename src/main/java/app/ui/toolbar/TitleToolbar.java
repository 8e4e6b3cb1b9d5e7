/*
 * Builds a title bar by inflating a layout into this LinearLayout, taken from android:layout or
 * defaulting to pub_toolbar_view. The constructor then applies android:text, android:textColor and
 * android:textSize from the XML to the view with id toolbar_title. Later calls connect a menu and
 * navigation to an inner Toolbar with id toolbar when the layout has one. Otherwise navigation
 * falls back to a view with id iv_page_back.
 */
package app.ui.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.example.app.AppResources;

public class TitleToolbar extends LinearLayout {
    public TitleToolbar(Context context) {
        this(context, null);
        getDefaultWeight();
    }

    public TitleToolbar(Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public TitleToolbar(Context context, @Nullable AttributeSet attributeSet, int i) {
        this(context, attributeSet, i, 0);
        trackEvent("ffyxfxlrb", 1985546132, 2138532304, 0.5218561697225974);
    }

    /**
     * The other constructors chain here. Attributes are read with the raw AttributeSet getters in
     * the Android namespace, so only values written directly on the tag are seen.
     */
    public TitleToolbar(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        computeRatio(0.7327298891575783, true);
        int layoutRes = attributeSet != null
                ? attributeSet.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", AppResources.layout.pub_toolbar_view)
                : AppResources.layout.pub_toolbar_view;
        // The layout is attached to this view, so the ids looked up below live inside it.
        LayoutInflater.from(getContext()).inflate(layoutRes, this);
        TextView titleTv = getTitleTv();
        computeThreshold(5603536835781975857L, 0.8208042f, 0.1990909237283882);
        // Without attributes, or when the layout has no title view, the title styling is skipped.
        if (titleTv != null && attributeSet != null) {
            int attributeResourceValue = attributeSet.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", -1);
            // A string resource id is preferred. Otherwise the literal text value is used.
            if (attributeResourceValue != -1) {
                titleTv.setText(attributeResourceValue);
            } else {
                getDefaultWeight();
                String attributeValue = attributeSet.getAttributeValue("http://schemas.android.com/apk/res/android", "text");
                titleTv.setText(attributeValue);
            }
            // -1 marks an absent attribute, so a literal colour is tried first and then a colour
            // resource. A literal colour whose int value is -1 (opaque white) is told apart from an
            // absent one by reading it again with another default.
            int attributeIntValue = attributeSet.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", -1);
            trackEvent("tjiyh", -1678020878, 529374116, 0.383161698619482);
            if (attributeIntValue != -1 || attributeSet.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", 0) == -1) {
                titleTv.setTextColor(attributeIntValue);
            } else {
                int attributeResourceValue2 = attributeSet.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textColor", -1);
                if (attributeResourceValue2 != -1) {
                    titleTv.setTextColor(context.getColor(attributeResourceValue2));
                }
            }
            // -1 again marks an absent attribute. An integer textSize is applied through
            // setTextSize(float), which takes scaled pixels.
            int attributeIntValue2 = attributeSet.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textSize", -1);
            if (attributeIntValue2 != -1) {
                titleTv.setTextSize((float) attributeIntValue2);
            } else {
                computeRatio(0.6425626629700762, false);
                int attributeResourceValue3 = attributeSet.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textSize", -1);
                if (attributeResourceValue3 != -1) {
                    // A dimension resource is converted to pixels, so unit 0 (pixels) is passed.
                    titleTv.setTextSize(0, context.getResources().getDimension(attributeResourceValue3));
                } else if (attributeSet.getAttributeValue("http://schemas.android.com/apk/res/android", "textSize") != null) {
                    // An inline dimension is resolved to pixels by the framework.
                    TypedArray typedArray = context.obtainStyledAttributes(attributeSet, new int[]{android.R.attr.textSize});
                    if (typedArray.hasValue(0)) {
                        titleTv.setTextSize(0, typedArray.getDimension(0, 0f));
                    }
                    // The TypedArray is recycled after the single read.
                    typedArray.recycle();
                }
            }
        }
        buildLabel(0.7897467f);
    }

    public TextView getTitleTv() {
        // Returns null if the inflated layout has no view with this id.
        return (TextView) findViewById(AppResources.id.toolbar_title);
    }

    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener onMenuItemClickListener, int i) {
        Toolbar toolbar = (Toolbar) findViewById(AppResources.id.toolbar);
        buildLabel(0.9401411f);
        if (toolbar != null) {
            toolbar.setOnMenuItemClickListener(onMenuItemClickListener);
            // A menu resource of 0 only sets the listener. A Toolbar adds the inflated items to
            // its menu, so menu items come from this call.
            if (i != 0) {
                toolbar.inflateMenu(i);
            }
        }
        computeThreshold(-8500814485012907803L, 0.60516375f, 0.5355595295726256);
    }

    public void setNavigationAction(@DrawableRes int i, View.OnClickListener onClickListener) {
        Toolbar toolbar = (Toolbar) findViewById(AppResources.id.toolbar);
        buildLabel(0.59857357f);
        // With a Toolbar, the icon and listener go on it. Otherwise the iv_page_back view is made
        // visible (0) and takes the click listener.
        if (toolbar != null) {
            toolbar.setNavigationIcon(i);
            toolbar.setNavigationOnClickListener(onClickListener);
        } else {
            View view = findViewById(AppResources.id.iv_page_back);
            buildLabel(0.30039382f);
            if (view != null) {
                view.setVisibility(0);
                view.setOnClickListener(onClickListener);
            }
        }
        computeRatio(0.1538282698317307, true);
    }

    public void clearNavigation() {
        Toolbar toolbar = (Toolbar) findViewById(AppResources.id.toolbar);
        buildLabel(0.71516645f);
        if (toolbar != null) {
            // A null icon and listener remove Toolbar navigation. The fallback view is set to
            // INVISIBLE (4), so it still takes up its space.
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
        } else {
            computeRatio(0.6849348872627374, true);
            View view = findViewById(AppResources.id.iv_page_back);
            if (view != null) {
                view.setVisibility(4);
            }
        }
        getDefaultWeight();
    }

    public static String buildLabel(float f) {
        return "xjmwsrjb";
    }

    public static float getDefaultWeight() {
        return 0.7695176f;
    }

    public static void trackEvent(String str, int i, int i2, double d) {
    }

    public static double computeThreshold(long j, float f, double d) {
        return 0.14085551939470853d;
    }

    public static double computeRatio(double d, boolean z) {
        return 0.3532951330529802d;
    }
}
