/*
 * Subclasses AndroidX FileProvider; getAuthorityName ignores its argument and returns a constant.
 */
package app.http;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
    public static String getAuthorityName(int i) {
        return "veyqyln";
    }
}
