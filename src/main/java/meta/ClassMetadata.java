package meta;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Facts a compiler wrote on a class (kinds, versions and packed data), kept for reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ClassMetadata {
    int[] bv() default {};

    String[] d1() default {};

    String[] d2() default {};

    int k() default 1;

    int[] mv() default {};
}
