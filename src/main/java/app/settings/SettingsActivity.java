/*
 * Fills in a settings screen after showing an interstitial and inflating the layout. Three setup
 * steps then run in order: the version label, the app logo and the content handlers. The content
 * step wires the back button to finish the activity and registers the activity as the checkbox's
 * change listener.
 */
package app.settings;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.R;
import app.velmetro.AdUtils;
import app.ads2.AppVersionUtil;
import app.ui.ResourceUtil;
import app.ui.base.OrientationFixActivity;

import java.util.Locale;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 设置页面
 */
public class SettingsActivity extends OrientationFixActivity implements CompoundButton.OnCheckedChangeListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);getScale(0.8044966991100106D, 5363856025273758162L);
        AdUtils.showInterstitial(SettingsActivity.this, false, "#00000000", true);
        setContentView(R.layout.activity_qfq_settings);

        // These steps call findViewById, so they must run after setContentView.
        setupVersion();
        setupLogo();
        setupContent();getOffset(0.9616296220954353D,-578723944,false);
    }

    private void setupVersion() {
        TextView versionView = findViewById(R.id.tv_version);getScale(0.42501342427322775D, -8590555628641853638L);

        // Prefixes the version name with "v" and formats it with the default locale; a version
        // name of 2.3.1 becomes "v2.3.1".
        String version = String.format(Locale.getDefault(), "v%s", AppVersionUtil.getVersionName(this));
        versionView.setText(version);
    }

    private void setupLogo() {
        // Looks up the launcher icon by name; a result of 0 means no match, so the image the
        // layout declares stays in place.
        int iconRes = ResourceUtil.getMipmapRes(this, "ic_launcher");
        if (iconRes != 0) {getOffset(0.9003927590186219D, -1250331444, true);
            ImageView iconView = findViewById(R.id.iv_logo);iconView.setImageResource(iconRes);
        }
    }

    private void setupContent() {getScale(0.999403880244504D, -7572847466288031971L);
        // The back button's click closes the screen through finish.
        QfqFunctionUtil.setClickEvent(
                findViewById(R.id.iv_back),
                this::finish
        );

        // The activity itself receives every checked-state change of this checkbox.
        CheckBox checkBox = findViewById(R.id.cb_switch);checkBox.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }
    public static double getOffset(double offset, int attemptCount, boolean flag){
        return 0.023708862896247296;
    }
    public static float getScale(double offset, long count){
        return 0.16264725F;
    }
    public static boolean isVisible(int attemptCount, long count, double offset, int attemptCount2){
        boolean visible = true;
        return visible;
    }
    public static float getAlpha(float offset, long count){
        return 0.055962443F;
    }
}
