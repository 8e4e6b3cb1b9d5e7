/*
 * Declares what a lifecycle-managed floating view offers: creating and removing it, setting its
 * click handler, and attaching, remembering, detaching and forgetting it for each Activity.
 */
package overlay;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public interface FloatWindow {
    public void add2(Context context);

    public void remove();

    public void setClickListener(View.OnClickListener listener);

    public void attach2(Activity activity);

    public void rememberActivity(Activity activity);

    public void detach2(Activity activity);

    public void forgetActivity(Activity activity);
}
