/*
 * Moves CutsceneScreen to phase 1 and makes its MittensEnemy jump, returning true; show must have
 * set cutsceneActor first.
 */
package com.elrarix.sherbetplains.screens;

import com.badlogic.gdx.g.a.a_2;

final class ResumeCutsceneAction extends a_2 {
    final CutsceneScreen screen;
    
    ResumeCutsceneAction(final CutsceneScreen screen) {
        super();
        this.screen = screen;
    }
    
    @Override
    public final boolean a(final float n) {
        this.screen.state2 = 1;
        this.screen.cutsceneActor.jump();
        return true;
    }
}
