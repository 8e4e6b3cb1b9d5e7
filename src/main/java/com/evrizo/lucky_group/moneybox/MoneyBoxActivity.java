package com.evrizo.lucky_group.moneybox;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.evrizo.lucky_group.redPacketWeb.RedPacketGroupWebViewActivity;

import melledor.yhf5.emn8.sdk.SdkManager;
import vch.qfq.red_packet_group_lib.R;

/**
 * The money box page of the red packet group: its web page in the red packet web screen, with the
 * same bridge.
 */
public class MoneyBoxActivity extends RedPacketGroupWebViewActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (getIntent().getStringExtra("ext_webView_from_url") == null) {
            boolean test = SdkManager.getInstance().getAppConfig() != null && SdkManager.getInstance().getAppConfig().isTestEnv();
            getIntent().putExtra("ext_webView_from_url",
                    getString(test ? R.string.money_box_web_url_test : R.string.money_box_web_url_normal));
        }
        super.onCreate(savedInstanceState);
    }
}
