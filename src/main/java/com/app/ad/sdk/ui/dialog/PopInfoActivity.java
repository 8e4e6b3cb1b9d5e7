package com.app.ad.sdk.ui.dialog;

/**
 * The information pop-up (type 3) of PopWindowRouter.openPopWindowByType.
 */
public class PopInfoActivity extends PackDialogActivity {
}
