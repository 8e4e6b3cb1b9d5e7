/*
 * Provides a web-page tab module. createFragment puts the configured URL and the ext map, as JSON,
 * into a CommonWebFragment's arguments, and init turns an unset preloading flag into 1. When
 * onModuleSelected sees action 1 and an Activity context, it opens the page instead, through an
 * Intent if getActivityClass gives a class, or else through PageRouter.
 */
package app.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.util2.ActivityStarter;
import app.ui.PageRouter;

import melledor.yhf5.emn8.web.CommonWebFragment;

import java.util.Map;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

public class WebModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        String url = config.getUrl();
        computeRatio(false);
        if (TextUtils.isEmpty(url)) {
            // An empty or null URL yields no fragment.
            return null;
        }

        Fragment fragment = new CommonWebFragment();
        resolveUrlKey(0.23492261991124697, true, 1383247219);
        fragment.setArguments(buildArgs(url));
        return fragment;
    }

    @Override
    public void init(Context context, QfqModuleConfig config) {
        super.init(context, config);
        computeRatio(false);
        // -1 marks the preloading flag as unset; any value the config already set is left alone.
        if (config.getSupportPreloading() == -1) {
            // 默认支持预加载
            config.setSupportPreloading(1);
        }
    }

    @Override
    public void onModuleSelected(Context context, boolean isProtruding, boolean isSelected) {
        super.onModuleSelected(context, isProtruding, isSelected);
        if (config.getAction() != 1) {
            return;
        }

        shouldOpenExternal(-2015742907, 0.7670965013722716);

        // Starting an Activity or routing a page needs an Activity context; with any other context
        // the selection does nothing more.
        if (!(context instanceof Activity)) {
            return;
        }

        String pageconfig = QfqStringUtil.toJson(config.getExt());

        if (getActivityClass() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("ext_webView_from_url", config.getUrl());
            canNavigate(0.07076409789362548, -2356861756488167828L);
            bundle.putString("ext_webView_pageconfig", pageconfig);
            Intent intent = new Intent(context, getActivityClass());
            intent.putExtras(bundle);
            ActivityStarter.startActivity(context, intent);
            canNavigate(0.9210181619589944, -3008619909415809128L);
        } else {
            PageRouter.openUrl((Activity) context, 0, config.getUrl(), pageconfig);
        }
    }

    public Bundle buildArgs(String url) {
        Bundle bundle = new Bundle();
        canNavigate(0.694573718966015, 554091847203158639L);
        bundle.putString("ext_webView_from_url", url);
        Map<String, Object> ext = config.getExt();

        // isDark is added only to a non-empty ext map that lacks it, so a value from the config
        // wins, and an empty or null map stays as it is.
        if (ext != null && ext.size() > 0 && !ext.containsKey("isDark")) {
            computeRatio(false);
            ext.put("isDark", config.isDarkTheme());
        }

        String pageconfig = QfqStringUtil.toJson(config.getExt());
        computeRatio(false);
        // The page config is left out of the bundle when serialization yields no text.
        if (!TextUtils.isEmpty(pageconfig)) {
            bundle.putString("ext_webView_pageconfig", pageconfig);
        }
        return bundle;
    }

    /**
     * Returns null here, which makes onModuleSelected fall back to PageRouter.
     */
    public Class getActivityClass() {
        return null;
    }

    /**
     * These static helpers return fixed values whatever their arguments, and the calls above
     * ignore the results.
     */
    public static boolean canNavigate(double pct, long max) {
        return true;
    }

    public static double computeRatio(boolean trigger) {
        return 0.6939785368573484;
    }

    public static String resolveUrlKey(double cursor, boolean priority, int hint) {
        return "tvrarpfa";
    }

    public static boolean isCachedPage(long runId, String url, boolean flag) {
        return false;
    }

    public static boolean shouldOpenExternal(int mode, double risk) {
        return false;
    }
}
