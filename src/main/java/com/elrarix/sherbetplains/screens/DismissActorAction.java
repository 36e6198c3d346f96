/*
 * Action that passes the clicked achievement's message to the screen's achievementsWindow through
 * its a method and returns true on every call.
 */
package com.elrarix.sherbetplains.screens;

import com.badlogic.gdx.g.a.a_2;

final class DismissActorAction extends a_2 {
    final AchievementPopupSequence sequence;
    
    DismissActorAction(final AchievementPopupSequence sequence) {
        super();
        this.sequence = sequence;
    }
    
    @Override
    public final boolean a(final float n) {
        this.sequence.screen.achievementsWindow.a(this.sequence.achievement.message);
        return true;
    }
}
