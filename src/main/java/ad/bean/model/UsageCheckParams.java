package ad.bean.model;

import java.io.Serializable;

/**
 * A page's question "has this app run lately?": the package, how many seconds back to look, the
 * JS callback to answer and the report options (JSON with taskId and actionId).
 */
public class UsageCheckParams implements Serializable {
    public String callback;
    public long timestamp;
    public String pkgName;
    public String opt;
}
