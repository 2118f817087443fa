package com.dorrivik.sysxuser.ui.fragment.mine

import com.dorrivik.sysxuser.utils.BaiduTtsManager

/**
 * Stateless singleton, so one instance can serve every TTS state registration.
 */
internal object MineFraInitTts1 : (BaiduTtsManager.TtsState) -> Unit {
    override fun invoke(p1: BaiduTtsManager.TtsState) {
        // TTS state changes are ignored
    }
}
