// Stand-in for the WeChat SDK's WXMediaMessage: a shared message (title, description, thumbnail, content).
package com.tencent.mm.sdk.modelmsg;

public class WXMediaMessage {

    /** What a message carries: a web page or an image. */
    public interface IMediaObject {
    }

    public String title;
    public String description;
    /** JPEG or PNG bytes of the thumbnail, under 32 KB in WeChat. */
    public byte[] thumbData;
    public IMediaObject mediaObject;

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }
}
