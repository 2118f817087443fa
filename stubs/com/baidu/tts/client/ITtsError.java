/* Stand-in for Baidu TTS's ITtsError: a result code (0 is success) and its description. */
package com.baidu.tts.client;

public interface ITtsError {

    int getCode();

    String getDescription();
}
