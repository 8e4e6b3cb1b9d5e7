package com.app.ad.sdk.ui.dialog;

/**
 * The download pop-up (types 4 and 5) of PopWindowRouter.openPopWindowByType.
 */
public class PopDownloadActivity extends PackDialogActivity {
}
