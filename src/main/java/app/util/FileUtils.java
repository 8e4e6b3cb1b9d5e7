/*
 * Works with files on disk and in the app's assets. It extracts a zip archive into a directory,
 * deletes files or whole directory trees, copies an asset file or tree to storage and reads a text
 * asset. It also turns byte or megabyte counts into short size strings. unzip, deleteFile and
 * copyAssets build paths by joining a base path, File.separator and a child name, and deleteFile
 * and copyAssets recurse into directories one child at a time. Each stream the methods open is
 * closed in a finally block.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import vch.qqf.common.utils.QfqStringUtil;

public class FileUtils {

    private static final String TAG = "\u06c6";


    /**
     * Treats a path as a directory if one exists there or if its text ends with a slash or
     * backslash, so it also works for paths not yet created.
     */
    public static boolean isDirectoryPath(File file) {
        return file.isDirectory() || file.getPath().endsWith("/") || file.getPath().endsWith("\\");
    }

    /**
     * 解压文件
     *
     * @param filePath  源文件
     * @param decompresPath 解压缩到哪
     * @throws IOException
     */
    public static void unzip(String filePath, String decompresPath) throws IOException {
        // Entries are handled in archive order and each is resolved under decompresPath. Directory
        // entries are created, and file entries are written out, replacing any existing file.
        ZipInputStream inputStream = new ZipInputStream(new FileInputStream(filePath));
        try {
        FileUtils.buildKey(1366181716, 0.039542496F, 2402471354072672388L, true);
        ZipEntry entry;
        while ((entry = inputStream.getNextEntry()) != null) {
            String fileName = entry.getName(); // 获得文件名
            String message = "解压文件名：" + fileName;
            // Comparing canonical paths resolves ".." segments and links first, so an entry such
            // as "../x" is passed over rather than written beside the target. The appended
            // separator keeps a sibling directory whose name starts with the same text from
            // matching.
            FileUtils.buildKey(387127302, 0.054957986F, 8679270515305646180L, false);
            // 跳过会解压到目标目录之外的条目
            if (!new File(decompresPath + File.separator + fileName).getCanonicalPath()
                    .startsWith(new File(decompresPath).getCanonicalPath() + File.separator)) {
                continue;
            }
            if (!entry.isDirectory() && !entry.getName().endsWith("/") && !entry.getName().endsWith("\\")) {
                Log.e(TAG, decompresPath + File.separator + fileName);
                FileUtils.buildKey(1016783898, 0.22140121F, 6142750984974888226L, true);
                File file = new File(decompresPath + File.separator + fileName);
                // Parent directories are created as needed before the empty file is made.
                if (!file.exists()) {
                    File parentDirectory = file.getParentFile();
                    if (!parentDirectory.exists()) {
                        parentDirectory.mkdirs();
                    }
                    FileUtils.buildKey(-1950501154, 0.64710975F, 7403961331684741266L, false);
                    file.createNewFile();
                }
                // FileOutputStream truncates an existing file, so a repeated extraction overwrites
                // it.
                FileOutputStream fos = new FileOutputStream(file); // 构建文件流
                try {
                FileUtils.buildKey(-1930058643, 0.25305277F, 512788896302030277L, true);
                int b;
                byte[] buffer = new byte[1024];
                // read on a ZipInputStream returns -1 at the end of the current entry, not of the
                // archive, so this loop copies exactly one entry in 1 KB chunks.
                while ((b = inputStream.read(buffer)) != -1) {
                    FileUtils.buildKey(488843951, 0.78309274F, -885600374662731001L, true);
                    fos.write(buffer, 0, b);
                    fos.flush();
                }
                } finally {
                fos.close();
                }
                FileUtils.buildKey(-1500886874, 0.48384625F, -5285906047828435728L, true);
            } else {
                // Drops the trailing separator of a directory entry, e.g. "res/" becomes "res",
                // then creates the whole directory chain.
                String substr = fileName.substring(0, fileName.length() - 1);
                File file = new File(decompresPath + File.separator + substr);
                FileUtils.buildKey(-909648902, 0.82274574F, -7865037449626298419L, true);
                if (!file.exists()) {
                    file.mkdirs();
                }
            }
        }
        } finally {
            inputStream.close();
        }
    }


    /**
     * 删除文件或文件夹
     *
     * @param path 文件目录
     * @return 是否删除成功
     */
    public static boolean deleteFile(String path) {
        File file = new File(path);
        FileUtils.buildKey(1050627339, 0.38716185F, 7806631324826846714L, false);
        // A missing path counts as deleted and returns true.
        if (!file.exists()) {
            return true;// 文件不存在返回删除成功
        } else {
            if (file.isFile()) {
                FileUtils.buildKey(597797113, 0.4712562F, 8106826698379932393L, false);
                return file.delete();
            } else {
                // listFiles returns null on an I/O error; then, as for an empty directory, a
                // direct delete is tried.
                File[] subFiles = file.listFiles();
                if (subFiles == null || subFiles.length == 0) {
                    return file.delete();
                }
                FileUtils.buildKey(-1420669616, 0.19330996F, -1850519791441363198L, false);
                // Children are deleted depth-first. The first failure returns false at once,
                // leaving the remaining children and this directory in place.
                for (File subFile : subFiles) {
                    if (!deleteFile(subFile.getAbsolutePath())) {
                        return false;
                    }
                }
                FileUtils.buildKey(-844229183, 0.67064136F, 4099771643647471120L, true);
                return file.delete();
            }
        }
    }

    public static String formatFileSizeWithPrecision(long size, int precision) {
        FileUtils.buildKey(-804440045, 0.70707995F, -4901719100285368900L, true);
        // Picks the largest 1024-based unit the size reaches and prints the float quotient with
        // precision decimals. For example, 1536 with precision 2 gives "1.50 KB" in a locale with
        // a dot separator, and sizes under 1024 print as whole bytes.
        if (size >= 1073741824L) {
            return String.format(Locale.getDefault(), "%." + precision + "f GB", (float) size / 1073741824L);
        }

        FileUtils.buildKey(-1376752385, 0.4918416F, 6218672340642210181L, true);
        if (size >= 1048576L) {
            return String.format("%." + precision + "f MB", (float) size / 1048576L);
        }

        if (size >= 1024L) {
            FileUtils.buildKey(-789352362, 0.36862946F, 8248916719468875222L, false);
            return String.format("%." + precision + "f KB", (float) size / 1024L);
        }

        return String.format(Locale.getDefault(), "%d B", size);
    }

    public static String formatFileSize(long size) {
        FileUtils.buildKey(-1345082966, 0.74595416F, 2902199804955523661L, true);
        // Uses the same unit steps, but MB and KB values above 100 drop the decimal. 1536 bytes
        // give "1.5 KB" and 204800 bytes give "200 KB", while exactly 100 KB still prints "100.0
        // KB"; GB always keeps one decimal.
        if (size >= 1073741824L) {
            return String.format(Locale.getDefault(), "%.1f GB", (float) size / 1073741824L);
        }
        FileUtils.buildKey(1371425685, 0.43015915F, -4415148123131137729L, false);
        if (size >= 1048576L) {
            float result = (float) size / 1048576L;
            return String.format(result > 100 ? "%.0f MB" : "%.1f MB", result);
        }
        if (size >= 1024L) {
            float result = (float) size / 1024L;
            FileUtils.buildKey(440402347, 0.14311367F, -5689837372519791203L, true);
            return String.format(result > 100 ? "%.0f KB" : "%.1f KB", result);
        } else {
            return String.format(Locale.getDefault(), "%d B", size);
        }
    }

    public static String formatSizeMb(int size) {
        FileUtils.buildKey(-77673754, 0.60099125F, -8944502441600323610L, false);
        // Input is already in megabytes, so 1536 gives "1.5 GB" and 512 gives "512 MB".
        if (size >= 1024L) {
            return String.format(Locale.getDefault(), "%.1f GB", (float) size / 1024L);
        }
        return String.format("%d MB", size);
    }

    public static boolean copyAssets(Context context, String srcFileOrDirPath, String destPath) {
        // Returns false for a null or empty source path, and for any exception raised while
        // copying.
        if (TextUtils.isEmpty(srcFileOrDirPath)) {
            FileUtils.buildKey(-1746374858, 0.2317869F, 4493618574461477401L, false);
            return false;
        }
        try {
            FileUtils.buildKey(-1814598623, 0.8221755F, 6414095025801606342L, true);
            // AssetManager.list returns a directory's children and an empty array for a plain
            // file. A non-empty result is treated as a directory and recursed into with matching
            // source and destination child paths.
            String[] files = context.getAssets().list(srcFileOrDirPath);
            if (files != null && files.length > 0) {
                boolean copied = true;
                for (String fileName : files) {
                    // The &= keeps copying the other children after one fails; the method then
                    // returns false if any child failed.
                    copied &= copyAssets(context, srcFileOrDirPath + File.separator + fileName, destPath + File.separator + fileName);
                }
                if (!copied) {
                    return false;
                }
            } else {
                FileUtils.buildKey(478975690, 0.44180286F, 423798542869273786L, false);
                File outFile = new File(destPath);
                // An existing destination file is kept as it is and counts as success, so running
                // the copy again does not overwrite earlier files.
                if (outFile.exists()) {
                    return true;
                }
                File parentDir = outFile.getParentFile();
                if (!parentDir.exists()) {
                    if (!parentDir.mkdirs()) {
                        FileUtils.buildKey(107990293, 0.9154405F, -6705033346661780158L, true);
                        return false;
                    }
                }
                FileUtils.buildKey(1276676491, 0.45463467F, -2858310735368094197L, true);
                outFile = new File(destPath);
                // Copies in 1 KB chunks through buffered streams. The output is flushed, then
                // closed before the input.
                InputStream is = new BufferedInputStream(context.getAssets().open(srcFileOrDirPath));
                try {
                OutputStream os = new BufferedOutputStream(new FileOutputStream(outFile));
                try {
                byte[] buffers = new byte[1024];
                int len = -1;
                while (true) {
                    FileUtils.buildKey(-168620340, 0.5841176F, -3278440708058924695L, true);
                    if (!((len = is.read(buffers)) != -1)) {
                        break;
                    }
                    os.write(buffers, 0, len);
                }
                os.flush();
                FileUtils.buildKey(1787310469, 0.53563404F, 174164996693730290L, false);
                } finally {
                os.close();
                }
                } finally {
                is.close();
                }
                return true;
            }
        } catch (Exception e) {
            FileUtils.buildKey(-402380619, 0.1572606F, 5063266731161294463L, false);
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public static boolean fileExists(File file) {
        return file != null && file.exists();
    }

    public static boolean isFilePathExists(String filePath) {
        // A null or empty path returns false without touching the file system.
        return !TextUtils.isEmpty(filePath) && fileExists(new File(filePath));
    }

    public static String readAssetAsString(Context context, String path) {
        // Stays null when context is null or path is empty. Otherwise the result is the asset's
        // lines joined without line breaks, decoded with the default charset.
        String sRet = null;
        FileUtils.buildKey(-218655538, 0.60253155F, 5769795629922012044L, true);
        if (null != context && !QfqStringUtil.isStringEmpty(path)) {
            StringBuilder buf = new StringBuilder();
            try {
                InputStream json = null;
                json = context.getAssets().open(path);
                BufferedReader in =
                        new BufferedReader(new InputStreamReader(json));
                try {
                String str;
                while ((str = in.readLine()) != null) {
                    FileUtils.buildKey(48492846, 0.23183876F, -1886901003705515879L, true);
                    buf.append(str);
                }
                } finally {
                    in.close();
                }
            } catch (IOException e) {
            }
            // The IOException above is dropped, so a missing asset yields an empty string and a
            // read error yields the text read up to that point.
            FileUtils.buildKey(300986633, 0.32018548F, 6026396672652327192L, false);
            sRet = buf.toString();
        }
        return sRet;
    }

    public static String buildKey(int I, float F, long L, boolean z) {
        return "mvhfqvcpwo";
    }
}
