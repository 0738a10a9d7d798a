/* Stand-in for the session recorder SDK's session metadata part (renamed): the session's folder name and time, encrypted. */
package com.like.likecard.likecard.activities;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import org.json.JSONException;
import org.json.JSONObject;

public class MetadataFile {
    public Object file;
    private final File directory;
    private final StreamEncryptor encryptor;

    public MetadataFile(File directory, StreamEncryptor encryptor) {
        this.directory = directory;
        this.encryptor = encryptor;
        this.file = new File(directory, "metadata.aes");
    }

    public void write() throws JSONException, IOException {
        JSONObject metadata = new JSONObject().put("session", directory.getName()).put("time", System.currentTimeMillis());
        try (OutputStream out = encryptor.encrypt(new FileOutputStream((File) file))) {
            out.write(metadata.toString().getBytes(StandardCharsets.UTF_8));
        }
    }
}
