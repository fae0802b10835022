/*
 * Checks PrefManager's typed reads: a stored boolean comes back under a boolean default, a String
 * default on the same key returns the default, and storing null removes the key so the default
 * returns.
 */
package com.veldanex.mplawebtv.data.preferences;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrefManagerTest {

    @Test
    public void getGivesTheStoredValueOfTheDefaultsTypeAndNullRemovesIt() {
        PrefManager<Object> prefs = new PrefManager<>(RuntimeEnvironment.getApplication());
        assertEquals(true, prefs.get("radio-status", true));
        prefs.set("radio-status", false);
        assertEquals(false, prefs.get("radio-status", true));
        assertEquals("none", prefs.get("radio-status", "none"));
        prefs.set("radio-status", null);
        assertEquals(true, prefs.get("radio-status", true));
    }
}
