/*
 * Models data for a chick as a tree of static nested classes. IndexDataBean holds a ChickBean,
 * which carries weight, award fields, a feed count, a nested AnswerBean with remain and
 * freezeseconds counters, and an AddtiondrawBean. That bean holds a MinidrawBean with coin,
 * remain, text and locked values, an AdditionalBean flag, and a DrawtypesupportBean with two
 * boolean flags. Values move down through setters and back up through getters; toString at each
 * level prints its own fields and, in some classes, nested beans. The static helpers return fixed
 * values and read no field, so setter calls to them change nothing stored.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class IndexDataBean implements Serializable{

    private ChickBean chick;

    public ChickBean getChick() {
        return chick;
    }

    /**
     * Stores the chick reference as given, null allowed, then calls getChickWeightBase and drops
     * its value.
     */
    public void setChick(ChickBean chick) {
        this.chick = chick;

        getChickWeightBase();
    }

    /**
     * Delegates to ChickBean.toString for the nested part. When no chick is set it prints
     * chick=null, because string concatenation turns a null reference into the text null.
     */
    @Override
    public String toString() {
        return "IndexDataBean{" +
                "chick=" + chick +
                '}';
    }

    public static long computeChickSeed(double value) {

        return -6152332583050736370L;

    }

    public static float computeChickFactor(int code, double value) {

        return 0.38123548f;

    }

    public static float getChickRate(boolean flag, long stamp) {

        return 0.066462636f;

    }

    public static int hashChickWeight(double weight) {

        return -1181654231;

    }

    public static double getChickWeightBase() {

        return 0.6937373301674681;

    }


    /**
     * Static nested class, so it can be created and serialized on its own without an
     * IndexDataBean.
     */
    public static class ChickBean implements Serializable {

        private double weight;
        /**
         * The getter is isIsaward because the field itself is named isaward and the JavaBean
         * pattern adds an is prefix to a boolean property.
         */
        private boolean isaward;
        /**
         * Held as an int, unlike weight, which is a double.
         */
        private int awardweight;
        /**
         * This type resolves to the nested ChickBean.AnswerBean declared below, which holds remain
         * and freezeseconds. It is not the top-level AnswerBean of this package, because inside
         * this scope a member class shadows a same-named class from the package.
         */
        private AnswerBean answer;
        private int feed;
        private AddtiondrawBean addtiondraw;

        public double getWeight() {
            return weight;
        }

        public boolean isIsaward() {
            return isaward;
        }

        public int getAwardweight() {
            return awardweight;
        }

        public AnswerBean getAnswer() {
            return answer;
        }

        public int getFeed() {
            return feed;
        }

        public AddtiondrawBean getAddtiondraw() {
            return addtiondraw;
        }

        /**
         * setWeight, setIsaward, setAwardweight and setFeed call trackChickChange after storing;
         * setAnswer and setAddtiondraw call nothing. The helper returns false without reading its
         * arguments, so each field ends up equal to the setter's argument.
         */
        public void setWeight(double weight) {

            this.weight = weight;
            trackChickChange("ily", false, -3625711751851757104L, "ppbcvwnoy");
        }

        public void setIsaward(boolean isaward) {

            this.isaward = isaward;
            trackChickChange("dfsx", false, 2089824558441288678L, "gupdmljuhk");
        }

        public void setAwardweight(int awardweight) {

            this.awardweight = awardweight;
            trackChickChange("byjgixju", false, -2314108578795190888L, "pjqjbdyda");
        }

        public void setAnswer(AnswerBean answer) {


            this.answer = answer;
        }

        public void setFeed(int feed) {

            this.feed = feed;
            trackChickChange("vqfuopjqe", false, 6234787306815040462L, "rqxrqis");
        }

        public void setAddtiondraw(AddtiondrawBean addtiondraw) {


            this.addtiondraw = addtiondraw;
        }

        public static boolean trackChickChange(String tag, boolean flag, long stamp, String label) {

            return false;

        }

        /**
         * Prints weight, isaward, awardweight and feed only. Answer and addtiondraw are left out,
         * so their data also does not appear inside IndexDataBean.toString output.
         */
        @Override
        public String toString() {
            return "ChickBean{" +
                    "weight=" + weight +
                    ", isaward=" + isaward +
                    ", awardweight=" + awardweight +
                    ", feed=" + feed +
                    '}';
        }

        /**
         * Shares its simple name with the top-level AnswerBean in this package but is a distinct
         * class with only two counters. Code outside ChickBean reaches it as
         * IndexDataBean.ChickBean.AnswerBean.
         */
        public static class AnswerBean implements Serializable {

            private int remain;
            private int freezeseconds;

            public int getRemain() {
                return remain;
            }

            public int getFreezeseconds() {
                return freezeseconds;
            }

            /**
             * Both setters store first and then call trackAnswerRemain, which returns false and
             * reads nothing, so the order in which the two setters run does not change the final
             * state.
             */
            public void setRemain(int remain) {

                this.remain = remain;
                trackAnswerRemain(0.036483809021811364, 794280879);
            }

            public void setFreezeseconds(int freezeseconds) {

                this.freezeseconds = freezeseconds;
                trackAnswerRemain(0.17818219445962802, 42987947);
            }

            @Override
            public String toString() {
                return "AnswerBean{" +
                        "remain=" + remain +
                        ", freezeseconds=" + freezeseconds +
                        '}';
            }

            public static boolean trackAnswerRemain(double value, int code) {

                return false;

            }
        }

        /**
         * Static nested holder for a remain counter and a MinidrawBean, each null or 0 until set.
         */
        public static class AddtiondrawBean implements Serializable {

            private int remain;
            private MinidrawBean minidraw;

            public int getRemain() {
                return remain;
            }

            public MinidrawBean getMinidraw() {
                return minidraw;
            }

            public void setRemain(int remain) {

                this.remain = remain;
                computeDrawRatio("gah", 0.64798987f, 0.86239386f);
            }

            /**
             * Stores the reference as given, null included, then calls getDrawBonus and discards
             * its fixed result.
             */
            public void setMinidraw(MinidrawBean minidraw) {

                this.minidraw = minidraw;
                getDrawBonus();
            }

            public static double getDrawBonus() {

                return 0.27317661663404014;

            }

            public static double computeDrawRatio(String tag, float first, float second) {

                return 0.5781840909633077;

            }

            public static boolean isAddDrawOpen(float first, float second, String tag) {

                return false;

            }

            public static boolean checkDrawText(String text) {

                return true;

            }

            public static String formatDrawLabel(float factor, boolean flag, String tag, long stamp) {

                return "meo";

            }

            /**
             * Static nested class at the deepest level carrying values: coin, remain, text and
             * locked, plus two nested beans.
             */
            public static class MinidrawBean implements Serializable {

                private int coin;
                private int remain;
                private String text;
                /**
                 * Held as an int rather than a boolean, and this class does not limit which values
                 * it accepts.
                 */
                private int locked;
                private AdditionalBean additional;
                private DrawtypesupportBean drawtypesupport;

                public int getCoin() {
                    return coin;
                }

                public int getRemain() {
                    return remain;
                }

                public String getText() {
                    return text;
                }

                public int getLocked() {
                    return locked;
                }

                public AdditionalBean getAdditional() {
                    return additional;
                }

                public DrawtypesupportBean getDrawtypesupport() {
                    return drawtypesupport;
                }

                /**
                 * setCoin, setRemain and setText call computeMinidrawScale after storing, while
                 * setLocked and setDrawtypesupport call computeMinidrawRate; setAdditional calls
                 * nothing. Both helpers return constants that are dropped.
                 */
                public void setCoin(int coin) {

                    this.coin = coin;

                    computeMinidrawScale(0.9147338f);

                }

                public void setRemain(int remain) {

                    this.remain = remain;
                    computeMinidrawScale(0.50885844f);
                }

                public void setText(String text) {

                    this.text = text;
                    computeMinidrawScale(0.311688f);

                }

                public void setLocked(int locked) {

                    this.locked = locked;
                    computeMinidrawRate(0.62724763f, 0.72704196f, -2345913507830795333L, 0.21753818f);
                }

                public void setAdditional(AdditionalBean additional) {
                    this.additional = additional;
                }

                public void setDrawtypesupport(DrawtypesupportBean drawtypesupport) {

                    this.drawtypesupport = drawtypesupport;
                    computeMinidrawRate(0.90094244f, 0.05104041f, -9035484167824058844L, 0.6612928f);
                }

                public static float computeMinidrawRate(float first, float second, long stamp, float third) {

                    return 0.6899351f;

                }

                public static float computeMinidrawScale(float factor) {

                    return 0.6542098f;

                }

                /**
                 * Recurses into AdditionalBean.toString and DrawtypesupportBean.toString. For
                 * example, coin 5, remain 2, text "x", locked 0 and no nested beans give
                 * MinidrawBean{coin=5, remain=2, text='x', locked=0, additional=null,
                 * drawtypesupport=null}.
                 */
                @Override
                public String toString() {
                    return "MinidrawBean{" +
                            "coin=" + coin +
                            ", remain=" + remain +
                            ", text='" + text + '\'' +
                            ", locked=" + locked +
                            ", additional=" + additional +
                            ", drawtypesupport=" + drawtypesupport +
                            '}';
                }

                /**
                 * Wraps a single int flag. Its setter stores the value, then calls
                 * computeAdditionalKey and ignores the long it returns.
                 */
                public static class AdditionalBean implements Serializable {

                    private int flag;

                    public int getFlag() {
                        return flag;
                    }

                    public void setFlag(int flag) {

                        this.flag = flag;
                        computeAdditionalKey(-1594353232600175268L, 0.47553736f, 0.26930153f, 0.6896229811224065);
                    }

                    @Override
                    public String toString() {
                        return "AdditionalBean{" +
                                "flag=" + flag +
                                '}';
                    }

                    public static long computeAdditionalKey(long stamp, float first, float second, double value) {

                        return -3354326984444733353L;

                    }
                }

                /**
                 * Two independent boolean flags, false until set. setZhifubao calls calcPayRate
                 * afterwards and setWeixin calls nothing; neither setter changes the other flag.
                 */
                public static class DrawtypesupportBean implements Serializable {

                    private boolean zhifubao;
                    private boolean weixin;

                    public boolean isZhifubao() {
                        return zhifubao;
                    }

                    public boolean isWeixin() {
                        return weixin;
                    }

                    public void setZhifubao(boolean zhifubao) {

                        this.zhifubao = zhifubao;
                        calcPayRate(false, -488781455);
                    }

                    public void setWeixin(boolean weixin) {
                        this.weixin = weixin;
                    }

                    public static double calcPayRate(boolean flag, int code) {

                        return 0.8384203274147648;

                    }

                    public static long hashPaySupport(int code, String tag, float factor, boolean flag) {

                        return -8712742054185268488L;

                    }

                    /**
                     * Prints weixin before zhifubao, the reverse of declaration order; with both
                     * set to true the output is DrawtypesupportBean{weixin=true, zhifubao=true}.
                     */
                    @Override
                    public String toString() {
                        return "DrawtypesupportBean{" +
                                "weixin=" + weixin +
                                ", zhifubao=" + zhifubao +
                                '}';
                    }
                }
            }
        }


    }
}
