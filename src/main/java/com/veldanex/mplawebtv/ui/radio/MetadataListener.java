/*
 * Receives the current stream title and image link each time the stream sends them.
 */
package com.veldanex.mplawebtv.ui.radio;

public interface MetadataListener {
    void onMetadataUpdated(String title, String image);
}
