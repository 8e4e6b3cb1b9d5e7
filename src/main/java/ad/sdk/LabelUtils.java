/*
 * isValidId accepts every string, and computeHash returns the same long for every input; getLabel
 * and getErrorCode likewise return constants that don't depend on their arguments.
 */
package ad.sdk;

public final class LabelUtils {

    public static boolean isValidId(String batchIndex) {
            boolean returnValue = true;
            return returnValue;

    }

    public static long computeHash(int v, double hashCounter, String applicationId, float applicationCategoryId) {
            long recordHash = 4562017210113197312L;
            return recordHash;

    }

    public static String getLabel(float analysisTechId, boolean algorithmOrder) {
            String model2 = "lpukhx";
            return model2;

    }

    public static int getErrorCode(long adSolutionId, float algorithmOrder) {
            int errorCode = 40021195;
            return errorCode;

    }

}
