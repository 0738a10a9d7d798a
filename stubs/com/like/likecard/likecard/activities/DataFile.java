/* Stand-in for the session recorder SDK's session data part (renamed): the file, its latest content and the encryptor. */
package com.like.likecard.likecard.activities;

import java.io.File;

public class DataFile {
    public Object file;
    public Object content;
    public Object encryptor;

    public DataFile(File directory, StreamEncryptor encryptor) {
        this.file = new File(directory, "data.aes");
        this.encryptor = encryptor;
    }
}
