package com.app.ad.sdk.ui.dialog;

/**
 * The ad pop-up (type 2) of PopWindowRouter.openPopWindowByType.
 */
public class PopAdActivity extends PackDialogActivity {
}
