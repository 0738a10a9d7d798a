/* Stand-in for the session recorder SDK's merged task (renamed), two roles: the session's part files merged into one zip, or a nested annotation visitor of kotlin-reflect handing on to the visitor it wraps. */
package tasks;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import kotlin.reflect.jvm.internal.impl.load.kotlin.o;
import kotlin.reflect.jvm.internal.impl.load.kotlin.p;
import kotlin.reflect.jvm.internal.impl.name.b_2;
import kotlin.reflect.jvm.internal.impl.name.h;

public class MergedTask implements o {
    public Object dataPart;
    public Object videoPart;
    public Object metadataPart;
    public Object output;
    private final o visitor;
    public final Object parent;
    public final List<Object> collected;

    public MergedTask(File directory, File dataPart, File videoPart, File metadataPart) {
        this.dataPart = dataPart;
        this.videoPart = videoPart;
        this.metadataPart = metadataPart;
        this.output = new File(directory, "upload.zip");
        this.visitor = null;
        this.parent = null;
        this.collected = null;
    }

    public MergedTask(o visitor, Object parent, List<Object> collected) {
        this.visitor = visitor;
        this.parent = parent;
        this.collected = collected;
    }

    /** Zips the part files that exist into output. */
    public void merge() throws IOException {
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream((File) output))) {
            for (Object part : new Object[]{dataPart, videoPart, metadataPart}) {
                File file = (File) part;
                if (file == null || !file.exists()) continue;
                zip.putNextEntry(new ZipEntry(file.getName()));
                try (InputStream in = new FileInputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) zip.write(buffer, 0, n);
                }
                zip.closeEntry();
            }
        }
    }

    @Override
    public p A(h name) {
        return visitor == null ? null : visitor.A(name);
    }

    @Override
    public void l() {
        if (visitor != null) visitor.l();
    }

    @Override
    public o m(b_2 classId, h name) {
        return visitor == null ? null : visitor.m(classId, name);
    }

    @Override
    public void n(h name, b_2 enumClassId, h enumEntryName) {
        if (visitor != null) visitor.n(name, enumClassId, enumEntryName);
    }

    @Override
    public void o(h name, kotlin.reflect.jvm.internal.impl.resolve.constants.f_2 classValue) {
        if (visitor != null) visitor.o(name, classValue);
    }

    @Override
    public void v(h name, Object value) {
        if (visitor != null) visitor.v(name, value);
    }
}
