package stub.backend;

import java.util.Map;

/**
 * Stand-in backend: one request as the handlers see it, its path and its merged parameters (query
 * string and body).
 */
final class Request {

    final String method;
    final String path;
    final Map<String, Object> params;

    Request(String method, String path, Map<String, Object> params) {
        this.method = method;
        this.path = path;
        this.params = params;
    }

    boolean has(String key) {
        Object v = params.get(key);
        return v != null && !"".equals(v.toString()) && !"null".equals(v.toString());
    }

    String str(String key, String def) {
        return has(key) ? params.get(key).toString() : def;
    }

    int integer(String key, int def) {
        if (!has(key)) {
            return def;
        }
        Object v = params.get(key);
        if (v instanceof Number) {
            return ((Number) v).intValue();
        }
        try {
            return (int) Double.parseDouble(v.toString().trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    boolean bool(String key) {
        if (!has(key)) {
            return false;
        }
        String v = params.get(key).toString();
        return "true".equalsIgnoreCase(v) || "1".equals(v);
    }
}
