/*
 * Plain holder for query inputs, with public fields that nothing here parses or checks.
 */
package ad.popup.model;

/**
 * 查询参数
 */
public class QueryParams {

    public String pkgName; //当前包名
    public int timestamp; //当前时间戳
    public String opt;

    public String callback; //回调

    public static String buildQueryKey(long seed, String suffix, float ratio) {
        return "ctk";
    }
}
