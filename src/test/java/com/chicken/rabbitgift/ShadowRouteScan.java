package com.chicken.rabbitgift;

import android.content.Context;

import java.io.File;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's part in ARouter's start: on a device ARouter finds its generated route tables by
 * scanning the APK's dex files; here the classes stand in folders of the class path.
 */
@Implements(className = "com.alibaba.android.arouter.utils.ClassUtils")
public class ShadowRouteScan {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
        Set<String> classes = new HashSet<>();
        Enumeration<URL> folders = ShadowRouteScan.class.getClassLoader().getResources(packageName.replace('.', '/'));
        while (folders.hasMoreElements()) {
            URL folder = folders.nextElement();
            File[] files = "file".equals(folder.getProtocol()) ? new File(folder.toURI()).listFiles() : null;
            for (int i = 0; files != null && i < files.length; i++) {
                if (files[i].getName().endsWith(".class")) {
                    classes.add(packageName + "." + files[i].getName().replace(".class", ""));
                }
            }
        }
        return classes;
    }
}
