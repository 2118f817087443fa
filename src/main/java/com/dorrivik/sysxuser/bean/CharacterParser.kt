package com.dorrivik.sysxuser.bean

import android.icu.text.Transliterator

/** Chinese to pinyin through the platform's Han-Latin transliteration (tone marks dropped). */
class CharacterParser private constructor() {

    private val transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII")

    /** Pinyin of the text with the syllables joined: "北京" gives "beijing"; other characters stay. */
    fun getSelling(chs: String): String =
        synchronized(transliterator) { transliterator.transliterate(chs) }.replace(" ", "")

    /** Pinyin of one character, or null when it yields none. */
    fun convert(chs: String): String? = getSelling(chs).takeIf { it.isNotEmpty() }

    companion object {
        private val parser by lazy { CharacterParser() }

        @JvmStatic
        fun getInstance(): CharacterParser = parser
    }
}
