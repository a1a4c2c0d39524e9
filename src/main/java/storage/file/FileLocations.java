/*
 * Supplies a root and a cache directory, and maps a given File to another File.
 */
package storage.file;

import java.io.File;

public interface FileLocations {

    File getRootDirectory();

    File getCacheDirectory();

    File resolveFile(File filename);

}
