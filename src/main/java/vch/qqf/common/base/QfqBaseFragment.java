package vch.qqf.common.base;

import androidx.fragment.app.Fragment;

/**
 * A fragment that tells when the user can see it: resumed and not hidden (tab pages are hidden,
 * not removed, when another tab is selected).
 */
public class QfqBaseFragment extends Fragment {

    protected boolean isVisible;

    @Override
    public void onResume() {
        super.onResume();
        setVisible(!isHidden());
    }

    @Override
    public void onPause() {
        super.onPause();
        setVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            setVisible(!hidden);
        }
    }

    /**
     * Called each time the fragment becomes visible (true) or hidden (false).
     */
    public void onFragmentVisible(boolean visible) {
    }

    private void setVisible(boolean visible) {
        if (isVisible == visible) {
            return;
        }
        isVisible = visible;
        onFragmentVisible(visible);
    }
}
