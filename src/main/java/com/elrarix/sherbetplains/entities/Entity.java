/*
 * Base for drawable game objects. It holds final position, velocity and bounds objects, moves by
 * delegating to position, and orders itself by depth. Drawing and collider lookup are left to
 * subclasses.
 */
package com.elrarix.sherbetplains.entities;

import com.badlogic.gdx.graphics.glutils.q;
import com.badlogic.gdx.math.am;
import com.elrarix.sherbetplains.collision.Collider;

public abstract class Entity implements Comparable {
    /**
     * One instance, created when the class loads and shared by every Entity and subclass.
     */
    public static final q shapeRenderer = new q();
    public final am position;
    public final am bounds;
    public final am velocity;

    protected Entity(final am initialPosition, final am initialVelocity) {
        this.position = initialPosition;
        this.velocity = initialVelocity;

        this.bounds = new am(this.position);
    }

    public abstract void draw(com.badlogic.gdx.graphics.g2d.d batch);

    public void drawDebug(com.badlogic.gdx.graphics.g2d.d batch) {
    }

    public void moveBy(final float x, final float y) {
        position.b(x, y);
    }

    public void moveTo(final float x, final float y) {
        position.a(x, y);
    }

    @Override
    public int compareTo(Object o) {
        final Entity e = (Entity) o;

        // Sorts by ascending depth: depths 2 and 5 give -3, so the depth-2 entity comes first.
        return getDepth() - e.getDepth();
    }

    /**
     * Gets the entity's bounds vector, set to the current position.
     *
     * @return The shared bounds vector.
     */
    public am getBounds() {
        return this.bounds.a(this.position.d, this.position.e);
    }

    public int getDepth() {
        return 0;
    }

    public abstract Collider getCollider();
}
