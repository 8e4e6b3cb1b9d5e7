package vch.qqf.common.dto;

import java.util.Map;

/**
 * One bottom tab of the navigation config (filled from its JSON by Gson).
 */
public class QfqModuleConfig {

    /**
     * Module name, the key of IQfqModule.moduleMap (e.g. QFQ_WEB, QFQ_MINE).
     */
    private String name;
    private String title;
    private String url;
    /**
     * 1: selecting the tab only runs the module's action (e.g. opens a page); the tab does not
     * become current.
     */
    private int action;
    private String normalImg;
    private String selectedImg;
    private String normalColor;
    private String selectedColor;
    private boolean useIconTint;
    private boolean protruding;
    private boolean showTabDot;
    private boolean darkTheme;
    /**
     * 1: the module's page is created with the tabs, before it is selected; 0: on selection;
     * -1: not set.
     */
    private int supportPreloading = -1;
    private Map<String, Object> ext;
    /**
     * Position of the tab in the bar, set when the tabs are laid out.
     */
    private int tmpPos = -1;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getAction() {
        return action;
    }

    public String getNormalImg() {
        return normalImg;
    }

    public String getSelectedImg() {
        return selectedImg;
    }

    public String getNormalColor() {
        return normalColor;
    }

    public String getSelectedColor() {
        return selectedColor;
    }

    public boolean isUseIconTint() {
        return useIconTint;
    }

    public boolean isProtruding() {
        return protruding;
    }

    public boolean isShowTabDot() {
        return showTabDot;
    }

    public boolean isDarkTheme() {
        return darkTheme;
    }

    public int getSupportPreloading() {
        return supportPreloading;
    }

    public void setSupportPreloading(int supportPreloading) {
        this.supportPreloading = supportPreloading;
    }

    public boolean isSupportPreloading() {
        return supportPreloading == 1;
    }

    public Map<String, Object> getExt() {
        return ext;
    }

    public int getTmpPos() {
        return tmpPos;
    }

    public void setTmpPos(int tmpPos) {
        this.tmpPos = tmpPos;
    }
}
