package com.app.ad.sdk.bean;

import java.io.Serializable;

/**
 * Page settings handed to the in-app web screens in the intent extra "ext_webView_model".
 */
public class WebPageModel implements Serializable {

    private String title;
    private String url;
    private int orientation;
    private boolean hasRefresh;
    private boolean hasBack;
    private boolean hasClose;
    private boolean hasInterceptBackBtn;
    private int toolbarStatus;
    private String statusBarColor;

    public String getUrl() {
        return url;
    }

    public static class Builder {

        private final WebPageModel model = new WebPageModel();

        public Builder title(String title) {
            model.title = title;
            return this;
        }

        public Builder url(String url) {
            model.url = url;
            return this;
        }

        public Builder orientation(int orientation) {
            model.orientation = orientation;
            return this;
        }

        public Builder hasRefresh(boolean hasRefresh) {
            model.hasRefresh = hasRefresh;
            return this;
        }

        public Builder hasBack(boolean hasBack) {
            model.hasBack = hasBack;
            return this;
        }

        public Builder hasClose(boolean hasClose) {
            model.hasClose = hasClose;
            return this;
        }

        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            model.hasInterceptBackBtn = hasInterceptBackBtn;
            return this;
        }

        public Builder toolbarStatus(int toolbarStatus) {
            model.toolbarStatus = toolbarStatus;
            return this;
        }

        public Builder statusBarColor(String statusBarColor) {
            model.statusBarColor = statusBarColor;
            return this;
        }

        public WebPageModel build() {
            return model;
        }
    }
}
