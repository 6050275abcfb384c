package com.evmetra.x2corelib;

/**
 * Handles a voice upload reply: the file's address goes out as an audio message.
 */
class VoiceUploadHandler extends PicUploadHandler {

    VoiceUploadHandler(final X2SDKManager sdkManager, final String messageSN) {
        super(sdkManager, messageSN, 2);
    }
}
