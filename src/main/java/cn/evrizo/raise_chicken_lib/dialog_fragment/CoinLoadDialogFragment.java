/*
 * Loading dialog that shows the coin_loading drawable: it keeps the base's centered, transparent
 * window but shrinks it to wrap its content, and once the layout is inflated Glide loads the
 * drawable into the iv_content image.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import vch.qfq.raise_chicken_lib.R;

public class CoinLoadDialogFragment extends BaseDialogFragment {
    private ImageView contentImage;

    @Override
    public void onStart() {
        super.onStart();
        if (this.dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // Runs after super.onStart, so only the size changes; the centered gravity and
                // transparent background come from the base.
                layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(layoutParams);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        contentImage = view.findViewById(R.id.iv_content);
        // Done in onViewCreated because the image view exists only after inflation.
        Glide.with(getContext()).load(R.drawable.coin_loading).into(contentImage);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_index_mission_loading;
    }
}
