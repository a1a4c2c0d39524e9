/*
 * Stream helpers for reading whole inputs. copyStream pumps bytes in 8 KB chunks and closes its
 * streams afterwards, while readAllBytes collects the rest of a zip stream into a byte array.
 */
package app.quarobex;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipInputStream;

public abstract class IoUtils {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        "0123456789abcdef".toCharArray();
    }

    /**
     * The input is closed in the finally block whether copying ends or fails. The output is closed
     * only when closeOut is true. Errors while closing are ignored, so they never replace a copy
     * error.
     */
    public static void copyStream(InputStream inputStream, OutputStream outputStream, boolean closeOut) throws IOException {
        try {
            byte[] bArr = new byte[8192];
            while (true) {
                int read = inputStream.read(bArr);
                if (read != -1) {
                    outputStream.write(bArr, 0, read);
                } else {
                    return;
                }
            }
        } finally {
            try {
                inputStream.close();
            } catch (Exception e) {
            }
            if (closeOut) {
                try {
                    outputStream.close();
                } catch (Exception e2) {
                }
            }
        }
    }

    /**
     * Reads until read returns -1, which for a ZipInputStream marks the end of the current entry,
     * and leaves the stream open. The buffer starts at 48 KB and grows as needed.
     */
    public static byte[] readAllBytes(ZipInputStream zipInputStream) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(49152);
        byte[] bArr = new byte[8192];
        while (true) {
            int read = zipInputStream.read(bArr);
            if (read != -1) {
                byteArrayOutputStream.write(bArr, 0, read);
            } else {
                return byteArrayOutputStream.toByteArray();
            }
        }
    }
}
