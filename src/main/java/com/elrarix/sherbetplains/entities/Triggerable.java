/*
 * Declares no members; implementing it is used only to tag a type.
 */
package com.elrarix.sherbetplains.entities;

public interface Triggerable {
}
