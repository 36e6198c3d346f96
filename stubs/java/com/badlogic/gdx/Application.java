// Stand-in for libGDX (Application), written from the game's callers; the Android backend's Activity implements it.
package com.badlogic.gdx;

public interface Application {
    /**
     * Returns int here; libGDX returns an ApplicationType enum.
     */
    int getType();

    int getType$2826c76();

    void debug(String tag, String message);

    void exit();

    Preferences getPreferences(String name);

    ApplicationListener getApplicationListener();
}
