// Stand-in for libGDX (Animation, obfuscated), written from the game's callers.
package com.badlogic.gdx.graphics.g2d;

public class a extends Animation {
    public a(float frameDuration, ah... frames) {
        super(frameDuration, frames);
    }

    /** Key frame. */
    public ah a(float time) {
        return (ah) getKeyFrame(time);
    }

    /** Is finished. */
    public boolean c(float time) {
        return isAnimationFinished(time);
    }
}
