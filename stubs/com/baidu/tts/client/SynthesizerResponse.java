/* Stand-in for Baidu TTS's SynthesizerResponse: one step of speaking the text with serial number sn. */
package com.baidu.tts.client;

public class SynthesizerResponse {

    public enum SynthesizeType {
        SYNTHESIZE_START,
        SYNTHESIZE_FINISH,
        PLAY_START,
        PLAY_PROGRESS,
        PLAY_FINISH,
        AUDIO_INFO,
        SYNTHESIZE_ERROR
    }

    public static class SynthesizerData {

        public int getAllAudioMs() {
            return 0;
        }
    }

    private final SynthesizeType synthesizeType;
    private final String sn;
    private final int progress;

    public SynthesizerResponse(SynthesizeType synthesizeType, String sn, int progress) {
        this.synthesizeType = synthesizeType;
        this.sn = sn;
        this.progress = progress;
    }

    public SynthesizeType getSynthesizeType() {
        return synthesizeType;
    }

    public String getSn() {
        return sn;
    }

    public int getProgress() {
        return progress;
    }

    /** Null: the stand-in never fails to speak. */
    public ITtsError getSynthesizerError() {
        return null;
    }

    /** Null: the stand-in makes no audio. */
    public SynthesizerData getSynthesizerData() {
        return null;
    }
}
