/*
 * Stand-in for the PTSDK core's input device manager (the core is the SDK maker's code and cannot be had):
 * maps a game controller's keys onto GrapeCode; other keys keep their Android key code.
 */
package com.talsavia.ptsdk.core.device;

import android.view.KeyEvent;

import com.talsavia.ptsdk.core.common.GrapeCode;

public class InputDeviceManager {

    private static InputDeviceManager sInstance;

    public static InputDeviceManager getInstance() {
        if (sInstance == null) {
            sInstance = new InputDeviceManager();
        }
        return sInstance;
    }

    public int mapKeySmartly(KeyEvent event) {
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_BUTTON_A: return GrapeCode.GPCODE_KEY_A;
            case KeyEvent.KEYCODE_BUTTON_B: return GrapeCode.GPCODE_KEY_B;
            case KeyEvent.KEYCODE_BUTTON_X: return GrapeCode.GPCODE_KEY_X;
            case KeyEvent.KEYCODE_BUTTON_Y: return GrapeCode.GPCODE_KEY_Y;
            case KeyEvent.KEYCODE_BUTTON_L1: return GrapeCode.GPCODE_KEY_L1;
            case KeyEvent.KEYCODE_BUTTON_R1: return GrapeCode.GPCODE_KEY_R1;
            case KeyEvent.KEYCODE_BUTTON_THUMBL: return GrapeCode.GPCODE_KEY_THUMBL;
            case KeyEvent.KEYCODE_BUTTON_THUMBR: return GrapeCode.GPCODE_KEY_THUMBR;
            case KeyEvent.KEYCODE_DPAD_UP: return GrapeCode.GPCODE_KEY_UP;
            case KeyEvent.KEYCODE_DPAD_DOWN: return GrapeCode.GPCODE_KEY_DOWN;
            case KeyEvent.KEYCODE_DPAD_LEFT: return GrapeCode.GPCODE_KEY_LEFT;
            case KeyEvent.KEYCODE_DPAD_RIGHT: return GrapeCode.GPCODE_KEY_RIGHT;
            default: return event.getKeyCode();
        }
    }
}
