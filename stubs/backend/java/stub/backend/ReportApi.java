package stub.backend;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Stand-in backend, reports: event and ad reports, analytics, device collection and SDK events are
 * accepted and counted (by path, and by path and event name where the report names one); an ad's
 * app download the app reports finished is kept until it reports it installed.
 */
final class ReportApi {

    private final State s;

    ReportApi(State state) {
        this.s = state;
    }

    void register(BackendServer server) {
        for (String path : new String[]{"eventreport", "SensorsData/Track", "SaveSensorsProperties", "OptimizeEvent",
                "PriteViaCollect", "home/Recommend2Summary0602", "sa"}) {
            server.route(path, r -> count(path, r));
        }
        server.routePrefix("sdk", r -> count("sdk", r));
    }

    private Map<String, Object> count(String path, Request r) {
        s.report(path);
        String event = r.str("eventName", r.str("id", r.str("actionId", "")));
        if (event.isEmpty() && !r.str("methodName", "").isEmpty()) {
            // an ad's action report: the adapter and the callback it reports
            event = r.str("className", "") + "." + r.str("methodName", "");
        }
        if ("sdk".equals(path)) {
            String[] parts = r.path.split("/");
            for (int i = 0; i + 1 < parts.length; i++) {
                if ("sdk".equalsIgnoreCase(parts[i])) {
                    event = parts[i + 1];
                }
            }
        }
        if (!event.isEmpty()) {
            s.report(path + ":" + event);
        }
        if ("eventreport".equals(path)) {
            download(r);
        }
        return s.ok(Json.obj("count", s.reports.get(path)));
    }

    /**
     * An ad's app download ("file,package,name", URL-encoded) reported finished is kept until the
     * app reports that package installed.
     */
    private void download(Request r) {
        String method = r.str("methodName", "");
        String[] v = URLDecoder.decode(r.str("paramValue", ""), StandardCharsets.UTF_8).split(",");
        if (!method.equals("onDownloadFinished") && !method.equals("onInstalled") || v.length < 3) {
            return;
        }
        s.downloads.removeIf(d -> v[1].equals(d.get("Package")));
        if (method.equals("onDownloadFinished")) {
            s.downloads.add(Json.obj("Name", v[2], "Package", v[1], "File_Address", v[0], "time", State.now()));
        }
    }
}
