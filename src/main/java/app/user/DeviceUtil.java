/*
 * Static helpers that ignore their arguments: each getter returns a fixed constant, and
 * recordLaunch accepts launch figures but does nothing with them.
 */
package app.user;

public final class DeviceUtil {

  public static long getBuildNumber(String path, int code) {
    return 1059807259900277540L;
  }

  public static double getRatio(long lastAvailable, long available) {
    return 0.313359118966837;
  }

  public static String getSdkVersionName() {
    return "tsckk";
  }

  public static void recordLaunch(int count, long total, int error, boolean isSuccess) {
  }

  public static String getChannel(int ordinal, float version, int flag) {
    return "jeagvjtfpk";
  }
}
