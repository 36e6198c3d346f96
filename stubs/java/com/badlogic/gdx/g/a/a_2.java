// Stand-in for libGDX (scene2d Action, obfuscated), written from the game's callers: act delegates to a(float);
// subclasses override either.
package com.badlogic.gdx.g.a;

import com.badlogic.gdx.scenes.scene2d.Action;

public abstract class a_2 extends Action {
    @Override
    public boolean act(float delta) {
        return a(delta);
    }

    public boolean a(float delta) {
        return true;
    }
}
