/*
 * Plain holder for one credits entry: title, subtitle and description text plus two display flags,
 * all set through the single constructor and read directly from the public fields.
 */
package com.evlania.client.model.creditsandmore;

public class CreditsAndMoreData {

    public String creditsTitle;
    public String creditsSubtitle;
    public String creditsDescription;
    public boolean isTranslucent;
    public boolean applySeeSoothePassFAQsButton;

    public CreditsAndMoreData(String creditsTitle, String creditsSubtitle, String creditsDescription, boolean isTranslucent, boolean applySeeSoothePassFAQsButton) {
        this.creditsTitle = creditsTitle;
        this.creditsSubtitle = creditsSubtitle;
        this.creditsDescription = creditsDescription;
        this.isTranslucent = isTranslucent;
        this.applySeeSoothePassFAQsButton = applySeeSoothePassFAQsButton;
    }
}
