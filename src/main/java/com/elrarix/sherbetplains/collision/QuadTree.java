package com.elrarix.sherbetplains.collision;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * A quick & dirty quadtree implementation used to split the stage into
 * regions for collision detection.
 */
public final class QuadTree {
  
  private Collection<QuadTree> children = new ArrayList<QuadTree>();

  private CollisionRect bounds;
  
  private List<Collider> objects = new ArrayList<Collider>();

  public QuadTree(final CollisionRect bounds) {
    this.bounds = bounds;
  }
 
  /**
   * Retrieves all Objects potentially colliding with the given range.
   * @param range the area to check
   * @return a List of potentially colliding objects.
   */
  public final List<Collider> query(final CollisionRect range) {
    // Returns an immutable empty list when nothing is found. Otherwise it returns a new mutable
    // list, never a node's own list. A collider inserted twice shows up twice.
    List<Collider> result = null;
    if(!bounds.a(range)) {
      result = Collections.emptyList();
    } else {
      if(!objects.isEmpty()) {
        // Copied so that callers adding to the result cannot change this node.
        result = new ArrayList(objects);
      }
      
      List<Collider> wholeNode = null;
      if(!children.isEmpty()) {
        for(QuadTree child : children) {
          wholeNode = child.query(range);
         
          if(!wholeNode.isEmpty()) {
            if(result == null) {
              result = wholeNode;
            } else {
              result.addAll(wholeNode);
            }
          }
        }
      }
      if(result == null) {
        result = Collections.emptyList();
      }
    }
    return result;
  }
  
  /**
   * Inserts a collider into the deepest node that fully contains it.
   * @param collider the collider to insert
   * @return true if the collider was added to this tree,
   * false if the collider does not fit in the subtree.
   */
  public final boolean insert(final Collider collider) {
    // A collider not fully inside the root's bounds is rejected and never stored, so no query will
    // find it.
    if(!bounds.containsShape(collider)) {
      return false;
    }
    
    // A leaf is split into four quadrants on the first insert that reaches it. One insert
    // therefore creates nodes down its whole path, until the collider fits no child or the bounds
    // reach the limit of 1.
    if(children.isEmpty() && bounds.e > 1f && bounds.f > 1f) {
      children.add(new QuadTree(new CollisionRect(bounds.c, 
                                                              bounds.d,
                                                              bounds.e / 2f,
                                                              bounds.f / 2f)));
      children.add(new QuadTree(new CollisionRect(bounds.c + bounds.e / 2f,
                                                              bounds.d,
                                                              bounds.e / 2f,
                                                              bounds.f / 2f)));
      children.add(new QuadTree(new CollisionRect(bounds.c,
                                                              bounds.d + bounds.f / 2f,
                                                              bounds.e / 2f,
                                                              bounds.f / 2f)));
      children.add(new QuadTree(new CollisionRect(bounds.c + bounds.e / 2f,
                                                              bounds.d + bounds.f / 2f,
                                                              bounds.e / 2f,
                                                              bounds.f / 2f)));
    }
    
    // Go recursive to all children until a successful insert happens.
    for(QuadTree child : children) {
      if(child.insert(collider)) {
        return true;
      }
    }
    
    // No child holds it fully, so it stays here. Colliders that straddle a quadrant border end up
    // in the parent.
    objects.add(collider);
    
    return true;
  }
}
