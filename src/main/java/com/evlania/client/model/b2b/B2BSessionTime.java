/*
 * Holds one time choice for display: start and end as plain strings, a slot id, and a flag saying
 * whether it may be picked. A selection flag starts false and is the only field that can change
 * after construction.
 */
package com.evlania.client.model.b2b;

public class B2BSessionTime {

    private String startTime;
    private String endTime;

    private boolean canBeSelected;
    private boolean isSelected;
    private int slotID;

    public B2BSessionTime(String startTime, String endTime, boolean canBeSelected, int slotID) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.canBeSelected = canBeSelected;
        this.isSelected = false;
        this.slotID = slotID;
    }

    public boolean isCanBeSelected() {
        return canBeSelected;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Sets the flag without looking at canBeSelected.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getSlotID() {
        return slotID;
    }
}
