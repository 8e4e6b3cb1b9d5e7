package ads.sdk.core.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import ad.bean.AdConfig;
import ad.bean.AppConfig;
import app.adinit.AdManager;

/**
 * The tip laid over a reward video screen: the reward video tip text from the ad config.
 */
public class OverlayView extends TextView {

    public OverlayView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(0x99000000);
        AdConfig.AdConfigModel model = AdManager.getInstance().getConfigModel();
        AppConfig template = model == null ? null : model.getTemplate();
        if (template != null) {
            setText(template.getRewardVideoTips());
        }
    }
}
