/*
 * Interface for reading and writing the per-entity raider flag.
 */
package com.github.zenvonia.cbmv.fabric.access;

public interface IRaider {
    boolean come_back_my_villagers$usedToBeRaider();
    void come_back_my_villagers$setUsedToBeRaider(boolean usedToBeRaider);
}
