package com.evmetra.x2corelib.conversion;

/**
 * A message received from the agent: type "text", "img", "audio", "file" or "html".
 */
public class X2Message {
    public final String type;
    public final String content;
    public String bigPicPath;

    public X2Message(final String type, final String content) {
        this.type = type;
        this.content = content;
    }

    public void setBigPicPath(final String bigPicPath) {
        this.bigPicPath = bigPicPath;
    }
}
