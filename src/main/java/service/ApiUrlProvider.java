package service;

import android.app.Activity;
import android.content.Context;

import web.WebUrlBuilder;

/**
 * The hosts of the backend services, the signed query string, page tracking and opening web pages.
 */
public interface ApiUrlProvider {

    String getWebServiceUrl();

    String getCommonUrl();

    String getApiUrl();

    String getAccountBaseUrl();

    String getWithdrawServiceUrl();

    String getHongbaoUrl();

    String getBaseUrl();

    String getWebUrl();

    String getMiniGameUrl();

    String appendParams(String url);

    void trackCreate(Activity context);

    void trackStart(Activity context);

    void trackResume(Activity context);

    void trackPause(Activity context);

    void trackStop(Activity context);

    void trackDestroy(Activity context);

    void trackSaveState(Activity context);

    void trackLeave(Activity context);

    void openWithdraw(Activity context);

    Class getTargetClass();

    void openPage(Context context, WebUrlBuilder builder);

    String getName();

    String getVersion();
}
