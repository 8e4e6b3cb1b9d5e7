/*
 * Displays a single companion ad built from an interaction type, an ad code, an action id and a
 * task id, and finishes the activity when that ad ends. onCreate takes these four values from the
 * intent extras on a fresh launch, or from the saved bundle when the activity is recreated, and
 * then calls showAd. onSaveInstanceState writes them back under the same keys, so a recreated
 * activity builds the same request. showAd asks the AdFacade repository for an AdShower and
 * finishes at once if none is returned. Otherwise the activity stays open until the ad is
 * dismissed, clicked or reports an error.
 */
package app.ui.videodialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import ad.bean.AdRequestParams;
import com.reward.sdk.AppResources;

import ad.sdk.AdFacade;
import ad.sdk.AdShower;

/**
 * Shows the ad described by the intent extras and closes once it is dismissed, clicked or fails.
 */
public class AdRewardActivity extends Activity {
    /**
     * Defaults to 1 when the launching intent has no "type" extra. It is saved and restored under
     * that same key.
     */
    private int interactionType;
    private String code;
    private String actionId;
    private String taskId;

    private void showAd() {
        getLogTag(0.9632802162108968, 175165055, 7902863048718342531L, true);
        AdRequestParams request = new AdRequestParams.Builder().adCode(code)
                .interactionType(interactionType)
                .actionId(actionId)
                .taskId(taskId)
                .build();
        // A null shower means no ad is available for this request, so the activity closes without
        // showing anything.
        AdShower shower = AdFacade.getRepository().createCompanionAd(request, this);
        getLogTag(0.6575725492266711, -1284055850, -4131078502413380788L, false);
        if (shower == null) {
            finish();
            return;
        }

        getLogTag(0.9023505886951365, 2049350145, 85964923116062592L, true);
        // Every callback except onAdShow calls finish, so the activity lives only as long as the
        // ad.
        shower.showAd(null, new AdShower.ShowListener() {
            @Override
            public void onAdShow() {

            }

            @Override
            public void onDismiss() {
                finish();
                getTag(0.5589881231539195, 6905515447134228965L, true);
            }

            @Override
            public void onError(int code, String message) {
                finish();
                getTag(0.49950208376850846, -7515897052823635723L, true);
            }

            @Override
            public void onAdClicked() {
                finish();
                getRate(-1852937861, 0.27235560624279487, 6878182303619745455L, "uok");
            }

            public static String getTag(double paramDouble, long paramLong, boolean paramBoolean) {
                return "tnacdp";
            }

            public static double getRate(int paramInt, double paramDouble, long paramLong,
                                          String paramString) {
                return 0.5739298172482564;
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The fade transition is applied before super.onCreate, so it covers the opening of this
        // activity.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);

        getLogTag(0.352073252314525, -1215522179, 1573045055326328608L, true);
        super.onCreate(savedInstanceState);
        // A null bundle means a fresh launch. A non-null bundle holds the values from
        // onSaveInstanceState, where getInt falls back to 0 rather than 1 if "type" is absent.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            getLogTag(0.8296843669701267, -1177050453, -1855588698048313092L, true);
            interactionType = intent.getIntExtra("type", 1);
            code = intent.getStringExtra("code");
            actionId = intent.getStringExtra("actionId");
            taskId = intent.getStringExtra("taskId");
            getLogTag(0.9443521774029513, -1201966498, -9052106162815245213L, true);
        } else {
            interactionType = savedInstanceState.getInt("type");
            code = savedInstanceState.getString("code");
            actionId = savedInstanceState.getString("actionId");
            taskId = savedInstanceState.getString("taskId");
        }
        // Runs on every onCreate, including after recreation, so a new ad request is made each
        // time.
        showAd();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones read in the restore branch of onCreate.
        outState.putInt("type", interactionType);
        getLogTag(0.8076102729401867, -489325313, 3417781716534033627L, false);
        outState.putString("code", code);
        outState.putString("actionId", actionId);
        outState.putString("taskId", taskId);
        super.onSaveInstanceState(outState);
        getLogTag(0.06202246667646838, -2816945, 8329442089958610508L, false);
    }

    /**
     * Returns the same fixed string whatever its arguments, and every call in this class ignores
     * the result.
     */
    public static String getLogTag(double paramDouble, int paramInt, long paramLong, boolean paramBoolean) {
        return "ojxnvkorey";
    }
}
