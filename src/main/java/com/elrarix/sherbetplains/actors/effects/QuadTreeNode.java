package com.elrarix.sherbetplains.actors.effects;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.elrarix.sherbetplains.entities.Actor;
import com.elrarix.sherbetplains.collision.CollisionRect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Represents an area of space that can contain doodads
 */
public final class QuadTreeNode {
	/** How big is this node? */
	private CollisionRect bounds;
	
	/** The four quadrants of this node. Empty until the first item is inserted. */
	private Collection<QuadTreeNode> subNodes = new ArrayList<>();
	/** Things stored directly in this node because none of the quadrants could hold them. */
	private List<Actor> items = new ArrayList<>();
	
	/**
	 * Create a new QuadTreeNode that takes up a certain amount of space.
	 * @param bounds how much space this node takes up.
	 */
	public QuadTreeNode(CollisionRect bounds) {
		this.bounds = bounds;
	}
	
	/**
	 * Items are not tested one by one. Everything held in a matching node and its matching
	 * children comes back, so callers must check each result.
	 */
	public final List query(CollisionRect bounds) {
		List<Actor> found = new ArrayList<>();
		if (this.bounds.a(bounds)) {
			for (Actor item : items)
				found.add(item);
			if (!subNodes.isEmpty())
				for (QuadTreeNode n : subNodes)
					found.addAll(n.query(bounds));
		}
		// Return the found items
		return found;
	}
	
	/**
	 * Draw the bounds
	 * @param g the ShapeRenderer
	 */
	public final void renderBounds(ShapeRenderer g) {
		// Only split nodes are outlined. A leaf is never drawn.
		if (!subNodes.isEmpty()) {
			g.setColor(Color.E);
			g.a(bounds.c, bounds.d, bounds.e, bounds.f);
		}
		// Draw subnode bounds
		for (QuadTreeNode n : subNodes)
			n.renderBounds(g);
	}
	
	/**
	 * Add an item to this QuadTreeNode.
	 * @param item the item to add.
	 * @return true if the item was successfully added.
	 */
	public final boolean insert(Actor item) {
		// Returns false only when this node cannot contain the collider, which lets the parent try
		// the next quadrant.
		if (bounds.containsShape(item.getCollider())) {
			// Split node if it hasn't been split yet, down to a pixel
			if (subNodes.isEmpty() && bounds.e > 1 && bounds.f > 1) {
				subNodes.add(new QuadTreeNode(new CollisionRect(bounds.c, bounds.d, bounds.e/2, bounds.f/2)));
				subNodes.add(new QuadTreeNode(new CollisionRect(bounds.c+bounds.e/2, bounds.d, bounds.e/2, bounds.f/2)));
				subNodes.add(new QuadTreeNode(new CollisionRect(bounds.c, bounds.d+bounds.f/2, bounds.e/2, bounds.f/2)));
				subNodes.add(new QuadTreeNode(new CollisionRect(bounds.c+bounds.e/2, bounds.d+bounds.f/2, bounds.e/2, bounds.f/2)));
			}
			// Try to insert into subnodes. If it can't fit into any of those, insert item here.
			for (Iterator i = subNodes.iterator(); i.hasNext();)
				if (((QuadTreeNode)i.next()).insert(item))
					return true;
			// An item crossing a split line fits no quadrant and is kept at this level.
			items.add(item);
			return true;
		}
		return false;
	}
	
	/**
	 * Searches depth-first and removes the first match found. Empty quadrants are kept, so the
	 * tree never shrinks.
	 */
	public final boolean remove(Actor item) {
		if (!items.remove(item)) {
			for (Iterator i = subNodes.iterator(); i.hasNext();)
				if (((QuadTreeNode)i.next()).remove(item))
					return true;
			return false;
		}
		return true;
	}
}
