/*
 * Pairs an integer id with a slot type whose values name header, entry and footer kinds for
 * instant-confirm and general-availability groups.
 */
package com.evlania.client.model.pickapro;

public class TherapistIDAndSlotType {

    public int id;
    public SlotType type;

    public TherapistIDAndSlotType(int id, SlotType type) {
        this.id = id;
        this.type = type;
    }

    public enum SlotType {
        INSTANT_CONFIRM_HEADER,
        GENERAL_AVAILABILITY_HEADER,
        INSTANT_CONFIRM_ENTRY,
        GENERAL_AVAILABILITY_ENTRY,
        FOOTER
    }

}
