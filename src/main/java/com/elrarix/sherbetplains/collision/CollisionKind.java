package com.elrarix.sherbetplains.collision;

/**
 * The kinds of collider that Collider.getKind() returns.
 */
public final class CollisionKind {
  public static final int RECT = 0;
  
  public static final int LINE = 1;
}
