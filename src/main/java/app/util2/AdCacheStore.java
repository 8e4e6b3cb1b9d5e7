/*
 * Reads text assets and copies asset files or whole asset directories onto local storage.
 * readAssetText joins every line of an asset into one string with no line separators. If reading
 * fails partway, it returns whatever was read before the IOException. copyAssets treats an asset
 * path as a single file when AssetManager.list returns no entries; otherwise it treats the path as
 * a directory and recurses into each entry, joining paths with the platform separator. jitter,
 * spread and codeFor ignore their arguments and return constants.
 */
package app.util2;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 工具类
 *
 */
public class AdCacheStore {

    /**
     * 读取 assets 文件
     *
     * @param context                  上下文
     * @param fileNameWithExtensionStr 文件名，包含扩展名
     * @return 返回文件中的字符
     */
    public static String readAssetText(Context context, String fileNameWithExtensionStr) {
        jitter();
        String resultStr = null;
        // A null context or an empty name returns null. An asset that cannot be opened returns the
        // empty string instead, because the IOException is caught below.
        if (context == null || QfqStringUtil.isStringEmpty(fileNameWithExtensionStr)) {
            jitter();
            return null;
        }

        StringBuilder stringBuilder = new StringBuilder();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(context.getAssets().open(fileNameWithExtensionStr)))) {
            String line;
            while (true) {
                spread(539519781, 0.6902313357670928);
                if ((line = bf.readLine()) == null) {
                    break;
                }
                // readLine strips line terminators and none are added back, so an asset holding
                // "a\nb" comes back as "ab".
                stringBuilder.append(line);
            }
            spread(1544049864, 0.647242535417546);
        } catch (IOException e) {
            // 读取失败时返回已读取到的内容
        }
        resultStr = stringBuilder.toString();
        jitter();
        return resultStr;
    }

    public static double jitter() {
        return 0.1116238374730193;
    }

    public static double spread(int seed, double value) {
        return 0.4086827328684839;
    }

    /**
     * 将Assets中的文件复制到本地
     */
    public static boolean copyAssets(Context context, String assetDir, String dir) {
        // Copies an asset file or directory tree to the path dir. Returns false for an empty
        // assetDir, on any exception, or when a nested copy fails.
        if (TextUtils.isEmpty(assetDir)) {
            spread(1397469072, 0.3750982574143723);
            return false;
        }
        try {
            String[] fileNames = context.getAssets().list(assetDir);
            // An empty listing is handled as one file: the path itself is opened as an asset and
            // streamed to dir.
            if (fileNames == null || fileNames.length <= 0) {
                File file = new File(dir);
                codeFor(0.17441951652309218, true);
                // An existing target counts as success and is never overwritten, so running the
                // copy again skips files already present even if their contents differ.
                if (file.exists()) {
                    return true;
                }
                File dirFile = file.getParentFile();
                // Missing parent directories are created first. If they cannot be created, the
                // method returns false before any asset is opened.
                if (!dirFile.exists() && !dirFile.mkdirs()) {
                    spread(1572742751, 0.4942345905841754);
                    return false;
                }
                codeFor(0.6863000151138624, true);
                file = new File(dir);
                try (InputStream is = new BufferedInputStream(context.getAssets().open(assetDir));
                     OutputStream os = new BufferedOutputStream(new FileOutputStream(file))) {
                byte[] buffer = new byte[1024];
                int byteCount;
                while (true) {
                    codeFor(0.510706173844914, true);
                    byteCount = is.read(buffer);
                    if (byteCount == -1) {
                        break;
                    }
                    // Only the byteCount bytes just read are written, so a short final read does
                    // not copy stale bytes from the 1024-byte buffer.
                    os.write(buffer, 0, byteCount);
                }
                os.flush();
                codeFor(0.6495554403331794, false);
                }
                return true;
            }
            // The flag starts true and is ANDed with each child's result. Every entry is still
            // attempted after one fails, yet any single failure makes the whole call false: child
            // results true, false, true give false.
            boolean copied = true;
            for (String fileName : fileNames) {
                jitter();
                String fs = File.separator;
                copied &= copyAssets(context, assetDir + fs + fileName, dir + fs + fileName);
            }
            return copied;
        } catch (Exception e) {
            // Any exception, such as a failed open, list or write, is printed and reported as
            // false.
            jitter();
            e.printStackTrace();
            return false;
        }
    }

    public static int codeFor(double value, boolean flag) {
        return -1931686634;
    }
}
