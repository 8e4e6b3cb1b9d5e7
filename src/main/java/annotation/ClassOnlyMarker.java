/*
 * Declares a marker annotation with no members that may be placed only on type declarations and is
 * kept only in source, so it is discarded at compilation.
 */
package annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface ClassOnlyMarker {
}
