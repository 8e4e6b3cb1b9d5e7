package app.base.core.debug.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.base.core.debug.widget.model.InfoItem;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * Lists the top-level entries of a JSON object (or array) as "key: value" rows; a tap on a row
 * reports it to the value click listener.
 */
public class InfoListView extends LinearLayout {
    private float textSize = 14.0F;
    private OnValueClickListener onValueClickListener;

    public interface OnValueClickListener {
        void onValueClick(InfoItem item);
    }

    public InfoListView(Context context) {
        this(context, null);
    }

    public InfoListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setOnValueClickListener(OnValueClickListener listener) {
        this.onValueClickListener = listener;
    }

    /**
     * Shows the object as its JSON form.
     */
    public void setValue(Object value) {
        setJson(QfqStringUtil.toJson(value));
    }

    public void setJson(String json) {
        List<InfoItem> items = new ArrayList<>();
        try {
            if (json != null && json.trim().startsWith("[")) {
                JSONArray array = new JSONArray(json);
                for (int i = 0; i < array.length(); i++) {
                    items.add(new InfoItem(String.valueOf(i), String.valueOf(array.opt(i))));
                }
            } else if (json != null) {
                JSONObject object = new JSONObject(json);
                Iterator<String> keys = object.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    items.add(new InfoItem(key, String.valueOf(object.opt(key))));
                }
            }
        } catch (JSONException e) {
            items.add(new InfoItem("", json));
        }
        removeAllViews();
        for (InfoItem item : items) {
            TextView row = new TextView(getContext());
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            row.setText(item.getLeftText() + ": " + item.getRightText());
            row.setOnClickListener(v -> {
                if (onValueClickListener != null) {
                    onValueClickListener.onValueClick(item);
                }
            });
            addView(row);
        }
    }
}
