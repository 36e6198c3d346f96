/*
 * Sets the CutsceneScreen's MittensEnemy to state 3 and facingRight, then returns true; it leaves
 * state2 at 0, so the player stays held until ResumeCutsceneAction runs.
 */
package com.elrarix.sherbetplains.screens;

import com.badlogic.gdx.g.a.a_2;
import com.elrarix.sherbetplains.actors.mittens.MittensEnemy;

final class StartCutsceneAction extends a_2 {
    final CutsceneScreen screen;
    
    StartCutsceneAction(final CutsceneScreen screen) {
        super();
        this.screen = screen;
    }
    
    @Override
    public final boolean a(final float n) {
        final MittensEnemy cutsceneActor = this.screen.cutsceneActor;
        cutsceneActor.state = 3;
        cutsceneActor.facingRight = true;
        return true;
    }
}
