/*
 * Models a set of quiz questions nested three deep: AnswerBean wraps an AnswerListBean, which
 * wraps a list of ListBean entries. Each entry holds a question, its candidate answer texts and an
 * integer answer code. Data goes in through the setters and comes out through the getters. The
 * static helpers return fixed values and read no field, so calling them from setters leaves every
 * stored value as given.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;
import java.util.List;

public class AnswerBean implements Serializable{

    private AnswerListBean answerList;

    public AnswerListBean getAnswerList() {
        return answerList;
    }

    /**
     * Assigns first and then calls checkAnswerValid, whose boolean result is discarded, so a null
     * list bean is stored as given.
     */
    public void setAnswerList(AnswerListBean answerList) {
        this.answerList = answerList;
        checkAnswerValid();
    }

    public static int computeAnswerSeed() {

        return 1625391887;

    }

    public static boolean validateAnswer(float factor, int code) {

        return true;

    }

    public static boolean checkAnswerValid() {

        return true;

    }

    /**
     * Static nested class, so it can be created and serialized without an enclosing AnswerBean.
     */
    public static class AnswerListBean implements Serializable {

        /**
         * Null until setList is called. getList returns this same list object, so a caller that
         * modifies it changes this bean's contents.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static void applyAnswerWeight(float weight) {



        }

        public static double getAnswerRatio() {

            return 0.8431582776014686;

        }

        public static class ListBean implements Serializable {

            /**
             * Plain int with no range check; nothing in this class ties it to an index in
             * answerlist.
             */
            private int answercode;
            private List<String> answerlist;
            private String question;

            public int getAnswercode() {
                return answercode;
            }

            public List<String> getAnswerlist() {
                return answerlist;
            }

            public String getQuestion() {
                return question;
            }

            public void setAnswercode(int answercode) {

                this.answercode = answercode;
                scoreQuestion("prwtth", 0.12324345f);
            }

            /**
             * Stores the list reference as given, null included, then calls markAnswerDirty and
             * ignores the long it returns.
             */
            public void setAnswerlist(List<String> answerlist) {
                this.answerlist = answerlist;
                markAnswerDirty();
            }

            public void setQuestion(String question) {
                this.question = question;
                markAnswerDirty();
            }

            public static long hashAnswer(String first, String second, double factor) {

                return 7495009153520183495L;

            }

            public static int computeAnswerCode() {

                return 963085675;

            }

            public static double scoreQuestion(String tag, float factor) {

                return 0.592680171990855;

            }

            public static long markAnswerDirty() {

                return 6800921652542171809L;

            }

            public static void recordAnswerTime(long start, long end) {



            }


        }



    }



}
