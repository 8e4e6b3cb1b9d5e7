package bridge;

import ad.bean.ActionReportBuilder;

import app.callback.HostCallback;

/**
 * The "QFQ2019" bridge. It keeps the page's pending share (its id, extra data and the JS
 * callback to call with the result) and reports the results of page actions.
 */
public class JsBridge {

    public String shareId;
    public String shareExtra;
    public String callbackName;

    private final HostCallback host;

    public JsBridge(HostCallback host) {
        this.host = host;
    }

    public void reportEvent(String id, String method, String extra, int result) {
        ActionReportBuilder.create().className("QFQ2019").methodName(method).paramValue(id)
                .extValue(extra).returnValue(String.valueOf(result)).report();
    }
}
