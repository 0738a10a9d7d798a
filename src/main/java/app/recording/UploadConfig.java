/*
 * Mutable encode settings. The no-argument constructor sets bitrate 150000, iFrameInterval 1,
 * frameRate 10 and no encryption, leaving width and height at 0 and the output file null. The copy
 * constructor copies every field; both objects then share the same File object.
 */
package app.recording;

import java.io.File;

public final class UploadConfig {
    public int width;
    public int height;

    /**
     * Video bitrate - defaults to 150000.
     */
    public int bitrate;

    public int iFrameInterval;

    public int frameRate;

    public File outputFilePath;

    public boolean encrypted;

    public UploadConfig() {
        bitrate = 150000;
        iFrameInterval = 1;
        frameRate = 10;
        encrypted = false;
    }

    /**
     * Convenience constructor to initialize fields from another
     * {@link UploadConfig} instance.
     */
    public UploadConfig(UploadConfig other) {
        width = other.width;
        height = other.height;
        bitrate = other.bitrate;
        iFrameInterval = other.iFrameInterval;
        frameRate = other.frameRate;
        outputFilePath = other.outputFilePath;
        encrypted = other.encrypted;
    }
}
