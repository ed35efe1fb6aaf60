/*
 * Immutable value type holding a file format, a file and a string key, with equality and hashing
 * generated by AutoValue.
 */
package app.model;

import app.format.FileFormat;

import com.google.auto.value.AutoValue;

import java.io.File;

@AutoValue
public abstract class FileRequest {

    /**
     * The key comes before the file here, but the generated constructor follows getter order
     * (format, file, key), so the arguments are reordered.
     */
    public static FileRequest create(FileFormat format, String key, File file) {
        return new AutoValue_FileRequest(format, file, key);
    }

    public abstract FileFormat getFormat();

    public abstract File getFile();

    public abstract String getKey();
}
