package com.elrarix.sherbetplains.collision;

/**
 * What sort of solidity a given collider has.
 */
public enum Solidity {
  /**
   * CollisionRect always reports SOLID; only CollisionLine takes a solidity.
   */
  SOLID,
  
  PASSTHRU_UP,
}
