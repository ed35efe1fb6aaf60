package app.format;

/**
 * The format a FileRequest's file is read and written in.
 */
public interface FileFormat {
}
