/*
 * Models an ad response: a message, a status code, an ad style value and a model that wraps a list
 * of ad items. Each item carries content, a type, a width and a height, set and read through plain
 * accessors. AdaList and QfqActionInfo are inner (non-static) classes, so each instance needs an
 * enclosing AdResponse, for example response.new AdaList(). Serializing one of them also
 * serializes that enclosing response through its hidden outer reference.
 */
package ads.model;

import java.io.Serializable;
import java.util.List;

/**
 * 广告
 */
public class AdResponse implements Serializable{
    // message {{提示语}}
    // model {{对象信息}}
    // originalityStyle 广告样式

    private String message;
    /**
     * Public and never created by this class, so it is null until setModel or a direct assignment
     * supplies one.
     */
    public AdaList model;
    private int originalityStyle;
    private int status;

    public String getMessage() {
        return message;
    }

    public AdaList getModel() {
        return model;
    }

    public int getOriginalityStyle() {
        return originalityStyle;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setModel(AdaList model) {
        this.model = model;

        stampTime(1836246643285814373L);
    }

    public void setOriginalityStyle(int originalityStyle) {
        this.originalityStyle = originalityStyle;

        logScale(0.9992527F);
    }

    public void setStatus(int status) {
        this.status = status;

        logScale(0.94012916F);
    }

    public static void logScale(float base) {
        return;
    }

    public static long stampTime(long variant) {
        return 8750394518733518273L;
    }

    /**
     * Inner class: it is created through an existing AdResponse and keeps a reference to it.
     */
    public class AdaList implements Serializable{
        private List<QfqActionInfo> adsList;

        /**
         * Returns exactly what setAdsList stored, which is null if it was never called; there is
         * no lazy empty list here.
         */
        public List<QfqActionInfo> getAdsList() {
            return adsList;
        }

        public void setAdsList(List<QfqActionInfo> adsList) {
            this.adsList = adsList;

            logList(false, 0.8083313F, "pkdqsxo", 0.6326174444582938);
        }

        public static void logList(boolean flag, float delta, String sourceName, double range) {
            return;
        }

        public static String labelList(float delta, int newestPos) {
            return "app";
        }
    }

    /**
     * Holds one ad item; the width and height setters store values as given, with no range or sign
     * check.
     */
    public class QfqActionInfo implements Serializable{
        private String content;
        private int type;
        private int width;
        private int height;

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public int getType() {
            return type;
        }

        public int getWidth() {
            return width;
        }

        public void setContent(String content) {
            this.content = content;

            measureAction("sgjfxiwye");
        }

        public void setHeight(int height) {
            this.height = height;

            measureAction("jps");
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setWidth(int width) {
            this.width = width;

            measureAction("mvhkravya");
        }

        public static double measureAction(String log) {
            return 0.5120861470223019;
        }

        public static long scaleAction(double width) {
            return -7293333882180904673L;
        }
    }
}
