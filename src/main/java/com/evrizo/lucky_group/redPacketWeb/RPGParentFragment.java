/*
 * Shows the red packet web page as a child fragment and overlays a money-box panel with a
 * countdown. The first onResume calls loadWebFragment, which adds a RedPacketGroupWebViewFragment
 * built from this fragment's own arguments, makes the panel open MoneyBoxActivity, and subscribes
 * to MoneyBoxManager before asking it to refresh. Each info update may open the box once per
 * stamped period and then restarts the countdown, which reposts itself on the handler every second
 * until the time runs out.
 */
package com.evrizo.lucky_group.redPacketWeb;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.evrizo.z_common.base_abstract.BaseFragment;

import com.evrizo.lucky_group.moneybox.MoneyBoxActivity;

import app.util2.TimeUtils2;

import store.LocalStore;

import manager.MoneyBoxManager;

import vch.qfq.red_packet_group_lib.R;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class RPGParentFragment extends BaseFragment {
    private LinearLayout moneyBoxPanel;

    /**
     * Created once and reused, so removeCallbacks in startCountdown and updateCountdown always
     * targets the same Runnable that was posted.
     */
    private Runnable countdownTask;
    /**
     * Seconds left when the countdown started; startElapsedMs is the elapsedRealtime reading taken
     * at that moment.
     */
    private long countdownSeconds = 0L;
    private long startElapsedMs = 0L;

    private void updateCountdown() {
        // Elapsed time comes from elapsedRealtime, so wall-clock changes don't shift it; with
        // countdownSeconds 90 and 30.7 s passed, elapsed truncates to 30 and 60 s remain, and the
        // next tick is posted until remain drops to 0.
        long elapsed = (SystemClock.elapsedRealtime() - startElapsedMs) / 1000L;
        long remain = countdownSeconds - elapsed;
        if (remain > 0L) {
            String timeText = TimeUtils2.formatDuration(remain);
            setTextView(R.id.money_box_countdown_tv, timeText);
            handler.postDelayed(countdownTask, 1000L);
        } else {
            setTextView(R.id.money_box_countdown_tv, "今日可领");
            handler.removeCallbacks(countdownTask);
        }
    }

    private void openMoneyBox() {
        Intent intent = new Intent(getContext(), MoneyBoxActivity.class);
        startActivity(intent);
    }

    /**
     * Stores the config's URL, and the JSON of its ext only when that is non-empty;
     * loadWebFragment hands this same Bundle to the child web fragment.
     */
    public static RPGParentFragment newInstance(QfqModuleConfig config) {
        Bundle args = new Bundle();
        args.putString("ext_webView_from_url", config.getUrl());
        String ext = QfqStringUtil.toJson(config.getExt());
        if (!TextUtils.isEmpty(ext)) {
            args.putString("ext_webView_pageconfig", ext);
        }

        RPGParentFragment fragment = new RPGParentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_rpg_parent;
    }

    @Override
    public boolean needsToolbarPadding() {
        return false;
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
    }

    private boolean webLoaded = false;

    @Override
    public void onResume() {
        super.onResume();

        // onResume runs on every return to the fragment, so this flag sets up the child fragment,
        // click handler and observer only once per instance.
        if (webLoaded) {
            return;
        }
        webLoaded = true;
        loadWebFragment();
    }

    public void loadWebFragment() {
        Bundle arguments = getArguments();
        Fragment fragment = new RedPacketGroupWebViewFragment();
        fragment.setArguments(arguments);
        try {
            // The tag check stops a second web fragment from being added if one is already held by
            // the child manager.
            if (getChildFragmentManager().findFragmentByTag("rpgFragment") == null) {
                FragmentManager fm = getChildFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.add(R.id.container, fragment, "rpgFragment");
                transaction.commitAllowingStateLoss();
                // Runs the add at once rather than later; an exception here is only printed and
                // the panel setup below still runs.
                fm.executePendingTransactions();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        moneyBoxPanel = (LinearLayout) findViewById(R.id.money_box_pnl);
        QfqFunctionUtil.setClickEvent(moneyBoxPanel, () -> openMoneyBox());

        // Registered after moneyBoxPanel is assigned, because onMoneyBoxInfo may call performClick
        // on it.
        MoneyBoxManager.getInstance().observeInfo(this, (info) -> {
            onMoneyBoxInfo(info);
        });
        MoneyBoxManager.getInstance().refresh();

        moneyBoxPanel.setVisibility(View.VISIBLE);
    }

    private void startCountdown(LocalStore info) {
        // Drops a pending tick first, so a new info update never leaves two countdown loops
        // running.
        if (countdownTask != null) {
            handler.removeCallbacks(countdownTask);
        }
        countdownSeconds = info.countDownTime;
        startElapsedMs = SystemClock.elapsedRealtime();

        if (countdownSeconds > 0L) {
            if (countdownTask == null) {
                countdownTask = () -> RPGParentFragment.this.updateCountdown();
            }
            handler.post(countdownTask);
        } else {
            setTextView(R.id.money_box_countdown_tv, "今日可领");
        }
    }

    private void onMoneyBoxInfo(LocalStore info) {
        if (info == null) {
            return;
        }

        // Open the money box automatically at most once a day when a reward is available
        if (info.isCanAward) {
            if (TimeUtils2.isExpired("DAILY_SHOW_MONEY_BOX_EXPIRED_TIME")) {
                TimeUtils2.saveTodayEnd("DAILY_SHOW_MONEY_BOX_EXPIRED_TIME");
                // Goes through the click handler set in loadWebFragment; the key is stamped before
                // clicking, so repeated updates don't reopen the box.
                moneyBoxPanel.performClick();
            }
        }

        startCountdown(info);
    }
}
