/*
 * Plain holder for a title, description, integer image resource and an isLeft flag, all set by its
 * one constructor.
 */
package com.evlania.client.model.soothepass;

public class SoothePassPlanListDetails {
    public String title;
    public String description;
    public int imageResource;
    public boolean isLeft;

    public SoothePassPlanListDetails(String title, String description, int imageResource, boolean isLeft) {
        this.title = title;
        this.description = description;
        this.imageResource = imageResource;
        this.isLeft = isLeft;
    }
}
