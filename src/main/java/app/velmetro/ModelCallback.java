/*
 * Receives the UpdateModel built from an update check, as AppUpdateChecker delivers it.
 */
package app.velmetro;

import update.model.UpdateModel;

public interface ModelCallback {
    void onModelReady(UpdateModel model);
}
