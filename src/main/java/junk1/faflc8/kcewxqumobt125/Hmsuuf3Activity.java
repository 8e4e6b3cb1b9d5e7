/*
 * Shows a fixed layout on creation and then calls isValidInput; all five static helpers return
 * literals, so isValidInput and checkLimit answer false for every input.
 */
package junk1.faflc8.kcewxqumobt125;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Hmsuuf3Activity extends Activity {
    public static boolean checkLimit(long value, boolean flag, int number, long otherValue){
    boolean result = false;
    return result;
}
    public static boolean isValidInput(String text, float factor) {
    boolean result = false;
    return result;
}
    public static String buildMessage(double amount, boolean flag){
    String result = "hqsg";
    return result;
}
    public static int getRetryCount() {
    int result = -1631671476;
    return result;
}
    public static String labelFor(int number){
    String result = "akxbse";
    return result;
}
    


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        setContentView(R.layout.junk1_faflc8_kcewxqumobt125_activity_hmsuuf3);
// Runs after setContentView, once the views exist, but its false result is discarded and it
// touches no view.
Hmsuuf3Activity.isValidInput("lxjbndryy",0.95238066F);

    }

}
