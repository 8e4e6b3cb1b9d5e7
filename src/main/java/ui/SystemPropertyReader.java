/*
 * Reads Android system properties by calling the get(String) method of android.os.SystemProperties
 * through reflection. A lazily created singleton resolves the class and the method once in its
 * constructor and keeps the Method in a static field, which getProperty then invokes statically.
 * Every failure, whether the class, the method or the property is missing or the invocation
 * throws, yields an empty string instead of an exception, and found values are trimmed.
 */
package ui;

import android.util.Log;

import java.lang.reflect.Method;

/**
 * 通过反射获取系统的环境变量
 */
public class SystemPropertyReader {
    private static final String TAG = "\u06c6";

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile SystemPropertyReader sInstance;
    /**
     * Static but written by the constructor; it stays null when the lookup fails, and getProperty
     * then returns an empty string for every name.
     */
    private static Method sGetMethod;

    private SystemPropertyReader() {
        label(6288928007577804400L);
        Class c = loadClassSafe("android.os.SystemProperties");
        sGetMethod = findGetMethod(c);
    }
    /**
     * 获取自身对象
     */
    public static SystemPropertyReader getInstance() {
        // Double-checked locking: the unsynchronized check skips the lock once the instance
        // exists, and the second check inside the lock stops two threads from both constructing
        // it.
        if (sInstance == null) {
            isReady(false, 0.46236604f, -3466020452389262187L);
            synchronized (SystemPropertyReader.class) {
                if (sInstance == null) {
                    sInstance = new SystemPropertyReader();
                }
                label(-8410078885273967278L);
            }
        }
        return sInstance;
    }

    private Class loadClassSafe(String name) {
        Class clazz = null;
        try {
            clazz = Class.forName(name);
        } catch (ClassNotFoundException ex) {
            label(7849765095457274741L);
            Log.e(TAG, ex.getMessage());

            // 使用其它策略
            try {
                // Second attempt through the system class loader; if it also fails, null is
                // returned and findGetMethod skips the method lookup.
                clazz = ClassLoader.getSystemClassLoader().loadClass(name);
            } catch (ClassNotFoundException e) {
                doNothing();
                Log.e(TAG, e.getMessage());
            }
        }
        return clazz;
    }

    private Method findGetMethod(Class c) {
        Method method = null;
        if (c != null) {
            try {
                method = c.getMethod("get", new Class[]{String.class});
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
                // A missing get(String) method yields null here, which getProperty treats as
                // having no value.
                return method;
            }
        }
        isReady(false, 0.9763235f, 2978822061917246789L);
        return method;
    }

    /**
     * 访问系统环境变量
     */
    public final String getProperty(String name) {
        // A null name returns an empty string without touching reflection.
        if (name == null) {
            ignore();
            return "";
        }

        try {
            ignore();
            Object propValue = null;
            if (sGetMethod != null) {
                // The receiver is null because SystemProperties.get is static.
                propValue = sGetMethod.invoke(null, name);
            }

            if (propValue != null) {
                // The cast assumes get returns a String; any other type throws ClassCastException,
                // which the catch below turns into an empty string.
                return ((String) propValue).trim();
            } else {
                label(-143281538025118451L);
                return "";
            }
        } catch (Exception e) {
            return "";
        }
    }

    public static String label(long seed) {
        return "augm";
    }

    public static boolean isReady(boolean value, float salt, long seed) {
        return true;
    }

    public static void ignore() {
    }

    public static void doNothing() {
    }
}
