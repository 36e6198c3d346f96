// Stand-in for libGDX (SizeToAction, obfuscated), written from the game's callers: d width, e height, f duration,
// g interpolation.
package com.badlogic.gdx.g.a.a;

public class q extends TemporalAction {
    public q() {
        super(SIZE_TO);
    }
}
