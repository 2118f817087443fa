/* Stand-in for Baidu TTS's synthesis listener: receives each step of speaking a text. */
package com.baidu.tts.client;

public interface SynthesizerListener {

    void onSynthesizeResponse(SynthesizerResponse response);
}
