package com.evrizo.lucky_group.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;

import melledor.yhf5.emn8.sdk.SdkManager;
import share.ShareHelper;
import vch.qfq.red_packet_group_lib.R;

/**
 * The share panel: the page's link goes to a WeChat chat, the moments or the clipboard. Extras:
 * SHARE_TITLE, SHARE_MSG, SHARE_URL and SHARE_CoinUrl (the image).
 */
public class ShareBoardActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_board);
        String title = getIntent().getStringExtra("SHARE_TITLE");
        String message = getIntent().getStringExtra("SHARE_MSG");
        String url = getIntent().getStringExtra("SHARE_URL");
        String imageUrl = getIntent().getStringExtra("SHARE_CoinUrl");
        String wxAppId = SdkManager.getInstance().getWeChatAppId(this);
        findViewById(R.id.share_wechat).setOnClickListener(v -> {
            ShareHelper.getInstance().share(this, wxAppId, ShareHelper.SCENE_SESSION, title, message, url, imageUrl);
            finish();
        });
        findViewById(R.id.share_moment).setOnClickListener(v -> {
            ShareHelper.getInstance().share(this, wxAppId, ShareHelper.SCENE_TIMELINE, title, message, url, imageUrl);
            finish();
        });
        findViewById(R.id.share_copy).setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null && url != null) {
                clipboard.setPrimaryClip(ClipData.newPlainText(title, url));
                ToastUtils.showShort("链接已复制");
            }
            finish();
        });
        findViewById(R.id.share_cancel).setOnClickListener(v -> finish());
    }
}
