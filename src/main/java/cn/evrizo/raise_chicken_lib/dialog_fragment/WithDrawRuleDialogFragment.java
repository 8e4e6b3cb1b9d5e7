/*
 * Dialog that lists withdrawal rules. Once the layout is inflated, it fills the tv_content text
 * with fixed rule text and wires the iv_close image to dismiss. Its window is narrowed from the
 * base's full width to the screen width minus 60dp, its height wraps the content, and the back-key
 * release is consumed because isBackKeyDismissEnabled returns false.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class WithDrawRuleDialogFragment extends BaseDialogFragment {

    private TextView ruleText;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_withdraw_rule;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ruleText = view.findViewById(R.id.tv_content);
        ruleText.setText("1.同一设备只能绑定1个微信账号，绑定后不能重复绑定其他账号；\n\n" +
                "2.提现申请将于1-7个工作日审核，审核通过后即可到账，请耐心等待；\n\n" +
                "3.根据微信平台的规定，您的微信账号必须实名认知过后方可提现；\n\n" +
                "4.如发现作弊、外挂等违规手段获取奖励，我们有权判定获得奖励无效；\n\n" +
                "5.账户金币有效期1个月，过期未提款金币将被清零。");
        // The close button goes through the base dismiss, which closes the stored Dialog.
        QfqFunctionUtil.setClickEvent((ImageView) view.findViewById(R.id.iv_close), () -> dismissDialog());
    }

    @Override
    public boolean isBackKeyDismissEnabled() {
        return false;
    }

    private void dismissDialog() {
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // This leaves a 30dp margin on each side. For example, on a 1080px-wide screen at
                // density 3 the width is 1080 - 180 = 900px, and the gravity stays centered from
                // the base.
                layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60.0F);
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(layoutParams);
            }
        }
    }
}
