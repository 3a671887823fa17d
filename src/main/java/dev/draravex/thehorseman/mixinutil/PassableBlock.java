/*
 * Declares a paired setter and getter through which implementing blocks expose a passable flag.
 */
package dev.draravex.thehorseman.mixinutil;

public interface PassableBlock {

    void thehorsemanmod$setPassable(boolean passable);

    boolean thehorsemanmod$isPassable();
}
