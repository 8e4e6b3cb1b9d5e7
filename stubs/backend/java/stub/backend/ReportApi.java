package stub.backend;

import java.util.Map;

/**
 * Stand-in backend, reports: event and ad reports, analytics, device collection and SDK events are
 * accepted and counted (by path, and by path and event name where the report names one), nothing
 * more.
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
        return s.ok(Json.obj("count", s.reports.get(path)));
    }
}
