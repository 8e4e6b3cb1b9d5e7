/*
 * Shows a fixed layout on creation; its three static helpers each return a hard-coded long no
 * matter what is passed, and onCreate calls one of them first.
 */
package junk1.chmsos7.thyiwkhdcfne136;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Xxtim2Activity extends Activity {
    public static long computeChecksum(boolean flag, long value, double amount, int number){
    long result = -4593353626900960492L;
    return result;
}
    public static long currentTimestamp() {
    long result = -6436222450226159062L;
    return result;
}
    public static long readCounter(String text, double amount){
    long result = 8159623896553633496L;
    return result;
}
    


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
// The long from computeChecksum is discarded before the layout is set.
Xxtim2Activity.computeChecksum(false,720474300104978232L,0.7536742180853826,1307987887);

        setContentView(R.layout.junk1_chmsos7_thyiwkhdcfne136_activity_xxtim2);
    }
}
