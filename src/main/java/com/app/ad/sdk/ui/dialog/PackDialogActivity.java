package com.app.ad.sdk.ui.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chicken.rabbitgift.R;

import app.ads.sdk.core.ui.popup.PackRewardPopActivity;

/**
 * The pop-up dialogs opened by PopWindowRouter.openPopWindowByType (types 2 to 5). They read a
 * PopupDialogInfo from "ext_popwindow_model" and show its title and texts, the top button, the close
 * button and a banner ad for its adCode; PackRewardPopActivity runs the buttons, the close countdown
 * and the ad.
 */
public abstract class PackDialogActivity extends PackRewardPopActivity {

    /** Width of the banner ad in dp; the ad container has the same width. */
    private static final int AD_WIDTH_DP = 300;

    @Override
    public int getLayoutId() {
        return R.layout.ads_sdk_activity_pop_dialog;
    }

    @Override
    public void initViews() {
        titleView = findViewById(R.id.ads_sdk_pop_title);
        adContainer = findViewById(R.id.ads_sdk_pop_ad_container);
        closeView = findViewById(R.id.packRewardCloseIv);
        // A missing model has already finished the screen.
        if (popModel == null) {
            return;
        }
        showText(R.id.ads_sdk_pop_text1, popModel.text1);
        showText(R.id.ads_sdk_pop_text2, popModel.text2);
        showText(R.id.ads_sdk_pop_text3, popModel.text3);
        if (popModel.topButtonInfo == null) {
            findViewById(R.id.packRewardOpenFl).setVisibility(View.GONE);
        } else {
            TextView openText = findViewById(R.id.ads_sdk_pop_open_text);
            if (!TextUtils.isEmpty(popModel.topButtonInfo.text)) {
                openText.setText(popModel.topButtonInfo.text);
            }
            if (popModel.topButtonInfo.isVideo == 1) {
                setVideoIcon(openText);
            }
        }
        if (popModel.title == null) {
            popModel.title = "";
        }
        // Sets the title (digits drawn 1.5 times larger) and loads the banner ad.
        applyTitleSize(1.5f, AD_WIDTH_DP);
    }

    @Override
    public void initListeners() {
        closeView.setOnClickListener(this);
        if (popModel != null && popModel.topButtonInfo != null) {
            findViewById(R.id.packRewardOpenFl).setOnClickListener(this);
            findViewById(R.id.packRewardOpenIv).setOnClickListener(this);
        }
    }

    private void showText(int viewId, String text) {
        if (!TextUtils.isEmpty(text)) {
            TextView view = findViewById(viewId);
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }
}
