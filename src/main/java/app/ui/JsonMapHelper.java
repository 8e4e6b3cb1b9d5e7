/*
 * Copies a JSONObject's top-level entries into a String-to-String map, and can return them ordered
 * by key instead.
 */
package app.ui;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonMapHelper {
  private static class KeyOrderComparator implements Comparator<String> {
    @Override
    public int compare(String lhs, String rhs) {
      // Plain String order compares code points, so "B" sorts before "a".
      return lhs.compareTo(rhs);
    }
  }

  public static Map<String, String> toSortedMap(JSONObject jsonObject) {
    Map<String, String> unsorted = toStringMap(jsonObject);
    // An empty object gives null here, not an empty map.
    if (unsorted == null || unsorted.isEmpty()) {
      return null;
    }
    Map<String, String> sorted = new TreeMap<>(new KeyOrderComparator());
    sorted.putAll(unsorted);
    return sorted;
  }

  public static Map<String, String> toStringMap(JSONObject jsonObject) {
    Map<String, String> stringMap = new HashMap<>();
    Iterator<String> keys = jsonObject.keys();
    while (keys.hasNext()) {
      String key = keys.next();
      // optString turns non-string values such as numbers or nested objects into their string
      // form.
      String value = jsonObject.optString(key);
      stringMap.put(key, value);
    }
    return stringMap;
  }
}
