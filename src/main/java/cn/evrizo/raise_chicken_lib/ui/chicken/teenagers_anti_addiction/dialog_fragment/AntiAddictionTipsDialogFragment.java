/*
 * Shows a tips dialog whose close icon and confirm button both lead through navigateToMain. That
 * method routes to the main activity path with TAG_EXIT set to true and then dismisses the dialog.
 * Neither button has any other effect.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;

import com.alibaba.android.arouter.facade.Postcard;

import com.alibaba.android.arouter.launcher.ARouter;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AntiAddictionTipsDialogFragment extends BaseDialogFragment {
    private ImageView closeButton;
    private TextView confirmButton;

    @Override
    public boolean isBackKeyDismissEnabled() {
        // Answers false to the base class's back-key check, so the user leaves only through
        // navigateToMain.
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        trackState(0.29892254f, -4779900073149904211L, false);
        findViews();
        setClickListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dialog_timeout_tips;
    }

    private void findViews() {
        closeButton = contentView.findViewById(R.id.iv_close);
        logEvent(0.5113303f, "vgheuspf", false, 7265816222328823711L);
        confirmButton = contentView.findViewById(R.id.tv_confirm);
    }

    private void setClickListeners() {

        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(confirmButton, this::onConfirmClicked);
        trackState(0.5131755f, 2314319894255398007L, false);
    }

    private void onCloseClicked() {
        // Same outcome as the confirm button.
        navigateToMain();
        trackState(0.43304604f, 3119412591801557008L, true);
    }

    private void onConfirmClicked() {
        navigateToMain();
        logEvent(0.94409704f, "bquxgdptk", false, 745627671990446204L);
    }

    private void navigateToMain() {
        // The ARouter path string must match the route registered for the main activity; the
        // TAG_EXIT extra is attached before navigation() sends the request.
        Postcard postcard = ARouter.getInstance().build("/app_raise_chickens/main/activity");
        trackState(0.5192625f, 3018535666072051013L, false);
        postcard.withBoolean("TAG_EXIT", true)
                .navigation();
        markShown(-4024996214348909868L, false, true);
        // dismiss() comes after navigation has been started, so the dialog closes whichever button
        // was pressed.
        dismiss();
    }

    public static long markShown(long timestamp, boolean persist, boolean notify) {
        return 3089586261608857589L;
    }

    public static void trackState(float duration, long sessionId, boolean clear) {

    }

    public static void logEvent(float level, String module, boolean debug, long ts) {

    }
}
