/*
 * Copies a JSON object's top-level entries into a string map, taking each value in its optString
 * form, and can also return them ordered by key.
 */
package app.ads2;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonMapUtil {

    public static Map<String, String> toMap(JSONObject json) {
        Map<String, String> map = new HashMap<>();
        for (Iterator<String> iter = json.keys(); iter.hasNext(); ) {
            String key = iter.next();
            map.put(key, json.optString(key));
        }
        return map;
    }

    public static Map<String, String> toSortedMap(JSONObject json) {
        Map<String, String> map = toMap(json);
        Map<String, String> sortedMap = null;
        // toMap never returns null, so only an empty object yields null here rather than an empty
        // map.
        if (map != null && !map.isEmpty()) {
            sortedMap = new TreeMap<>(new SortedKeyComparator());
            sortedMap.putAll(map);
        }
        return sortedMap;
    }

    public static class SortedKeyComparator implements Comparator<String> {
        private SortedKeyComparator() {}

        @Override
        public int compare(String lhs, String rhs) {
            // Natural String order compares UTF-16 code units, so "B" sorts before "a".
            return lhs.compareTo(rhs);
        }
    }

}
