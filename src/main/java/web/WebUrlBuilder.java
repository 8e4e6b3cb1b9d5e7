package web;

import org.json.JSONObject;

import app.account.ApiConfig;

/**
 * The URL of an in-app web page, the activity that shows it and its page options. toString gives
 * the page config the web activities read from "ext_webView_pageconfig"; the web pages have no
 * progress option, so showProgress is kept only on the builder.
 */
public class WebUrlBuilder {

    private String url;
    private String title;
    private String statusBarColor;
    private boolean fullScreen;
    private boolean titleBarVisible = true;
    private boolean showProgress = true;
    private Class activityClass;

    public WebUrlBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public WebUrlBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public WebUrlBuilder setStatusBarColor(String statusBarColor) {
        this.statusBarColor = statusBarColor;
        return this;
    }

    public WebUrlBuilder setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public WebUrlBuilder setTitleBarVisible(boolean titleBarVisible) {
        this.titleBarVisible = titleBarVisible;
        return this;
    }

    public WebUrlBuilder setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        return this;
    }

    public Class getActivityClass() {
        return activityClass;
    }

    public WebUrlBuilder setActivityClass(Class activityClass) {
        this.activityClass = activityClass;
        return this;
    }

    /**
     * With appendParams the signed common query parameters are added to the URL.
     */
    public WebUrlBuilder build(boolean appendParams) {
        if (appendParams && url != null) {
            url = new ApiConfig().appendParams(url);
        }
        return this;
    }

    @Override
    public String toString() {
        JSONObject config = new JSONObject();
        try {
            JSONObject statusbar = new JSONObject();
            statusbar.put("isPenetrable", fullScreen);
            statusbar.put("statusbarColor", statusBarColor);
            config.put("statusbar", statusbar);
            if (titleBarVisible) {
                JSONObject toolbar = new JSONObject();
                toolbar.put("title", title);
                config.put("toolbar", toolbar);
            }
        } catch (Exception e) {
            return config.toString();
        }
        return config.toString();
    }
}
