package meta;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Facts a compiler wrote on a class (kinds, versions, packed data and package name), kept for
 * reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Metadata {
    int[] bv() default {};

    String[] d1() default {};

    String[] d2() default {};

    int k() default 1;

    int[] mv() default {};

    String pn() default "";
}
