package com.veldanex.mplawebtv.data.network.responses;

/**
 * One row of the settings menu; type says what a tap does, value is a switch's starting state.
 */
public class Settings {

    private int icon;
    private String title;
    private String subtitle;
    private String type;
    private Boolean value;

    /**
     * Stores the values as given. value is a boxed Boolean, so null is accepted.
     */
    public Settings(int icon, String title, String subtitle, String type, Boolean value) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.type = type;
        this.value = value;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
