/*
 * Runs when the player's tween from LevelLoadAction fires its callback. It raises state from 1 to
 * 2, then adds one chain to the stage holding BounceTweenAction, StateAdvanceAction (2 to 3) and
 * KillTweensAction, in that order, separated by the 0.5, 1.5 and 0.25 steps.
 */
package com.elrarix.sherbetplains.screens;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.badlogic.gdx.g.a.a.a;

final class SpaceshipCallback implements TweenCallback {

        final LevelLoadAction loadAction;

        SpaceshipCallback(LevelLoadAction levelLoadAction) {
            loadAction = levelLoadAction;
        }

        @Override
        public void onEvent(int eventType, BaseTween<?> tween) {
            loadAction.screen.state++;
            loadAction.screen.stage.a(
                    a.a(
                            a.a(0.5F),
                            new BounceTweenAction(this),
                            a.a(1.5F),
                            new StateAdvanceAction(this),
                            a.a(0.25F),
                            new KillTweensAction(this)
                            )
                    );
        }
    }
