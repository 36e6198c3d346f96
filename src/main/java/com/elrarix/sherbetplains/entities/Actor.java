/*
 * Abstract base for entities that advance through update, react to the Player through interact and
 * can be flagged finished. Each starts with fresh position and velocity objects and reports no
 * children.
 */
package com.elrarix.sherbetplains.entities;

import com.badlogic.gdx.math.am;

import java.util.Collection;
import java.util.Collections;

public abstract class Actor extends Entity {
    public boolean visible = true;
    public boolean finished = false;
    protected boolean collidable = true;
    protected short health = 0;
    protected short lifetime = 0;

    public Actor() {
        super(new am(), new am());
    }

    /**
     * Updates the actor to its next state.
     */
    public abstract void update();

    public abstract void interact(Player player);

    /**
     * Marks the actor as finished.
     */
    public void finish() {
        finished = true;
    }

    /**
     * Defaults to an immutable empty list.
     */
    public Collection getChildren() {
        return Collections.emptyList();
    }
}
