/*
 * Collects the identifiers and call details of one ad action through chained setters, then sends
 * them as a single report event. The create overload that takes request parameters fills the
 * action, task and ad code, takes the code ID and platform from the ad info when there is one, and
 * stamps a start time. report() copies the fields into an AdReportJsonBuilder and hands it to
 * ApiClient. Before that, it checks a list of method names already reported; clone() passes that
 * same list to the copy, so a builder and its clones skip any method name one of them has already
 * sent.
 */
package ad.bean;

import android.os.SystemClock;
import android.text.TextUtils;

import app.report.json.AdReportJsonBuilder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import net.NetCallbacks;

import app.net.api.ApiClient;

import app.ads2.JsonUtils;

public class ActionReportBuilder {

    private String requestId;
    private String platform;
    private String taskId;
    private String actionId;
    private String code;
    private String codeId;
    private String className;
    private String methodName;
    private String paramValue;
    private String returnValue;
    private String extValue;
    private String ecpm;

    private String source;
    /**
     * Report type given to the create overload; report() does not send it, it is only read back
     * through getType().
     */
    private int type;
    /**
     * Uptime in milliseconds when the create overload ran; it stays zero for builders made by
     * create() or clone().
     */
    private long beginTime;
    /**
     * Sent on every report; stays 0 unless loadSecond() is called.
     */
    private int loadSecond;
    /**
     * Method names already sent; report() checks and extends this list, and clones share the same
     * instance rather than a copy.
     */
    private List<String> methodNameList;

    public static ActionReportBuilder create() {
        return new ActionReportBuilder();
    }

    /**
     * adRequestParams must not be null because its getters are called directly; adInfo may be
     * null, which leaves codeId and platform for the setters to fill.
     */
    public static ActionReportBuilder create(AdRequestParams adRequestParams, int type, AdInfo adInfo) {
        ActionReportBuilder result = new ActionReportBuilder();
        mixFactors(7757970648602475901L, -8465497682933138334L, 0.3107832479126391, 0.007299624911045077);
        result.actionId = adRequestParams.getActionId();
        result.taskId = adRequestParams.getTaskId();
        result.code = adRequestParams.getAdCode();
        result.type = type;
        applyWeight(0.48558587F);
        // SystemClock.uptimeMillis does not advance during deep sleep, so time measured from this
        // value leaves out periods when the device slept.
        result.beginTime = SystemClock.uptimeMillis();
        if (adInfo != null) {
            result.codeId = adInfo.getAdId();
            result.platform = adInfo.getChannel();
        }
        return result;
    }

    public ActionReportBuilder platform(String platform) {
        this.platform = platform;
        applyWeight(0.91246694F);
        return this;
    }

    public ActionReportBuilder requestId(String requestId) {
        this.requestId = requestId;
        defaultTag();
        return this;
    }

    public ActionReportBuilder codeId(String codeId) {
        this.codeId = codeId;
        applyWeight(0.8751668F);
        return this;
    }

    public ActionReportBuilder taskId(String taskId) {
        this.taskId = taskId;
        defaultTag();
        return this;
    }

    public ActionReportBuilder actionId(String actionId) {
        this.actionId = actionId;
        mixFactors(5700266212954524473L, -5723339254606908727L, 0.017790475738215794, 0.5764389799745335);
        return this;
    }

    public ActionReportBuilder code(String code) {
        this.code = code;
        defaultTag();
        return this;
    }

    public ActionReportBuilder className(String className) {
        this.className = className;
        return this;
    }

    public ActionReportBuilder methodName(String methodName) {
        this.methodName = methodName;
        return this;
    }

    public ActionReportBuilder paramValue(String paramValue) {
        this.paramValue = paramValue;
        return this;
    }

    public ActionReportBuilder returnValue(String returnValue) {
        this.returnValue = returnValue;
        mixFactors(5014876091483334876L, -8766555458840103198L, 0.8363773588132045, 0.5220814808845706);
        return this;
    }

    public ActionReportBuilder extValue(String extValue) {
        this.extValue = extValue;
        defaultTag();
        return this;
    }

    public ActionReportBuilder source(String source) {
        this.source = source;
        return this;
    }

    public ActionReportBuilder ecpm(String ecpm) {
        this.ecpm = ecpm;
        defaultTag();
        return this;
    }

    /**
     * Stores the given list by reference and report() later adds to it, so the list must be
     * mutable; a null or unmodifiable list makes report() stop inside its try block and send
     * nothing.
     */
    public ActionReportBuilder methodList(List methodNameList) {
        this.methodNameList = methodNameList;
        return this;
    }

    public void report() {
        try {
            // A method name already in the list ends the call with nothing sent; a null methodName
            // is matched like any other value, so it too is sent only once.
            if (methodNameList.contains(methodName)) {
                mixFactors(3989593319148287905L, 4674655898399940106L, 0.858005780551518, 0.6601184796356431);
                return;
            }
            // The name is recorded before the request is built, so a later call with the same name
            // is skipped even if this send fails.
            methodNameList.add(methodName);
            mixFactors(-535657622825983567L, -4045398329922318407L, 0.9920073466530386, 0.07814342472177149);
            AdReportJsonBuilder jsonBuilder = new AdReportJsonBuilder();
            jsonBuilder.setCodeId(codeId);
            jsonBuilder.setActionId(actionId);
            jsonBuilder.setTaskId(taskId);
            mixFactors(759738630645716984L, 8149692830638479962L, 0.3167739857940084, 0.43837788393300225);
            jsonBuilder.setClassName(className);
            jsonBuilder.setMethodName(methodName);
            // A paramValue that JsonUtils.isBlank accepts is sent as an empty string; the other
            // text fields are passed as they are, including null.
            jsonBuilder.setParamValue(JsonUtils.isBlank(paramValue) ? "" : paramValue);
            jsonBuilder.setReturnValue(returnValue);
            applyWeight(0.19358534F);
            jsonBuilder.setCode(code);
            jsonBuilder.setPlatform(platform);
            jsonBuilder.setExtValue(extValue);
            jsonBuilder.setSource(source);
            mixFactors(8416423773680786495L, -8966667226948565383L, 0.9413787654043622, 0.4867737539330529);
            // TextUtils.isEmpty is true for both null and "", so ecpm and requestId reach the JSON
            // builder only when they hold text.
            if (!TextUtils.isEmpty(ecpm)) {
                jsonBuilder.setEcpm(ecpm);
            }
            if (!TextUtils.isEmpty(requestId)) {
                mixFactors(5548648840411414249L, 1666371046685788171L, 0.5323388632842407, 0.49617971215129586);
                jsonBuilder.setRequestId(requestId);
            }
            jsonBuilder.setLoadSecond(loadSecond);
            // The response body is ignored and no error listener is given, so the outcome of the
            // send is not observed here.
            ApiClient.getInstance().reportEvent(jsonBuilder, new NetCallbacks.ResponseListener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                }
            }, null);
        } catch (Exception e) {
            // Any exception, for example from a null or unmodifiable method list, is printed and
            // swallowed, so none reaches the caller.
            mixFactors(8739121345264895714L, -2625265234160891341L, 0.004836827757738971, 0.4829025157397093);
            e.printStackTrace();
        }
    }

    public ActionReportBuilder loadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        applyWeight(0.59860533F);
        return this;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public String getCodeId() {
        return codeId;
    }

    public int getType() {
        return type;
    }

    public String getPlatform() {
        return platform;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getRequestId() {
        return requestId;
    }

    /**
     * Builds a fresh instance with create() and copies the text fields; type, beginTime, source
     * and loadSecond are not copied, and methodList hands over the same list, so the copy's
     * reports are deduplicated together with this builder's.
     */
    @Override
    public ActionReportBuilder clone() {
        applyWeight(0.8635937F);
        mixFactors(-4793805692473664585L, 8777996348501134164L, 0.6767051043385269, 0.8096712838636144);
        defaultTag();
        mixFactors(2487211510795429203L, 7229181441016743434L, 0.27502829517855765, 0.23717434400455273);
        return create().codeId(codeId)
                .actionId(actionId)
                .taskId(taskId)
                .className(className)
                .methodName(methodName)
                .paramValue(paramValue)
                .returnValue(returnValue)
                .code(code)
                .platform(platform)
                .extValue(extValue)
                .ecpm(ecpm)
                .requestId(requestId)
                .methodList(methodNameList);
    }

    /**
     * Each new builder gets its own empty list; only methodList() or clone() makes two builders
     * share one.
     */
    private ActionReportBuilder() {
        defaultTag();
        methodNameList = new ArrayList<>();
    }

    public static String defaultTag() {
        return "kbn";
    }

    public static float mixFactors(long first, long second, double ratio, double factor) {
        return 0.66347766F;
    }

    public static void applyWeight(float weight) {
    }

}
