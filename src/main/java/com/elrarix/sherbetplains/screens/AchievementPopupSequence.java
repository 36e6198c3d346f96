/*
 * Handed to each achievement icon's a method by AchievementsScreen; its a method builds seven
 * actions and passes them, combined through one call, to the screen's stage. It reads the icon's
 * h_2 and i and the popup's size when a runs, not when constructed, so later layout changes are
 * picked up. The list starts with a ClearInputProcessorAction and ends with
 * UiActions.setInputProcessor for the stage.
 */
package com.elrarix.sherbetplains.screens;

import com.badlogic.gdx.g.a.a_2;
import com.badlogic.gdx.g.a.c.a;
import com.elrarix.sherbetplains.Achievement;
import com.elrarix.sherbetplains.screens.actions.ClearInputProcessorAction;
import com.elrarix.sherbetplains.screens.actions.UiActions;

final class AchievementPopupSequence extends a {
    final AchievementsScreen screen;
    final com.badlogic.gdx.g.a.b.a actor;
    final Achievement achievement;
    
    AchievementPopupSequence(final AchievementsScreen screen, final com.badlogic.gdx.g.a.b.a actor, final Achievement achievement) {
        super();
        this.screen = screen;
        this.actor = actor;
        this.achievement = achievement;
    }
    
    @Override
    public final void a() {
        final com.badlogic.gdx.g.a.j stage = this.screen.stage;
        final a_2[] actions = new a_2[7];
        actions[0] = new ClearInputProcessorAction();
        actions[1] = UiActions.wrapUntilComplete(this.screen.achievementsWindow, com.badlogic.gdx.g.a.a.a.a(false));
        actions[2] = UiActions.fadeOutImage(this.screen.popupImage);
        // Slot 3 targets popupImage at the icon's h_2 and at its i plus the popup's k, e.g. an
        // icon i of 100 and a popup k of 60 give 160.
        actions[3] = UiActions.wrapUntilComplete(this.screen.popupImage, com.badlogic.gdx.g.a.a.a.a(this.actor.h_2, this.actor.i + this.screen.popupImage.k, 0.0f, null));
        actions[4] = UiActions.pulseImage(this.screen.popupImage);
        final DismissActorAction showMessage = new DismissActorAction(this);
        // Same coordinates as slot 3 plus 10, e.g. 170 for the numbers above, but aimed at the
        // window instead of the popup.
        final a_2 moveLabel = UiActions.wrapUntilComplete(this.screen.achievementsWindow, com.badlogic.gdx.g.a.a.a.a(this.actor.h_2, this.actor.i + this.screen.popupImage.k + 10.0f, 0.0f, null));
        final com.badlogic.gdx.g.a.b.m label = this.screen.achievementsWindow;
        final float width = this.screen.popupImage.j_2;
        final float height = this.screen.popupImage.k;
        // The label takes the size of the popup image
        final com.badlogic.gdx.g.a.a.q sizeAction = (com.badlogic.gdx.g.a.a.q) com.badlogic.gdx.g.a.a.a.a(com.badlogic.gdx.g.a.a.q.class);
        // Width and height come from popupImage at the moment a runs, so the window gets the
        // popup's current size.
        sizeAction.d = width;
        sizeAction.e = height;
        sizeAction.f = 0.0f;
        sizeAction.g = null;
        // Slot 5 passes the message action, the move, the resize and a call with true on the
        // window to one b call; slot 1 made that call with false.
        actions[5] = com.badlogic.gdx.g.a.a.a.b(showMessage, moveLabel, UiActions.wrapUntilComplete(label, sizeAction), UiActions.wrapUntilComplete(this.screen.achievementsWindow, com.badlogic.gdx.g.a.a.a.a(true)));
        actions[6] = UiActions.setInputProcessor(this.screen.stage);
        stage.a(com.badlogic.gdx.g.a.a.a.a(actions));
    }
}
