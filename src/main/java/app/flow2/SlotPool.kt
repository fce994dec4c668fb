/*
 * Hands out DeferredTask slots from a shared array under the pool's lock, growing the array when
 * allocatedCount has reached its size. acquire scans from cursor, creating missing slots, until
 * one accepts allocate; release frees a slot and resumes the returned continuations after the lock
 * is left.
 */
package app.flow2

import kotlin.coroutines.resume

public abstract class SlotPool {
    public var slots: Array<DeferredTask?>? = null
    public var allocatedCount: Int = 0
    public var cursor: Int = 0

    public abstract fun createSlotArray(): Array<DeferredTask?>
    public abstract fun createSlot(): DeferredTask

    public fun acquire(): DeferredTask = synchronized(this) {
        var curSlots = slots
        if (curSlots == null) {
            curSlots = createSlotArray()
            slots = curSlots
        } else if (allocatedCount >= curSlots.size) {
            // A full array of 4 becomes 8, with the new entries null until createSlot fills them.
            curSlots = curSlots.copyOf(2 * curSlots.size)
            slots = curSlots
        }
        var i = cursor
        var slot: DeferredTask
        do {
            slot = curSlots!![i]
                ?: createSlot().also { curSlots[i] = it } // Allocate if needed
            if (++i >= curSlots.size) i = 0
        } while (!slot.allocate(this))
        cursor = i
        ++allocatedCount
        slot
    }

    public fun release(slot: DeferredTask) {
        val resumes = synchronized(this) {
            --allocatedCount
            if (allocatedCount == 0) cursor = 0 // reset cursor when nothing is allocated
            slot.free(this)
        }
        // resume the waiting continuations outside the lock
        resumes.forEach { cont -> cont?.resume(Unit) }
    }
}
