/*
 * Base for ground enemies whose RectFrame shape, made of several parts, resolves contacts with
 * tiles and actors. onContacts clears hitWall, pushes the shape out of each overlapping solid or
 * pass-through collider through handleTile, lets a bouncing QuestionBlock defeat the enemy, and
 * can turn it back at edges. interact decides whether the player stomps it or dies from touching
 * its sides, and update simply delegates to the subclass's updateEnemy.
 */
package com.elrarix.sherbetplains.actors;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.d;
import com.badlogic.gdx.math.Vector2;
import com.elrarix.sherbetplains.entities.Actor;
import com.elrarix.sherbetplains.entities.Player;
import com.elrarix.sherbetplains.entity.QuestionBlock;
import com.elrarix.sherbetplains.collision.Collider;
import com.elrarix.sherbetplains.collision.RectFrame;
import com.elrarix.sherbetplains.level.AssetLoader;

import java.util.List;

/**
 * A simple enemy that simply walks back and forth.
 */
public abstract class WalkingEnemy extends Enemy implements ContactListener {

    /**
     * When false, this enemy turns back instead of walking off the edge of a platform.
     */
    protected boolean walksOffEdges = true;

    /**
     * Set by handleTile when the side part is pushed out of a tile and cleared at the start of
     * each onContacts; subclasses read it to react to that contact.
     */
    public boolean hitWall = false;

    /**
     * States whether this enemy is facing right.
     */
    public boolean facingRight = false;

    /**
     * The position at the start of the latest onContacts, restored by the edge check.
     */
    protected Vector2 previousPosition = new Vector2();

    protected final RectFrame shape;

    public WalkingEnemy(final AssetLoader game, final float x, final float y, final RectFrame shape) {
        super(game);

        this.shape = shape;
        // Position is set directly rather than through moveBy, so the shape is translated
        // explicitly.
        position.set(x, y);
        shape.translate(position);
    }

    /**
     * Flips the specified frame according to the direction that
     * this enemy is currently facing.
     *
     * @param frame Frame to flip.
     * @return Flipped frame.
     */
    public final TextureRegion flipFrame(final TextureRegion frame) {
        frame.flip(facingRight ? frame.isFlipX() : !frame.isFlipX(), false);
        return frame;
    }

    @Override
    public final void update() {
        // Doesn't check finished; subclasses handle the defeated case in updateEnemy.
        updateEnemy();
    }

    public abstract void updateEnemy();

    @Override
    public void moveBy(final float x, final float y) {
        super.moveBy(x, y);
        // Keeps the shape on the new position. The push-out loops in handleTile depend on this to
        // see each step's effect and to end.
        shape.translate(position);
    }

    protected void handleTile(final Collider tile) {
        switch (tile.getSolidity()) {
            case SOLID: {
                // Nothing happens unless the base overlaps the tile; the lower, upper and side
                // parts then decide the response.
                if (tile.collidesWith(shape.base)) {
                    if (tile.collidesWith(shape.lower)) {
                        // Pushes back in steps of 0.1 until clear, so an overlap of 0.35 takes 4
                        // steps and leaves a gap of 0.05; it then reverses velocity.d and faces
                        // left.
                        while (tile.collidesWith(shape.lower))
                            moveBy(-0.1f, 0);
                        velocity.set(-velocity.d, velocity.e);
                        facingRight = false;
                    }
                    if (tile.collidesWith(shape.upper)) {
                        // Mirror case: moves by +0.1 until clear, then reverses and faces right.
                        while (tile.collidesWith(shape.upper))
                            moveBy(0.1f, 0);
                        velocity.set(-velocity.d, velocity.e);
                        facingRight = true;
                    }
                    if (tile.collidesWith(shape.side)) {
                        // Pushes by 0.1 in the y argument until clear, zeroes velocity.e and
                        // records the contact in hitWall.
                        while (tile.collidesWith(shape.side))
                            moveBy(0, 0.1f);
                        velocity.set(velocity.d, 0);
                        hitWall = true;
                    }
                }
                break;
            }
            case PASSTHRU_UP: {
                // Pass-through tiles act only while velocity.e is zero or below, and only the side
                // part is resolved, so the enemy can cross them in the other direction.
                if (tile.collidesWith(shape.base) && velocity.e <= 0) {
                    if (tile.collidesWith(shape.side)) {
                        while (tile.collidesWith(shape.side))
                            moveBy(0, 0.1f);
                        velocity.set(velocity.d, 0);
                        hitWall = true;
                    }
                }
                break;
            }
        }
    }

    @Override
    public void interact(final Player player) {
        if (player.footSensor.collidesWith(shape.base)
                && !finished) {
            // A step-sensor overlap with the middle part counts as a stomp. It is checked before
            // the sides, so a landing player wins over a side touch.
            if (player.stepSensor.collidesWith(shape.middle)) {
                player.releaseJump();
                finish();
            } else if ((player.rightSensor.collidesWith(shape.upper)
                    || player.rightSensor.collidesWith(shape.lower)
                    || player.leftSensor.collidesWith(shape.upper)
                    || player.leftSensor.collidesWith(shape.lower))
                    && active) {
                // Side touches kill only while active is true; otherwise the contact does nothing.
                player.die();
            }
        }
    }

    @Override
    public void onContacts(final List actors, final List colliders) {
        previousPosition.set(position);
        // Keeps the previous pass's flag so the edge check below can see hitWall change from true
        // to false.
        boolean hitWall2 = hitWall;
        hitWall = false;
        for (Collider col : (List<Collider>) colliders) {
            if (shape.base.collidesWith(col))
                handleTile(col);
        }
        for (Actor actor : (List<Actor>) actors) {
            Collider col = actor.getCollider();
            if (shape.base.collidesWith(col) && !actor.finished) {
                // A bouncing block finishes this enemy off
                if (actor instanceof QuestionBlock && ((QuestionBlock) actor).bouncing) {
                    finish();
                    return;
                }
                else handleTile(col);
            }
        }
        // Turns back only on the first pass without hitWall after a pass with it, so it does not
        // flip again on later passes without contact.
        if (!hitWall && hitWall2 && !walksOffEdges) {
            // Just left the platform: go back to the previous position and turn around
            position.set(previousPosition);
            velocity.set(-velocity.d, 0);
            facingRight = !facingRight;
        }
    }

    @Override
    public void drawDebug(final d batch) {
        shape.draw(shapeRenderer, batch);
    }

    @Override
    public final Collider getCollider() {
        return shape.base;
    }
}
