/*
 * Stand-in for Baidu TTS's AipeSpeechSynthesizer (com.baidu.aipe.tts), which no registry serves: makes
 * no sound; speak reports the text synthesised and played to the listener at once, in order.
 */
package com.baidu.aipe.tts;

import android.content.Context;

import com.baidu.tts.client.ITtsError;
import com.baidu.tts.client.SynthesizerListener;
import com.baidu.tts.client.SynthesizerResponse;
import com.baidu.tts.client.SynthesizerResponse.SynthesizeType;
import com.baidu.tts.client.TtsMode;

/**
 * loadOnlineTts and speak return code 0 at once, with no network or audio work, and pause, resume,
 * stop and release do nothing.
 */
public class AipeSpeechSynthesizer {

    private static final ITtsError OK = new ITtsError() {
        @Override
        public int getCode() {
            return 0;
        }

        @Override
        public String getDescription() {
            return "ok";
        }
    };

    private SynthesizerListener listener;

    public AipeSpeechSynthesizer(Context context) {
    }

    public void setListener(SynthesizerListener listener) {
        this.listener = listener;
    }

    public ITtsError loadOnlineTts() {
        return OK;
    }

    public ITtsError speak(String text, String sn, TtsMode mode) {
        if (listener != null) {
            listener.onSynthesizeResponse(new SynthesizerResponse(SynthesizeType.SYNTHESIZE_START, sn, 0));
            listener.onSynthesizeResponse(new SynthesizerResponse(SynthesizeType.SYNTHESIZE_FINISH, sn, 100));
            listener.onSynthesizeResponse(new SynthesizerResponse(SynthesizeType.PLAY_START, sn, 0));
            listener.onSynthesizeResponse(new SynthesizerResponse(SynthesizeType.PLAY_FINISH, sn, 100));
        }
        return OK;
    }

    public void pause() {
    }

    public void resume() {
    }

    public void stop() {
    }

    public void release() {
    }
}
