// Stand-in for libGDX (AlphaAction, obfuscated), written from the game's callers: d the alpha, f the duration,
// g the interpolation.
package com.badlogic.gdx.g.a.a;

public class c extends TemporalAction {
    public c() {
        super(ALPHA);
    }
}
