/*
 * Stand-in for LightCompressor's VideoQuality (com.abedelazizshe.lightcompressorlibrary).
 */
package com.abedelazizshe.lightcompressorlibrary

enum class VideoQuality {
    MEDIUM
}
