/*
 * Holds a single flag check that answers false for every code.
 */
package app.sdk.core.module.web;

public  class SelfFeedAdViewTag {


    public static boolean checkFlag(int code) {
        return false;
    }
}
