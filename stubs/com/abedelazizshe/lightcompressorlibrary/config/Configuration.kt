/*
 * Stand-in for LightCompressor's configuration types (com.abedelazizshe.lightcompressorlibrary.config):
 * how to compress, where to write and how to size the output.
 */
package com.abedelazizshe.lightcompressorlibrary.config

import com.abedelazizshe.lightcompressorlibrary.VideoQuality

data class Configuration(
    val quality: VideoQuality,
    val isMinBitrateCheckEnabled: Boolean,
    val videoBitrateInMbps: Int?,
    val disableAudio: Boolean,
    val resizer: VideoResizer?,
    val videoNames: List<String>,
)

/** Output goes to this folder under the app's files directory. */
data class AppSpecificStorageConfiguration(val subFolderName: String? = null)

class VideoResizer private constructor(val maxWidth: Double, val maxHeight: Double) {
    companion object {
        fun limitSize(maxWidth: Double, maxHeight: Double) = VideoResizer(maxWidth, maxHeight)
    }
}
