/*
 * Stand-in for the PTSDK core's key codes (the core is the SDK maker's code and cannot be had):
 * the codes that InputDeviceManager maps game-controller keys onto.
 */
package com.talsavia.ptsdk.core.common;

public class GrapeCode {

    public static final int GPCODE_KEY_A = 0x1001;
    public static final int GPCODE_KEY_B = 0x1002;
    public static final int GPCODE_KEY_X = 0x1003;
    public static final int GPCODE_KEY_Y = 0x1004;
    public static final int GPCODE_KEY_L1 = 0x1005;
    public static final int GPCODE_KEY_R1 = 0x1006;
    public static final int GPCODE_KEY_THUMBL = 0x1007;
    public static final int GPCODE_KEY_THUMBR = 0x1008;
    public static final int GPCODE_KEY_UP = 0x1009;
    public static final int GPCODE_KEY_DOWN = 0x100a;
    public static final int GPCODE_KEY_LEFT = 0x100b;
    public static final int GPCODE_KEY_RIGHT = 0x100c;
}
