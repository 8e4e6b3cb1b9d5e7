/*
 * Sends statistics events for prompt windows through QfqStatistics under BASE_PATH. Each event
 * carries the window name and an event value: the accept or decline choice, or a popup-shown
 * marker.
 */
package app.ui;

import android.text.TextUtils;

import vch.qqf.common.QfqStatistics;

/** 提示窗口统计 */
public class LimitWindowStats {

  private static final String BASE_PATH = "limitWindow";
  private static final String YES = "同意";

  /**
   * 提示窗口打点
   *
   * @param limitName 提示窗口名称
   * @param isAllow 是否同意提示窗口
   */
  public static void reportLimitWindow(String limitName, boolean isAllow) {
    // A null or empty name sends nothing, so no event goes out without a window name.
    if (TextUtils.isEmpty(limitName)) {
      return;
    }
    QfqStatistics.create(BASE_PATH)
        .params("limit_win_name", limitName)
        .params(
            "limit_win_event",
            isAllow ? YES : "\u4e0d\u540c\u610f") // 不同意
        .send();
  }

  /**
   * 提示窗口打点（提示窗弹出）
   *
   * @param limitName 提示窗口名称
   */
  public static void reportPopupShown(String limitName) {
    if (TextUtils.isEmpty(limitName)) {
      return;
    }
    QfqStatistics.create(BASE_PATH)
        .params("limit_win_name", limitName)
        .params("limit_win_event", "\u5f39\u7a97\u5c55\u793a") // 弹窗展示
        .send();
  }
}
