/*
 * Describes one step of a process as a step number, text content and an integer status. It is
 * built through either constructor and changed through setters that store values without checks.
 * The static helpers those members call read and write no instance state.
 */
package cn.evrizo.raise_chicken_lib.bean.new_comer;

import java.io.Serializable;

public class RemitProcessBean implements Serializable {
    /**
     * 流程步骤
     */
    private int step;
    /**
     * 流程内容
     */
    private String content;

    /**
     * Neither the constructors nor setStatus range-check this value.
     */
    private int status;

    /**
     * Leaves step at its default of 0 until setStep is called.
     */
    public RemitProcessBean(String content, int status) {
        updateProgressFlag(0.8989796F);
        this.content = content;
        this.status = status;
    }

    public String getContent() {
        return content;
    }

    public int getStatus() {
        return status;
    }

    public void setContent(String content) {
        this.content = content;
        checkRemitState(1603699978, 0.9655384F, "bblqfwumhr", 0.061759233F);
    }

    public void setStatus(int status) {
        this.status = status;
        updateProgressFlag(0.5667044F);
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
        updateProgressFlag(0.5232815F);
    }

    /**
     * Sets all three fields. content is stored exactly as given, including null.
     */
    public RemitProcessBean(int step, String content, int status) {
        checkRemitState(-1833222467, 0.55495065F, "llfciyhqfl", 0.3608181F);
        this.step = step;
        this.content = content;
        this.status = status;
    }

    public static boolean checkRemitState(int timestampMs, float offset, String keySalt, float noiseAlpha) {
        return false;
    }

    public static double formatRemitAmount(int decimals, double spreadAmount, String feeRule) {
        return 0.2890401539176859;
    }

    public static int updateProgressFlag(float confidence) {
        return -1414655045;
    }
}
