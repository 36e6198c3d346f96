/*
 * Declares no members; implementing it serves only to tag a type.
 */
package com.elrarix.sherbetplains.entities;

public interface Hittable {
}
