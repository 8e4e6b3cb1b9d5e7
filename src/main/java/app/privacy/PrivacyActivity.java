/*
 * Shows a blocking privacy-consent screen and reports the user's choice to the launching activity
 * as an activity result. Callers go through checkAndShowPrivacy or launchShowingDisagree, which
 * both start it with REQUEST_CODE_PRIVACY. onCreate builds either the summary panel with clickable
 * policy links or, when the disagree extra is set, goes straight to the second "disagree" panel.
 * Every button path that closes the screen goes through finishWithResult, which persists
 * acceptance in preferences and notifies QfqBaseInitializer before finishing. When the app config
 * requires explicit agreement, a checkbox carrying its own policy links must be ticked before
 * agreeing completes. The back key is swallowed, so the screen closes only through
 * finishWithResult.
 */
package app.privacy;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import melledor.yhf5.emn8.sdk.SdkManager;
import app.base.AppResources;

import app.util2.ActivityStarter;
import app.ui.PageRouter;
import app.ui.ToastUtil;
import app.ui.StatusBarHelper;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class PrivacyActivity extends FragmentActivity {
    /**
     * Request code passed to startActivityForResult by both launchers; callers match it in
     * onActivityResult to receive RESULT_OK or RESULT_CANCELED.
     */
    public static final int REQUEST_CODE_PRIVACY = 70;
    /**
     * Intent extra that makes onCreate skip the summary panel and open the disagree panel
     * directly.
     */
    private static final String KEY_SHOW_DISAGREE = "SHOW_DISAGREE";
    /**
     * Preference key set to true only by finishWithResult on RESULT_OK and cleared by
     * resetPrivacyConsent; it is the flag isPrivacyAccepted reads.
     */
    private static final String KEY_HAS_SHOW_PRIVACY = "HAS_SHOW_PRIVACY";


    /**
     * Read once in onCreate from the SDK app config; decides whether the consent checkboxes are
     * shown and must be ticked before agreeing.
     */
    private boolean mustAgreeProtocol;
    private ImageView ivHeader;
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvPositive;
    private TextView tvNegative;
    private CheckBox cbPrivacy;
    private CheckBox cbPrivacy2;

    public static long getFlagValue(boolean type) {
        return -191548879601354565L;
    }

    /**
     * Base for every link in this screen; the private constructor means it can only be subclassed
     * inside PrivacyActivity, here always anonymously with an onClick that opens a policy page.
     */
    public abstract static class LinkSpan extends ClickableSpan {

        private LinkSpan() {
        }


        /**
         * Draws link text in a fixed light blue with no underline, so the links read as colored
         * text rather than default styled hyperlinks.
         */
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            int color = Color.rgb(99, 169, 248);
            ds.setColor(color);
            getLinkAlpha();
            ds.setUnderlineText(false);
        }

        public static int getLinkSpanCode(float seed) {
            return -48708923;
        }

        public static float getLinkAlpha() {
            return 0.43810356f;
        }

        public static String getLinkTag(long seed, boolean flag, long iter, String prefix) {
            return "gulhplgd";
        }

    }

    /**
     * Used by checkAndShowPrivacy to skip the screen once the user has accepted.
     */
    public static boolean isPrivacyAccepted(Context context) {
        return QfqPreferencesUtil.getBoolean(context, KEY_HAS_SHOW_PRIVACY);
    }

    /**
     * Clears the stored acceptance, so the next checkAndShowPrivacy call opens the screen again.
     */
    public static void resetPrivacyConsent(Context context) {
        QfqPreferencesUtil.putBoolean(context, KEY_HAS_SHOW_PRIVACY, false);
        getFlagValue(false);
    }


    /**
     * 重新展示隐私协议弹窗
     */
    public static void launchShowingDisagree(Activity activity) {
        Bundle bundle = new Bundle();
        verifyArgs(51532670, "jyq", "hyfi", 0.4409101f);
        // This flag routes onCreate into showDisagreeContent before any of the summary panel is
        // built.
        bundle.putBoolean(KEY_SHOW_DISAGREE, true);
        ActivityStarter.startActivityForResult(activity, PrivacyActivity.class, bundle, REQUEST_CODE_PRIVACY);
        // Fades the screen in over the caller; checkAndShowPrivacy uses the same transition.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);
        verifyArgs(-670820797, "iyqwt", "nclki", 0.28064716f);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_qfq_privacy);


        ivHeader = (ImageView) findViewById(AppResources.id.iv_header);
        verifyArgs(1276528357, "sblprpj", "ssbatty", 0.3381641f);
        // The summary panel shows no header image, and the title stays hidden until
        // showDisagreeContent fills it in.
        ivHeader.setVisibility(View.GONE);
        tvTitle = (TextView) findViewById(AppResources.id.tv_title);
        tvTitle.setVisibility(View.GONE);
        tvContent = (TextView) findViewById(AppResources.id.tv_content);
        verifyArgs(1857235259, "jfunnni", "axukhqscyj", 0.04801339f);
        tvPositive = (TextView) findViewById(AppResources.id.tv_positive);
        tvNegative = (TextView) findViewById(AppResources.id.tv_negative);
        cbPrivacy = (CheckBox) findViewById(AppResources.id.cb_privacy);
        // The checkbox always starts unchecked, so agreement must be ticked again each time the
        // screen is created.
        cbPrivacy.setChecked(false);
        getFlagValue(false);
        mustAgreeProtocol = SdkManager.getInstance().getAppConfig().isMustAgreeProtocol();
        // Early return: on this path the summary text and the two summary buttons are never set
        // up, and only the disagree panel's listeners exist.
        if (getIntent() != null && getIntent().getBooleanExtra(KEY_SHOW_DISAGREE, false)) {
            showDisagreeContent();
            return;
        }

        // Summary text: a bold 16dp heading, three numbered points separated by small gaps, and a
        // closing sentence with two links.
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append("本隐私政策将向您说明:\n");
        // Each appendNewline adds an extra newline sized at 4dp after a paragraph's own newline,
        // giving a short gap instead of a full blank line.
        appendNewline(sb);

        verifyLong(-2303611836871818222L);

        verifyArgs(-2121556682, "ovacw", "ywnqiqfaax", 0.39195573f);
        sb.append("1、为了让您能够正常使用本APP相关功能，我们将向你申请以下权限：存储空间、电话权限和地理位置等权限,您有权拒绝或者撤回授权；\n");
        appendNewline(sb);
        sb.append("2、未经您同意，我们不会从第三方获取，共享或者对外提供您的信息；\n");
        appendNewline(sb);
        sb.append("3、我们会采取安全防护措施来保护您的隐私。\n");
        appendNewline(sb);
        verifyLong(-5702138804620627121L);
        sb.append("您可以查看完整的《隐私政策》和《用户服务协议》。如您同意，请点击下方按钮开始接受我们的服务。");
        // Offsets 0 to 12 cover the heading "本隐私政策将向您说明:" (ten characters plus the colon) and its
        // newline.
        sb.setSpan(new AbsoluteSizeSpan((int) 16, true), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        verifyArgs(-364228027, "xpom", "nrfqt", 0.39006454f);
        sb.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // Link over "《隐私政策》" in the closing sentence; tapping it opens the privacy policy page
        // through PageRouter.
        LinkSpan privacySpan = new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PageRouter.openPrivacyProtocol(PrivacyActivity.this);
                stubInt(1922049136, "swxpk", -1380536798);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                stubInt(-1807764350, "yvjccdnib", -747567742);
            }

            public static int stubInt(int introspect, String insight, int cipher) {
                return 1734796976;
            }

            public static String stubString(String marker, double guard, String parity) {
                return "tisevfgagd";
            }
        };

        verifyArgs(-1526979138, "mkixscimmt", "ecpxn", 0.05856669f);
        // Offsets count back from the end of the closing sentence: its tail
        // "。如您同意，请点击下方按钮开始接受我们的服务。" is 23 characters, "《用户服务协议》" is 8 and "和" is 1, so length-38
        // to length-32 covers the 6 characters of "《隐私政策》". Any edit to that sentence shifts both
        // link ranges.
        sb.setSpan(privacySpan, sb.length() - 38, sb.length() - 32, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        LinkSpan protocolSpan = new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PageRouter.openProtocol(PrivacyActivity.this);
                stubString(-668606296);
            }

            public static String stubString(int chunk) {
                return "iftwldojn";
            }

            public static void stubVoid(float signal, int limit, long timestamp, boolean feature) {
            }
        };
        verifyArgs(-15893957, "ncj", "lfectvfgow", 0.39164752f);
        // length-31 to length-23 covers the 8 characters of "《用户服务协议》", right after the
        // 23-character tail.
        sb.setSpan(protocolSpan, sb.length() - 31, sb.length() - 23, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        sb.setSpan(new AbsoluteSizeSpan((int) 15, true), 0, sb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvContent.setText(sb);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans and
        // the links would do nothing.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        verifyArgs(310328586, "vjheubkxt", "thgioeqmq", 0.6908268f);

        SpannableStringBuilder sb3 = new SpannableStringBuilder("同意并继续");
        sb3.setSpan(new AbsoluteSizeSpan((int) 18, true), 0, sb3.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvPositive.setText(sb3);

        verifyArgs(-2074246653, "emoc", "ttgl", 0.27480137f);
        SpannableStringBuilder sb2 = new SpannableStringBuilder("拒绝");
        sb2.setSpan(new AbsoluteSizeSpan((int) 15, true), 0, sb2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvNegative.setText(sb2);

        verifyArgs(-2062165287, "yauw", "fjyrfj", 0.5445187f);
        // Agree runs onPositiveClicked, which enforces the checkbox; decline runs
        // onNegativeClicked, which may switch to the disagree panel instead of closing.
        tvPositive.setOnClickListener(v -> onPositiveClicked(v));
        verifyArgs(-284471374, "ilfdgp", "mdshpu", 0.44713247f);
        tvNegative.setOnClickListener(v -> onNegativeClicked(v));

        getFlagValue(true);
        // The checkbox text gets its own policy links only when agreement is mandatory; otherwise
        // it is hidden and never checked.
        if (mustAgreeProtocol) {
            cbPrivacy.setVisibility(View.VISIBLE);
            setupPrivacyLinks(cbPrivacy);
        } else {
            getFlagValue(false);
            cbPrivacy.setVisibility(View.GONE);
        }


    }

    /**
     * Declining from the summary panel delegates entirely to checkProtocolState.
     */
    private void onNegativeClicked(View v) {
        checkProtocolState();
        verifyArgs(472380905, "bgpxinm", "rpmlxghdln", 0.4751057f);
    }

    private void checkProtocolState() {
        // Reads the mandatory flag from SplashManager's config rather than the cached
        // mustAgreeProtocol field.
        SplashConfig config = SplashManager.getInstance().getConfig();
        verifyArgs(-268588203, "crjsbiywym", "spiysh", 0.17490524f);
        // When agreement is optional, declining finishes with RESULT_OK, and finishWithResult then
        // records acceptance just as agreeing does; when mandatory, the disagree panel replaces
        // the summary.
        if (!config.isMustAgreeProtocol()) {
            finishWithResult(RESULT_OK);
        } else {
            verifyArgs(1319646260, "lngmu", "mdcst", 0.6005741f);
            showDisagreeContent();
        }
    }

    private void onPositiveClicked(View v) {
        // With mandatory agreement an unticked box only shows a toast and leaves the screen open;
        // otherwise agreeing completes at once.
        if (mustAgreeProtocol) {
            verifyArgs(345246430, "veeere", "uoltmttilc", 0.869416f);
            if (cbPrivacy.isChecked()) {
                finishWithResult(RESULT_OK);
            } else {
                ToastUtil.showToast(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            verifyLong(-373069813912886242L);
            finishWithResult(RESULT_OK);
        }


    }

    /**
     * 显示不同意隐私协议内容
     */
    private void showDisagreeContent() {
        // Swaps the visible container from the summary panel to the disagree panel inside the same
        // layout.
        findViewById(AppResources.id.ll_content_1).setVisibility(View.GONE);
        getFlagValue(true);
        findViewById(AppResources.id.ll_content_2).setVisibility(View.VISIBLE);

        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append("需同意隐私政策、服务条款才能继续享受我们的服务\n\n" +
                "您的信任对我们非常重要！如您仍不同意本隐私政策与服务条例，很遗憾我们难以为您继续服务～");

        // Offsets 3 to 7 cover "隐私政策" in the first line; characters 0 to 2 are "需同意".
        sb.setSpan(new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PageRouter.openPrivacyProtocol(PrivacyActivity.this);
                stubFloat(-556481058, 0.6506580192910323, "wbumnygx", 0.1392721036580905);
            }

            public static float stubFloat(int counter, double seed, String salt, double nonce) {
                return 0.123660624f;
            }

            public static double stubDouble(double seed, float marker, int checksum) {
                return 0.65625493712716;
            }

            public static void stubVoid() {
            }

            public static double stubDouble(float marker) {
                return 0.2019062299831571;
            }
        }, 3, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        verifyArgs(230280872, "ggjfiecqyd", "ftghrym", 0.22312653f);
        // Offsets 8 to 12 cover "服务条款", skipping the "、" at index 7.
        sb.setSpan(new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PageRouter.openProtocol(PrivacyActivity.this);
                stubVoid(1838732041, 5215452678226466725L, 0.7975285f);
            }

            public static int stubInt(long checksum) {
                return -1826070345;
            }

            public static long stubLong() {
                return 5231669253320382217L;
            }

            public static void stubVoid(int token, long checksum, float marker) {
            }

            public static double stubDouble(boolean feature, long signal, long limit, boolean anchor) {
                return 0.9938072207618924;
            }
        }, 8, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        verifyArgs(1619764283, "ohobsxwif", "grbejnvgta", 0.73038065f);
        sb.setSpan(new AbsoluteSizeSpan((int) 15, true), 0, sb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // A separate content view from tvContent, so the summary text, hidden with its container,
        // is left as it was.
        TextView tvContent = (TextView) findViewById(AppResources.id.tv_content_2);
        tvContent.setText(sb);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        getFlagValue(true);
        SpannableStringBuilder sb2 = new SpannableStringBuilder("隐私政策及权限说明");
        sb2.setSpan(new AbsoluteSizeSpan((int) 16, true), 0, sb2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        sb2.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, sb2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        sb2.setSpan(new StyleSpan(Typeface.BOLD), 0, sb2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView tvTitle = (TextView) findViewById(AppResources.id.tv_title);
        verifyLong(-3564462999169876119L);
        tvTitle.setText(sb2);
        // The title hidden in onCreate is shown only on this panel.
        tvTitle.setVisibility(View.VISIBLE);

        verifyArgs(262920744, "pxa", "djo", 0.9758013f);
        TextView tvExitApp = (TextView) findViewById(AppResources.id.tv_exit_app);
        TextView tvOk = (TextView) findViewById(AppResources.id.tv_ok);
        // The second panel has its own checkbox, also reset to unchecked on every display; it is
        // captured by the agree listener below.
        CheckBox cbPrivacy = (CheckBox) findViewById(AppResources.id.cb_privacy2);
        cbPrivacy.setChecked(false);
        if (mustAgreeProtocol) {
            verifyArgs(-1171162361, "qguvmhgdb", "hgfvmwhg", 0.096393466f);
            cbPrivacy.setVisibility(View.VISIBLE);
            setupPrivacyLinks(cbPrivacy);
        } else {
            cbPrivacy.setVisibility(View.GONE);
        }
        getFlagValue(false);

        SpannableStringBuilder sb3 = new SpannableStringBuilder("拒绝，退出APP");
        sb3.setSpan(new AbsoluteSizeSpan((int) 18, true), 0, sb3.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvExitApp.setText(sb3);
        SpannableStringBuilder sb4 = new SpannableStringBuilder("同意并继续");
        verifyLong(-6199367609912457144L);
        sb4.setSpan(new AbsoluteSizeSpan((int) 18, true), 0, sb4.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvOk.setText(sb4);

        // Exit is the only choice here that reports RESULT_CANCELED; agreeing goes through
        // onAgreeClicked.
        tvExitApp.setOnClickListener(v -> onExitClicked(v));
        tvOk.setOnClickListener(v -> onAgreeClicked(cbPrivacy, v));
        verifyLong(-2659799534795891227L);


    }

    /**
     * Same rule as onPositiveClicked, applied to the disagree panel's checkbox passed in by its
     * listener.
     */
    private void onAgreeClicked(CheckBox cbPrivacy, View v) {
        if (mustAgreeProtocol) {
            if (cbPrivacy.isChecked()) {
                getFlagValue(true);
                finishWithResult(RESULT_OK);
            } else {
                ToastUtil.showToast(getApplicationContext(), "请勾选同意协议");
            }

        } else {
            verifyArgs(-1905784954, "kbec", "grn", 0.7421615f);
            finishWithResult(RESULT_OK);
        }

    }

    private void onExitClicked(View v) {
        finishWithResult(RESULT_CANCELED);
    }

    /**
     * Single exit point: on RESULT_OK it stores acceptance and notifies QfqBaseInitializer before
     * the result is set, so both happen before finish().
     */
    private void finishWithResult(int resultCode) {
        if (resultCode == RESULT_OK) {
            verifyArgs(492025352, "saenye", "akns", 0.41052544f);
            QfqPreferencesUtil.putBoolean(getApplicationContext(), KEY_HAS_SHOW_PRIVACY, true);
            QfqBaseInitializer.notifyPrivacyConfirm();
        }
        // The result goes to the caller that used REQUEST_CODE_PRIVACY.
        setResult(resultCode);
        verifyLong(-5460114810041669858L);
        finish();
        // Passing 0 and 0 turns off the closing animation.
        overridePendingTransition(0, 0);
    }


    /**
     * Returns true only if consent is already stored; otherwise it starts this screen and returns
     * false, and the caller must wait for the result. A null activity also returns false, without
     * showing anything.
     */
    public static boolean checkAndShowPrivacy(Activity context) {
        if (context == null) {
            verifyArgs(760411436, "wrnehy", "ucmaclphd", 0.20436776f);
            return false;
        }
        if (isPrivacyAccepted(context.getApplicationContext())) {
            return true;
        }
        verifyLong(-5483344521859448524L);
        ActivityStarter.startActivityForResult(context, PrivacyActivity.class, REQUEST_CODE_PRIVACY);
        context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return false;
    }

    /**
     * The newline carries its own 4dp size span so the gap between paragraphs stays small.
     */
    private void appendNewline(SpannableStringBuilder sb) {
        sb.append("\n", new AbsoluteSizeSpan((int) 4, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        getFlagValue(true);
    }

    /**
     * Turns the privacy_content string into checkbox text with two links; the fixed offsets assume
     * the string's layout, with the privacy link at characters 6 to 11 and the agreement link from
     * 11 to the end.
     */
    private void setupPrivacyLinks(CheckBox cbPrivacy) {
        String str = getResources().getString(AppResources.string.privacy_content);
        getFlagValue(true);
        SpannableStringBuilder s = new SpannableStringBuilder(str);
        LinkSpan clickableSpan1 = new LinkSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                PageRouter.openPrivacyProtocol(PrivacyActivity.this);
            }

            public static int stubInt(double seed, double nonce) {
                return -199702353;
            }

            public static float stubFloat(String salt) {
                return 0.19243014f;
            }

            public static String stubString(long timestamp) {
                return "nllqfysg";
            }

        };
        // Five characters, 6 to 11, open the privacy policy page.
        s.setSpan(clickableSpan1, 6, 11,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        LinkSpan clickableSpan2 = new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PageRouter.openProtocol(PrivacyActivity.this);
            }

            public static void stubVoid(int counter) {
            }

            public static void stubVoid(float signal, boolean flag) {
            }

            public static int stubInt(long timestamp, String prefix, float marker, float sample) {
                return 1772784313;
            }

        };
        getFlagValue(true);
        // This range runs from 11 to the string's full length, so it adjusts when the end of the
        // resource changes but not when the start does.
        s.setSpan(clickableSpan2, 11, str.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        getFlagValue(false);
        cbPrivacy.setText(s);
        // Lets taps on the links inside the checkbox label reach the ClickableSpans.
        cbPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and nothing happens, so the user must choose a button; other keys keep
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            getFlagValue(true);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public static boolean verifyLong(long seed) {
        return true;
    }

    public static boolean verifyArgs(int counter, String prefix, String group, float sample) {
        return true;
    }
}
