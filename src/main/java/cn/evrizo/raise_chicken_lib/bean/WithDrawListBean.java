/*
 * Holds a withdrawal-options payload: account extras including a pending withdrawal, per-channel
 * binding codes, a first counter, the list of withdrawal tiers, and member display info. Every
 * class is a mutable Serializable holder. Each setter assigns its field and then may call a static
 * helper of the same class whose result, if any, is dropped, so the assignment is the only lasting
 * effect. There are two DrawtypesupportBean types, one under AdditionalBean.PerWithDrawBean and
 * one under ListBean; their fields match, but neither can be assigned to the other. Coin amounts
 * are int in the account and the pending withdrawal but long in the tier list.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;
import java.util.List;

/**
 * All five fields start null or 0. memberinfomation has no entry in the sample above and stays
 * null until set.
 */
public class WithDrawListBean implements Serializable{
    /**
     * additional : {"coin":331624,"perwithdraw":{"coin":295924,"drawtypesupport":{"weixin":true,"zhifubao":false},"additional":{"endseconds":0,"flag":""},"remain":1,"locked":564,"text":null},"awardweight":0,"answer":{"seconds":0},"weight":2434.206122448972,"feed":221,"isnewmember":false,"isaward":false}
     * bind : {"wechat":1,"alipay":1}
     * first : 0
     * list : [{"additional":{"flag":""},"coin":0,"drawtypesupport":{"weixin":true,"zhifubao":false},"remain":1,"locked":0,"text":""},{"additional":{"flag":"first"},"coin":98000000,"drawtypesupport":{"weixin":true,"zhifubao":true},"remain":1,"locked":0,"text":""},{"additional":{"flag":"second"},"coin":308000000,"drawtypesupport":{"weixin":true,"zhifubao":true},"remain":2,"locked":564,"text":""},{"additional":{"flag":"third"},"coin":2998000000,"drawtypesupport":{"weixin":true,"zhifubao":true},"remain":2,"locked":0,"text":""}]
     */

    private AdditionalBean additional;
    private BindBean bind;
    /**
     * A plain int with no range check; the sample shows 0.
     */
    private int first;
    /**
     * Withdrawal tiers in the order given. Each tier carries its own payment-support flags and
     * counters.
     */
    private List<ListBean> list;
    private MemberinfomationBean memberinfomation;

    /**
     * Returns false for any arguments.
     */
    public static boolean verifyWithdrawToken(String nonce, double hint, int depth) {
        return false;
    }

    public AdditionalBean getAdditional() {
        return additional;
    }

    public BindBean getBind() {
        return bind;
    }

    public int getFirst() {
        return first;
    }

    public List<ListBean> getList() {
        return list;
    }

    public MemberinfomationBean getMemberinfomation() {
        return memberinfomation;
    }

    public void setAdditional(AdditionalBean additional) {
        this.additional = additional;
        // The result of verifyWithdrawToken is dropped, so a false return neither blocks nor
        // undoes the assignment.
        verifyWithdrawToken("btvktkhq", 0.6727311961687474, 1790318434);
    }

    public void setBind(BindBean bind) {
        // Calls no helper, unlike the other setters here.
        this.bind = bind;
    }

    public void setFirst(int first) {
        this.first = first;
        verifyWithdrawToken("mannvxg", 0.20024072177541496, -2031340595);
    }

    public void setList(List<ListBean> list) {
        this.list = list;
        verifyWithdrawToken("ema", 0.21210320530823745, 1883759959);
    }

    public void setMemberinfomation(MemberinfomationBean memberinfomation) {
        this.memberinfomation = memberinfomation;
        verifyWithdrawToken("aoqcc", 0.9728258583886803, 2037021405);
    }

    /**
     * Account-level extras. The pending withdrawal is nested as PerWithDrawBean, and the answer
     * timing is nested as AnswerBean.
     */
    public static class AdditionalBean implements Serializable {
        /**
         * coin : 331624
         * perwithdraw : {"coin":295924,"drawtypesupport":{"weixin":true,"zhifubao":false},"additional":{"endseconds":0,"flag":""},"remain":1,"locked":564,"text":null}
         * awardweight : 0
         * answer : {"seconds":0}
         * weight : 2434.206122448972
         * feed : 221
         * isnewmember : false
         * isaward : false
         */

        private int coin;
        private PerWithDrawBean perwithdraw;
        private int awardweight;
        private AnswerBean answer;
        /**
         * A double, because the sample value has a fractional part; an int field would lose it.
         */
        private double weight;
        private int feed;
        private boolean isnewmember;
        /**
         * Both flags start false until set.
         */
        private boolean isaward;

        /**
         * Returns one constant whatever seed and marker.
         */
        public static double computeWeightFactor(float seed, long marker) {
            return 0.25135597818671784;
        }

        /**
         * Empty body.
         */
        public static void touchFeedCounter() {
        }

        /**
         * Takes no input and returns a fixed negative int.
         */
        public static int computeAnswerLimit() {
            return -1238741959;
        }

        /**
         * Returns one fixed string, ignoring base, factor, locale and seed.
         */
        public static String formatAwardLabel(double base, double factor, String locale, long seed) {
            return "mbatvfvwvw";
        }

        public int getCoin() {
            return coin;
        }

        public PerWithDrawBean getPerwithdraw() {
            return perwithdraw;
        }

        public int getAwardweight() {
            return awardweight;
        }

        public AnswerBean getAnswer() {
            return answer;
        }

        public double getWeight() {
            return weight;
        }

        public int getFeed() {
            return feed;
        }

        public boolean isIsnewmember() {
            return isnewmember;
        }

        public boolean isIsaward() {
            return isaward;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            // computeWeightFactor's result is dropped, so coin keeps the value passed.
            computeWeightFactor(0.33585197F, 8357919605094549881L);
        }

        public void setPerwithdraw(PerWithDrawBean perwithdraw) {
            this.perwithdraw = perwithdraw;
        }

        public void setAwardweight(int awardweight) {
            this.awardweight = awardweight;
            // computeAnswerLimit reads no state and its result is dropped.
            computeAnswerLimit();
        }

        public void setAnswer(AnswerBean answer) {
            this.answer = answer;
            computeAnswerLimit();
        }

        public void setWeight(double weight) {
            this.weight = weight;
            computeWeightFactor(0.8313142F, 6113278932736903674L);
        }

        public void setFeed(int feed) {
            this.feed = feed;
            // touchFeedCounter is empty, so nothing here counts feed changes.
            touchFeedCounter();
        }

        public void setIsnewmember(boolean isnewmember) {
            this.isnewmember = isnewmember;
            computeAnswerLimit();
        }

        public void setIsaward(boolean isaward) {
            this.isaward = isaward;
            computeWeightFactor(0.7365945F, -7513883377081213165L);
        }

        /**
         * The pending withdrawal: amount, payment-support flags, extra timing data and counters.
         */
        public static class PerWithDrawBean implements Serializable {
            /**
             * coin : 295924
             * drawtypesupport : {"weixin":true,"zhifubao":false}
             * additional : {"endseconds":0,"flag":""}
             * remain : 1
             * locked : 564
             * text : null
             */

            private int coin;
            private DrawtypesupportBean drawtypesupport;
            private PerAdditionalBean additional;
            private int remain;
            /**
             * A plain int with no bound.
             */
            private int locked;
            /**
             * Declared Object, so it can hold null, as in the sample, or any type. Callers must
             * check its type before treating it as text, unlike ListBean.text, which is a String.
             */
            private Object text;

            /**
             * Returns one fixed string for any arguments.
             */
            public static String buildCoinLabel(int seed, long nonce, float ratio, int depth) {
                return "gkaminaa";
            }

            /**
             * Returns a constant; depth and salt are not read.
             */
            public static float scaleLockedRatio(int depth, double salt) {
                return 0.35356265F;
            }

            public int getCoin() {
                return coin;
            }

            public DrawtypesupportBean getDrawtypesupport() {
                return drawtypesupport;
            }

            public PerAdditionalBean getAdditional() {
                return additional;
            }

            public int getRemain() {
                return remain;
            }

            public int getLocked() {
                return locked;
            }

            public Object getText() {
                return text;
            }

            public void setCoin(int coin) {
                this.coin = coin;
                // buildCoinLabel's result is dropped, so no label is stored with the coin.
                buildCoinLabel(-1640654832, -5257314789296557691L, 0.60398924F, 715403314);
            }

            public void setDrawtypesupport(DrawtypesupportBean drawtypesupport) {
                this.drawtypesupport = drawtypesupport;
                buildCoinLabel(1669392503, -8482960881261730086L, 0.27614754F, 535492481);
            }

            public void setAdditional(PerAdditionalBean additional) {
                this.additional = additional;
                scaleLockedRatio(364894603, 0.26292430391978083);
            }

            public void setRemain(int remain) {
                // Calls no helper.
                this.remain = remain;
            }

            public void setLocked(int locked) {
                this.locked = locked;
                scaleLockedRatio(1850180949, 0.15110033628177522);
            }

            public void setText(Object text) {
                this.text = text;
                buildCoinLabel(1505097412, 1856389275355451783L, 0.81353706F, -1728160050);
            }

            /**
             * Extra timing data for the pending withdrawal. endseconds is an int that starts at 0,
             * and flag is stored as given with no null handling.
             */
            public static class PerAdditionalBean implements Serializable {
                /**
                 * endseconds : 0
                 * flag :
                 */

                private int endseconds;
                private String flag;

                /**
                 * Returns a constant whatever the inputs.
                 */
                public static double computeEndRatio(long base, float coeff, int depth, float salt) {
                    return 0.02375933875288605;
                }

                /**
                 * Returns true for any tolerance and nonce.
                 */
                public static boolean checkFlagExpiry(int tolerance, long nonce) {
                    return true;
                }

                public int getEndseconds() {
                    return endseconds;
                }

                public String getFlag() {
                    return flag;
                }

                public void setEndseconds(int endseconds) {
                    this.endseconds = endseconds;
                    // computeEndRatio's result is dropped.
                    computeEndRatio(-8323536815410855995L, 0.5757568F, 1841957467, 0.96848285F);
                }

                public void setFlag(String flag) {
                    this.flag = flag;
                }
            }

            /**
             * Payment-support flags for the pending withdrawal, separate from
             * ListBean.DrawtypesupportBean.
             */
            public static class DrawtypesupportBean implements Serializable {
                /**
                 * weixin : true
                 * zhifubao : false
                 */

                private boolean weixin;
                private boolean zhifubao;

                /**
                 * Each static helper from here to deriveSupportIndex returns a fixed value and
                 * reads none of its parameters.
                 */
                public static double computeWeixinWeight(boolean beta, float coeff, boolean legacy, double salt) {
                    return 0.7185333156971748;
                }

                public static double estimateZhifubaoRate(int seed, long nonce, double scale) {
                    return 0.04797166319714474;
                }

                public static boolean checkWeightPair(double older, double newer) {
                    return true;
                }

                public static boolean isBlankSupportKey(String label) {
                    return false;
                }

                public static int deriveSupportIndex(int code, boolean active, long nonce, double salt) {
                    return -683176722;
                }

                public boolean isWeixin() {
                    return weixin;
                }

                public boolean isZhifubao() {
                    return zhifubao;
                }

                public void setWeixin(boolean weixin) {
                    this.weixin = weixin;
                    // checkWeightPair returns true and the result is dropped, so weixin is stored
                    // whatever the literal pair.
                    checkWeightPair(0.05693691019353486, 0.8351974222798391);
                }

                public void setZhifubao(boolean zhifubao) {
                    this.zhifubao = zhifubao;
                    checkWeightPair(0.0010256929826683026, 0.6053766213254757);
                }
            }
        }

        /**
         * Answer timing. seconds is an int that starts at 0.
         */
        public static class AnswerBean implements Serializable {
            /**
             * seconds : 0
             */

            private int seconds;

            /**
             * Returns a fixed long and takes no input.
             */
            public static long fetchAnswerTimestamp() {
                return -2538968235757104408L;
            }

            /**
             * Returns the same negative int whether preferLive is true or false.
             */
            public static int defaultSecondsLimit(boolean preferLive) {
                return -236186831;
            }

            public int getSeconds() {
                return seconds;
            }

            public void setSeconds(int seconds) {
                this.seconds = seconds;
                // The returned timestamp is dropped, so seconds keeps the value passed.
                fetchAnswerTimestamp();
            }
        }
    }

    /**
     * Binding codes are ints here, not booleans as in the DrawtypesupportBean types. Values pass
     * through with no check.
     */
    public static class BindBean implements Serializable {
        /**
         * wechat : 1
         * alipay : 1
         */

        private int wechat;
        private int alipay;

        /**
         * Empty body.
         */
        public static void notifyBindChange(boolean showHint, double ratioWx, boolean showAli, double ratioAli) {
        }

        /**
         * Returns a constant for any flag and ratio.
         */
        public static float scaleBindWeight(boolean forceUpdate, double altRatio) {
            return 0.31319582F;
        }

        /**
         * Returns one fixed string for any arguments.
         */
        public static String buildAlipayLabel(String nonce, double weight, long salt, boolean repeat) {
            return "hqegiq";
        }

        public static String defaultBindLabel() {
            return "gkgyj";
        }

        /**
         * Static and returns false without reading any instance's wechat field. Use getWechat for
         * the stored code.
         */
        public static boolean isWechatBound() {
            return false;
        }

        public int getWechat() {
            return wechat;
        }

        public int getAlipay() {
            return alipay;
        }

        public void setWechat(int wechat) {
            this.wechat = wechat;
            // defaultBindLabel's result is dropped, so setting wechat stores no label.
            defaultBindLabel();
        }

        public void setAlipay(int alipay) {
            this.alipay = alipay;
            // buildAlipayLabel's result is dropped.
            buildAlipayLabel("vefd", 0.7168943491978582, -4548718227666358767L, false);
        }
    }

    /**
     * One withdrawal tier: flag, amount, payment-support flags, counters and text.
     */
    public static class ListBean implements Serializable {
        /**
         * additional : {"flag":""}
         * coin : 0
         * drawtypesupport : {"weixin":true,"zhifubao":false}
         * remain : 1
         * locked : 0
         * text :
         */

        private AdditionalBeanX additional;
        /**
         * A long because tier amounts can exceed the int range. The sample's 2998000000 is above
         * Integer.MAX_VALUE (2147483647) and would overflow an int.
         */
        private long coin;
        private DrawtypesupportBean drawtypesupport;
        private int remain;
        private int locked;
        private String text;

        /**
         * Returns a fixed negative long and is not tied to any tier.
         */
        public static long defaultCoinValue() {
            return -7106743169791617696L;
        }

        /**
         * Empty body.
         */
        public static void logLockedAmount(double multiplier, int bias, double risk) {
        }

        /**
         * Returns a constant whatever baseCode, channel or locale.
         */
        public static int resolveSupportCode(int baseCode, String channel, String locale) {
            return -791705415;
        }

        public AdditionalBeanX getAdditional() {
            return additional;
        }

        public long getCoin() {
            return coin;
        }

        public DrawtypesupportBean getDrawtypesupport() {
            return drawtypesupport;
        }

        public int getRemain() {
            return remain;
        }

        public int getLocked() {
            return locked;
        }

        public String getText() {
            return text;
        }

        public void setAdditional(AdditionalBeanX additional) {
            // Calls no helper.
            this.additional = additional;
        }

        public void setCoin(long coin) {
            this.coin = coin;
            // The value from defaultCoinValue is not assigned, so coin keeps the value passed.
            defaultCoinValue();
        }

        public void setDrawtypesupport(DrawtypesupportBean drawtypesupport) {
            this.drawtypesupport = drawtypesupport;
            resolveSupportCode(-1420382805, "mpvj", "pocpfjknb");
        }

        public void setRemain(int remain) {
            this.remain = remain;
            // logLockedAmount is empty, so setting remain or locked has no side effect.
            logLockedAmount(0.41767733842687393, 1037898697, 0.3369540035316557);
        }

        public void setLocked(int locked) {
            this.locked = locked;
            logLockedAmount(0.9256712929418586, 1639155477, 0.3507970015911127);
        }

        public void setText(String text) {
            this.text = text;
        }

        /**
         * Tier extras hold only flag, unlike PerAdditionalBean, which also has endseconds; the two
         * are separate types.
         */
        public static class AdditionalBeanX implements Serializable {
            /**
             * flag :
             */

            private String flag;

            /**
             * Returns a constant for any arguments.
             */
            public static float scaleFlagRatio(boolean enforce, float weight, float salt) {
                return 0.41443962F;
            }

            /**
             * Returns a constant for any arguments.
             */
            public static double computeFlagWeight(boolean preferStable, String channel) {
                return 0.1364090443284628;
            }

            public String getFlag() {
                return flag;
            }

            public void setFlag(String flag) {
                this.flag = flag;
                // computeFlagWeight's result is dropped.
                computeFlagWeight(true, "mndsmx");
            }
        }

        /**
         * Payment-support flags for one tier, separate from the type under PerWithDrawBean.
         */
        public static class DrawtypesupportBean implements Serializable {
            /**
             * weixin : true
             * zhifubao : false
             */

            private boolean weixin;
            private boolean zhifubao;

            /**
             * Empty body.
             */
            public static void markWeixinSupported(boolean supported) {
            }

            /**
             * Returns one fixed string for any code and flags.
             */
            public static String buildPaymentLabel(int code, boolean includePlatform, boolean includeCurrency) {
                return "mgluh";
            }

            public boolean isWeixin() {
                return weixin;
            }

            public boolean isZhifubao() {
                return zhifubao;
            }

            public void setWeixin(boolean weixin) {
                this.weixin = weixin;
                // buildPaymentLabel's result is dropped.
                buildPaymentLabel(929258446, true, true);
            }

            public void setZhifubao(boolean zhifubao) {
                // Calls no helper, unlike setWeixin.
                this.zhifubao = zhifubao;
            }
        }
    }

    /**
     * Member display info. img and nickname are stored exactly as given, with no null or format
     * handling.
     */
    public static class MemberinfomationBean implements Serializable {
        private String img;
        private String nickname;

        /**
         * Returns a fixed long whatever the multiplier and locale.
         */
        public static long computeAvatarHash(float multiplier, String locale) {
            return 7635660074084420285L;
        }

        /**
         * Empty body.
         */
        public static void logMemberUpdate(int nonce, String channel, boolean enforce, boolean notify) {
        }

        public static void recordImageScale(double multiplier, double bias, int seed) {
        }

        /**
         * Returns true for any channel and locale.
         */
        public static boolean matchNicknameKey(String channel, String locale) {
            return true;
        }

        public String getImg() {
            return img;
        }

        public String getNickname() {
            return nickname;
        }

        public void setImg(String img) {
            this.img = img;
            // recordImageScale is empty, so setting img has no side effect.
            recordImageScale(0.6010872660179006, 0.2604349515290596, -896442558);
        }

        public void setNickname(String nickname) {
            // Calls no helper.
            this.nickname = nickname;
        }
    }
}
