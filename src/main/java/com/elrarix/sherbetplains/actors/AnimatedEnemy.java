/*
 * Base for enemies with one offset rectangle that follows their position and a sparkle effect that
 * plays after defeat. Subclasses give per-frame behaviour through updateEnemy and their look
 * through drawFrame. The final update and draw call these only until finish runs, then switch to
 * the hurt effect until it ends and the actor is hidden. Each moveBy and moveTo re-syncs the
 * rectangle, so getCollider and interact test its current placement.
 */
package com.elrarix.sherbetplains.actors;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.d;
import com.elrarix.sherbetplains.entities.Player;
import com.elrarix.sherbetplains.actors.effects.SparkleEmitter;
import com.elrarix.sherbetplains.collision.Collider;
import com.elrarix.sherbetplains.collision.OffsetRect;
import com.elrarix.sherbetplains.level.AssetLoader;

public abstract class AnimatedEnemy extends Enemy {

    protected boolean facingRight = false;

    private final SparkleEmitter hurtEffect;

    private final OffsetRect shape;

    protected AnimatedEnemy(final AssetLoader game, final OffsetRect shape) {
        super(game);
        hurtEffect = SparkleEmitter.createEvil(game);
        this.shape = shape;
    }

    protected abstract void updateEnemy();

    protected abstract void drawFrame(final d batch);

    protected final TextureRegion flipFrame(final TextureRegion frame) {
        // flip toggles the X flip when its first argument is true, so facing right undoes an
        // existing flip and facing left adds one when it is missing. Either way the frame ends up
        // X-flipped exactly when facingRight is false; the region is changed in place and
        // returned.
        frame.flip(facingRight ? frame.isFlipX() : !frame.isFlipX(), false);
        return frame;
    }

    @Override
    public final void update() {
        if (!finished)
            updateEnemy();
        else {
            hurtEffect.update();
            // Hiding the actor only after the effect ends lets the sparkles finish playing before
            // it disappears.
            if (hurtEffect.isFinished())
                visible = false;
        }
    }

    @Override
    public final void moveBy(final float x, final float y) {
        super.moveBy(x, y);
        shape.translate(position);
    }

    @Override
    public final void draw(final d batch) {
        if (!finished)
            drawFrame(batch);
        else
            hurtEffect.render(batch);
    }

    @Override
    public void interact(final Player player) {
        if (player.footSensor.collidesWith(shape.offsetRect)
                && !finished) {
            // A stomp needs the step sensor to touch while the head and both side sensors stay
            // clear; any overlap by the head or a side sensor turns the contact into a death.
            if (player.stepSensor.collidesWith(shape.offsetRect)
                && !player.headSensor.collidesWith(shape.offsetRect)
                && !player.rightSensor.collidesWith(shape.offsetRect)
                && !player.leftSensor.collidesWith(shape.offsetRect)) {
                player.releaseJump();
                finish();
            }
            else player.die();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Places the effect at the defeat spot so the sparkles appear where the enemy was.
        hurtEffect.moveAll(position.d, position.e);
    }

    @Override
    public void moveTo(final float x, final float y) {
        super.moveTo(x, y);
        shape.translate(position);
    }

    @Override
    public final Collider getCollider() {
        return shape.offsetRect;
    }

    @Override
    public final int getDepth() {
        return 2;
    }
}
