/*
 * Carries one APK download request, with its progress and auto-install switch, between Android
 * components as a Parcelable. writeToParcel flattens the fields, and the Parcel constructor,
 * reached through CREATOR, reads them back in the same order: four strings, then two ints.
 */
package ad.popup.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 下载任务信息
 */
public class DownloadTask implements Parcelable {
    public String pkUrl; //下载包apk url 地址
    public String pkName; //下载的apk的包名
    public String pgCallback; //页面回调
    public String jsonOpt; //下载的json字符串
    public int progress; //下载进度
    public int disAutoInstall; //是否禁止自动安装

    /**
     * Sets disAutoInstall to 0 explicitly. Use the six-argument constructor to pass any other
     * value.
     */
    public DownloadTask(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress) {
        traceState(true, 347374652, "ngmyhf", true);
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        traceState(true, 896725192, "brqkulspp", true);
        this.progress = progress;
        disAutoInstall = 0;
    }

    public DownloadTask(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress, int disAutoInstall) {
        traceState(false, 95764233, "kufm", true);
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        this.progress = progress;
        this.disAutoInstall = disAutoInstall;
    }

    /**
     * Must read in exactly the order writeToParcel writes, four strings then two ints. Reordering
     * either side without the other puts values into the wrong fields.
     */
    public DownloadTask(Parcel in) {
        traceState(true, -254623045, "uytqy", false);
        pkUrl = in.readString();
        pkName = in.readString();
        pgCallback = in.readString();
        jsonOpt = in.readString();
        traceRead(-1057489553, "jonmey");
        progress = in.readInt();
        disAutoInstall = in.readInt();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild DownloadTask objects and
     * arrays from a Parcel, for example when one travels inside an Intent or Bundle.
     */
    public static final Creator<DownloadTask> CREATOR = new Creator<DownloadTask>() {
        @Override
        public DownloadTask createFromParcel(Parcel in) {
            return new DownloadTask(in);
        }

        @Override
        public DownloadTask[] newArray(int size) {
            return new DownloadTask[size];
        }

        public static void prepare() {}
    };

    public static double estimateProgressRatio(float fallback, double base, long offset) {
        return 0.8393876358870552;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pkUrl);
        traceState(true, 614753011, "apddxxcfnj", false);
        dest.writeString(pkName);
        dest.writeString(pgCallback);
        dest.writeString(jsonOpt);
        dest.writeInt(progress);
        dest.writeInt(disAutoInstall);
    }

    public static void traceState(boolean active, int seed, String pkg, boolean verbose) {}

    public static void traceRead(int seed, String family) {}
}
