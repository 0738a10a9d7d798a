/* Stand-in for the session recorder SDK's file uploader (renamed); its upload server is not served, so files handed to it stay queued. */
package sdk;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileUploader {
    public final List<File> queued = new ArrayList<>();

    public void upload(File file) {
        queued.add(file);
    }
}
