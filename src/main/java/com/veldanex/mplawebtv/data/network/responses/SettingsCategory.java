/*
 * Pairs a section title with its rows. The list is stored as passed, so later changes to it show
 * through getItems.
 */
package com.veldanex.mplawebtv.data.network.responses;

import java.util.List;

/**
 * A titled group of settings rows.
 */
public class SettingsCategory {

    private String title;
    private List<Settings> items;

    public SettingsCategory(String title, List<Settings> items) {
        this.title = title;
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public List<Settings> getItems() {
        return items;
    }
}
