/*
 * Holds one question with its own list of answer options; each option pairs display text with a
 * flag marking whether it is the right choice. Values go in through setters and come out through
 * getters. The helpers called from setters return fixed values, read no field, and their results
 * are discarded, so they do not change what is stored.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;
import java.util.List;

public class CustomAnswerBean implements Serializable{

    /**
     * Null until setData is called. The list is kept by reference, so later changes the caller
     * makes to it show through getData.
     */
    private List<AnswerData> data;
    private String question;

    public List<AnswerData> getData() {
        return data;
    }

    public String getQuestion() {
        return question;
    }

    public void setData(List<AnswerData> data) {

        this.data = data;
    }

    public static double weighQuestion(String text, boolean flag) {

        return 0.7787395172462462;

    }

    /**
     * Assigns the question before calling updateQuestionStamp, whose returned long is dropped.
     */
    public void setQuestion(String question) {

        this.question = question;

        updateQuestionStamp(0.51045835f, 0.7764142052538082);
    }

    public static long updateQuestionStamp(float factor, double value) {

        return -1777221975343374L;

    }

    public static String defaultQuestionText() {

        return "dnrwqoerwn";

    }

    public static void layoutAnswers(float width, float height, double left, double top) {



    }

    public static float getAnswerScale() {

        return 0.046905637F;

    }

    /**
     * Static nested class, so options can be created without a CustomAnswerBean instance.
     */
    public static class AnswerData implements Serializable {

        private String answerContent;
        /**
         * The field isCorrect is reached through isCorrect() and setCorrect(), the usual JavaBean
         * pattern for a boolean property named correct. It is false until set.
         */
        private boolean isCorrect;

        public String getAnswerContent() {
            return answerContent;
        }

        public boolean isCorrect() {
            return isCorrect;
        }

        public void setAnswerContent(String answerContent) {

            this.answerContent = answerContent;
            computeContentCode(true, -4282734929744387459L, 1000695126758765990L);
        }

        public void setCorrect(boolean correct) {

            this.isCorrect = correct;

            logAnswerChange(-1235844381191440100L, 0.090853155f, -650686952, "ifvun");
        }

        public static long encodeCorrectFlag(boolean flag) {
            return -5487117691523845971L;
        }

        public static double scoreAnswerContent(String first, long seed, String second, boolean flag) {

            return 0.5372943850303228;

        }

        public static void logAnswerChange(long stamp, float factor, int code, String tag) {



        }

        public static int computeContentCode(boolean flag, long first, long second) {


            return -366934354;

        }


    }
}
