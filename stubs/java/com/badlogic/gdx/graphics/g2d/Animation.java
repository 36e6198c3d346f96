// Stand-in for libGDX (Animation), written from the game's callers: b_3 is the play mode (g2d.c).
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.utils.Array;

public class Animation {
    public int b_3;
    private final float frameDuration;
    private final TextureRegion[] frames;

    public Animation(float frameDuration, Array<? extends TextureRegion> frames, int playMode) {
        this(frameDuration, frames.toArray(new TextureRegion[0]));
        b_3 = playMode;
    }

    public Animation(float frameDuration, TextureRegion... frames) {
        this.frameDuration = frameDuration;
        this.frames = frames;
    }

    public TextureRegion getKeyFrame(float time) {
        return frames[getKeyFrameIndex(time)];
    }

    public int getKeyFrameIndex(float time) {
        int n = frames.length;
        int i = (int) (time / frameDuration);
        if (n == 1) {
            return 0;
        }
        switch (b_3) {
            case c.b:
                return Math.max(n - 1 - i, 0);
            case c.c:
                return i % n;
            case c.d:
                return n - 1 - i % n;
            case c.e:
                i %= 2 * n - 2;
                return i < n ? i : 2 * n - 2 - i;
            default:
                return Math.min(i, n - 1);
        }
    }

    public boolean isAnimationFinished(float time) {
        return (int) (time / frameDuration) >= frames.length;
    }
}
