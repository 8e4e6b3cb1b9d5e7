/*
 * Holds two double constants for pi and Euler's number and two static hooks, flushState and
 * resetState, whose bodies are empty; the private constructor prevents instances.
 */
package app.math;

import meta.ClassMetadata;
import meta.SinceVersion;

@ClassMetadata(
   bv = {1, 0, 3},
   d1 = {"\u11e0/\u0e88", "\u11e0/\u0842"},
   d2 = {},
   k = 4,
   mv = {1, 4, 0}
)
public final class MathUtilsKt {
   public static final double PI = 3.141592653589793D;
   public static final double E = 2.718281828459045D;

   private MathUtilsKt() {
   }

   @SinceVersion(
      version = "1.2"
   )
   public static void flushState() {
   }

   @SinceVersion(
      version = "1.2"
   )
   public static void resetState() {
   }
}
