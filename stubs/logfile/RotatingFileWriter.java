/* Stand-in for the session recorder SDK's log file writer: appends lines, starting the file afresh
 * once it grows past maxMegabytes. */
package logfile;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class RotatingFileWriter {
    public final File file;
    public final int maxMegabytes;

    public RotatingFileWriter(File file, int maxMegabytes) {
        this.file = file;
        this.maxMegabytes = maxMegabytes;
    }

    public synchronized void write(String line) throws IOException {
        boolean append = file.length() < maxMegabytes * 1024L * 1024L;
        try (FileWriter writer = new FileWriter(file, append)) {
            writer.write(line);
            writer.write('\n');
        }
    }
}
