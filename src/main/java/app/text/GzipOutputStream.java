/*
 * Wraps deflate output in gzip framing: a header, the compressed data, then a trailer. write
 * passes each chunk to the deflating parent and also updates a CRC and a count of uncompressed
 * bytes. writeTrailer then writes these two values as little-endian ints.
 */
package app.text;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;

public class GzipOutputStream extends DeflateOutputStream {

    public static byte[] GZIP_MAGIC = { (byte)0x1f, (byte)0x8b };

    public long modTime = 0; // 0: the current time is written to the header
    public String charsetName = "";
    public String comment = "";
    public String fileName = "";
    public Crc32 crc = new Crc32();
    public long bytesWritten;

    public GzipOutputStream(OutputStream outputStream, String charsetName, DeflaterOptions deflaterOptions) {
        OutputSink sink = deflaterOutput = new OutputSink(outputStream, null);
        compressor = new CompressorStream(sink);
        finished = false;
        bytesWritten = 0;
		this.charsetName = charsetName;
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
    	super.write(b, off, len);
    	crc.update(b, off, len);
		bytesWritten += len;
    }
   
    @Override
    public void writeHeader() throws IOException {
		deflaterOutput.write(GZIP_MAGIC, 0, 2);
		// CM: deflate
		deflaterOutput.write(8);
		// FLG: comment and name present
        int flags = 0;
        // Header flag bits: 0x10 marks a comment and 0x08 marks a file name. A name-only header
        // therefore gives 0x08.
        if (comment.length() > 0) { flags |= 0x10; } 
        if (fileName.length() > 0) { flags |= 0x8; }
		deflaterOutput.write(flags);
		// mtime in seconds
        if (modTime == 0) { modTime = new Date().getTime() / 1000; }
        // The cast keeps the low 32 bits of the seconds value.
        writeIntLittleEndian((int)modTime);
        // XFL (not set)
        deflaterOutput.write(0);
        // OS
        deflaterOutput.write(255);
        // Name
        if (fileName.length() > 0) {
            // An empty charsetName falls back to the platform default charset. Each string ends
            // with a zero byte.
            byte[] fileNameBytes = TextUtil.isEmpty(charsetName) 
                ? fileName.getBytes() 
				: TextUtil.getBytes(fileName, charsetName);
			deflaterOutput.write(fileNameBytes, 0, fileNameBytes.length);
			deflaterOutput.write(0);
        }
        // Comment
        if (comment.length() > 0) {
            byte[] commentBytes = TextUtil.isEmpty(charsetName) 
                ? comment.getBytes() 
			: TextUtil.getBytes(comment, charsetName);
			deflaterOutput.write(commentBytes, 0, commentBytes.length);
			deflaterOutput.write(0);
        }
    }

    @Override
    public void writeTrailer() throws IOException {
        writeIntLittleEndian((int)crc.value);
        // The cast stores the size modulo 2^32, so writing 4294967297 bytes records 1.
        writeIntLittleEndian((int)bytesWritten);
    }


}
