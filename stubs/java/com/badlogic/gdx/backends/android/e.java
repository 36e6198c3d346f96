// Stand-in for libGDX's Android backend (AndroidApplicationConfiguration, obfuscated), written from the game's
// callers: two flags whose meaning the callers do not show; the stand-in reads neither.
package com.badlogic.gdx.backends.android;

public class e {
    public boolean k;
    public boolean l;
}
