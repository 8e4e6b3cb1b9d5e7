/*
 * Holds five button-type integer constants, valued one through five.
 */
package app.reward;

public interface ButtonConstants {
    interface ButtonType {
        int TYPE_5 = 5;
        int TYPE_1 = 1;
        int TYPE_2 = 2;
        int TYPE_3 = 3;
        int TYPE_4 = 4;
    }
}
