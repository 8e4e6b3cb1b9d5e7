/*
 * Adds, shows and hides fragments by tag through a FragmentActivity's support FragmentManager.
 * Each operation pairs visibility with a lifecycle cap: hidden fragments are held at STARTED and
 * visible ones at RESUMED. Every transaction is committed synchronously, with state loss allowed,
 * so it applies at once even after the activity has saved its state. Any context that is not a
 * FragmentActivity turns every call into a no-op.
 */
package app.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

public class FragmentHelper {
  /**
   * Returns null for any other context, such as an application context, which makes the public
   * methods do nothing.
   */
  private static FragmentManager obtainFragmentManager(Context ctx) {
    if (ctx instanceof FragmentActivity) {
      return ((FragmentActivity) ctx).getSupportFragmentManager();
    }
    return null;
  }

  /** Get Fragment by unique tag */
  private static Fragment findFragment(FragmentManager fm, String tag) {
    if (fm == null) {
      return null;
    }
    return fm.findFragmentByTag(tag);
  }

  public static void hideFragment(Context ctx, String tag) {
    FragmentManager fm = obtainFragmentManager(ctx);
    if (fm == null) {
      return;
    }
    Fragment fragment = findFragment(fm, tag);
    // Skips absent, detached or already hidden fragments, so no needless transaction is committed.
    if (fragment == null || !fragment.isAdded() || fragment.isHidden()) {
      return;
    }
    // Capping at STARTED moves a resumed fragment back to paused while it is hidden.
    fm.beginTransaction()
        .hide(fragment)
        .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
        .commitNowAllowingStateLoss();
  }

  public static void addFragment(
      Context ctx, int containerViewId, Fragment fragment, String tag) {
    if (fragment == null || containerViewId == 0) {
      return;
    }
    FragmentManager fm = obtainFragmentManager(ctx);
    if (fm == null) {
      return;
    }
    // The guard keeps the same instance from being added a second time.
    if (fragment.isAdded()) {
      return;
    }
    fm.beginTransaction()
        .add(containerViewId, fragment, tag)
        .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
        .commitNowAllowingStateLoss();
  }

  public static void addHiddenFragment(
      Context ctx, int containerViewId, Fragment fragment, String tag) {
    if (fragment == null) {
      return;
    }
    FragmentManager fm = obtainFragmentManager(ctx);
    if (fm == null) {
      return;
    }
    if (fragment.isAdded()) {
      return;
    }
    // Adding, capping and hiding in one transaction means the fragment never reaches RESUMED or
    // shows on screen before it is hidden.
    fm.beginTransaction()
        .add(containerViewId, fragment, tag)
        .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
        .hide(fragment)
        .commitNowAllowingStateLoss();
  }

  public static void showFragment(Context ctx, String tag) {
    FragmentManager fm = obtainFragmentManager(ctx);
    if (fm == null) {
      return;
    }
    Fragment fragment = findFragment(fm, tag);
    if (fragment == null || fragment.isVisible()) {
      return;
    }
    // Raising the cap back to RESUMED undoes the STARTED cap set by hideFragment or
    // addHiddenFragment.
    fm.beginTransaction()
        .show(fragment)
        .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
        .commitNowAllowingStateLoss();
  }
}
