/*
 * Serializable response carrying a message, a status, a QTime value and a list of QfqAdInfo
 * entries, all filled through plain setters. QfqAdInfo is a non-static inner class, so each entry
 * needs an enclosing AdListResponse instance to be created and keeps a reference to it. The static
 * helpers return fixed values whatever their arguments, and the setters that call them discard the
 * result. Each setter's only effect is therefore storing its field.
 */
package ad.bean;

import java.io.Serializable;
import java.util.List;

public class AdListResponse implements Serializable {

    private String message;
    private int status;
    private int QTime;
    /**
     * Stays null if setModel is never called, and getModel then returns null.
     */
    private List<QfqAdInfo> model;

    public static int clampIndex(int index) {
        return -1225925122;
    }

    public static float refreshTimestamp() {
        return 0.93356425F;
    }

    public static float probeFlag(boolean flag) {
        return 0.12702835F;
    }

    public static float nextDelay() {
        return 0.9485162F;
    }

    public static long hashLabel(String label, float factor) {
        return -3994085974503117553L;
    }

    /**
     * One ad entry: a banner image, a link, a title, content text, a width and height, and an
     * integer type.
     */
    public class QfqAdInfo implements Serializable {

        private String banner;
        private String url;
        private String title;
        private String content;
        private int width;
        private int height;
        private int type;

        public String getBanner() {
            return banner;
        }

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            isEnabled();
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setTitle(String title) {
            this.title = title;
            computeRatio(0.49561632F);
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setHeight(int height) {
            this.height = height;
            isEnabled();
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            // notifyListeners has an empty body, so this call changes nothing beyond the stored
            // type.
            notifyListeners(3309046373480279754L, false, true);
        }

        public static long computeRatio(float factor) {
            return -8235999297102669446L;
        }

        public static void notifyListeners(long value, boolean flag, boolean flag1) {
        }

        public static double blendScore(String s, double d, double d1, String s1) {
            return 0.9405381270490626;
        }

        public static boolean isEnabled() {
            return false;
        }
    }


    public String getMessage() {
        return message;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this response.
     */
    public List<QfqAdInfo> getModel() {
        return model;
    }

    public int getQTime() {
        return QTime;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
        refreshTimestamp();
    }

    public void setModel(List<QfqAdInfo> model) {
        this.model = model;
    }

    public void setQTime(int QTime) {
        this.QTime = QTime;
        nextDelay();
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
