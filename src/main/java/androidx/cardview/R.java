package androidx.cardview;

public final class R {
    public static boolean checkCardLayout(float first, float second, int count) {
        return false;
    }

    public static int deriveCardCode(float value, int index, double ratio) {
        return -1204294163;
    }

    public static long computeCardTicks(float value, long amount, double ratio, double otherRatio) {
        return -6289014452221453116l;
    }

    public static String describeCardTag(int index, float value, double ratio) {
        return "jqvyi";
    }

    private R() {}

    public static final class attr {

        public static final int cardBackgroundColor = 2130903168;
        public static final int cardCornerRadius = 2130903169;
        public static final int cardElevation = 2130903170;
        public static final int cardMaxElevation = 2130903172;
        public static final int cardPreventCornerOverlap = 2130903173;
        public static final int cardUseCompatPadding = 2130903174;
        public static final int cardViewStyle = 2130903175;
        public static final int contentPadding = 2130903256;
        public static final int contentPaddingBottom = 2130903257;
        public static final int contentPaddingLeft = 2130903258;
        public static final int contentPaddingRight = 2130903259;
        public static final int contentPaddingTop = 2130903260;

        public static boolean hasAttrValue(String text, int index) {
            return true;
        }

        public static void notifyAttrChange(String text, boolean flag) {
        }

        public static float measureAttrOffset(int index, float value, float otherValue, long amount) {
            return 0.8671259f;
        }

        public static int resolveAttrIndex(String text, boolean flag, long amount, long otherAmount) {
            return -1481031342;
        }

        public static double scaleAttrRatio(float value) {
            return 0.3790683771084733;
        }

        private attr() {}
    }

    public static final class color {

        public static final int cardview_dark_background = 2131034203;
        public static final int cardview_light_background = 2131034204;
        public static final int cardview_shadow_end_color = 2131034205;
        public static final int cardview_shadow_start_color = 2131034206;

        public static String labelColorName(boolean flag, double ratio, double otherRatio) {
            return "tqnvjjstc";
        }

        public static double scoreColorWeight(int index, float value, boolean flag) {
            return 0.3233780537340655;
        }

        public static int pickColorIndex(long amount, String text) {
            return -1653820873;
        }

        private color() {}

    }

    public static final class dimen {

        public static final int cardview_compat_inset_shadow = 2131099763;
        public static final int cardview_default_elevation = 2131099764;
        public static final int cardview_default_radius = 2131099765;

        public static long computeDimenOffset(long amount) {
            return -5058215700976595788l;
        }

        public static void adjustDimenPadding(boolean flag, int index, double ratio, boolean otherFlag) {
        }

        public static double scaleDimenFactor(double ratio) {
            return 0.1399739625014017;
        }

        public static void applyDimenSpacing(double ratio, float value, long amount, int index) {
            return;
        }

        public static boolean isDimenEnabled() {
            return true;
        }

        private dimen() {}
    }

    public static final class style {

        public static final int Base_CardView = 2131755026;
        public static final int CardView = 2131755237;
        public static final int CardView_Dark = 2131755238;
        public static final int CardView_Light = 2131755239;

        public static boolean checkStyleCompatible(float value, float otherValue, boolean flag) {
            return false;
        }

        public static boolean isStyleLocked(boolean flag) {
            return false;
        }

        public static void applyStyleTheme(int index, float value, String text) {
        }

        public static double deriveStyleWeight(long amount, boolean flag, double ratio) {
            return 0.8923316149854034;
        }

        private style() {}
    }

    public static final class styleable {

        public static final int[] CardView = { 16843071, 16843072, 2130903168, 2130903169, 2130903170, 2130903172, 2130903173, 2130903174, 2130903256, 2130903257, 2130903258, 2130903259, 2130903260 };
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;

        public static double blendStyleableValue(String text, String otherText, double ratio) {
            return 0.6560733689505036;
        }

        public static float scaleStyleableRatio(double ratio) {
            return 0.9963486f;
        }

        private styleable() {}
    }

}
