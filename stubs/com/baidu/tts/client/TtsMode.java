/* Stand-in for Baidu TTS's TtsMode (com.baidu.tts.client): how speech is made. */
package com.baidu.tts.client;

public enum TtsMode {
    ONLINE
}
