package com.elrarix.sherbetplains.actors;

import java.util.List;

/**
 * Actor that handles contact with other actors and colliders.
 */
public interface ContactListener {

    /**
     * Handles contact of this actor with the given actors and colliders.
     *
     * @param actors Actors that this actor may be in contact with.
     * @param colliders Colliders that this actor may be in contact with.
     */
    void onContacts(final List actors, final List colliders);
}
