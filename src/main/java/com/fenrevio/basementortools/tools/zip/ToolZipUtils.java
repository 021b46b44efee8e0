/*
 * Gzip-compresses and decompresses byte arrays and strings in memory, and packs a set of files
 * into one zip archive. The string and byte-array overloads all funnel into compress(byte[]),
 * which returns null for null or empty input instead of producing empty gzip output. IOExceptions
 * become ExceptionZip for gzip work and ExceptionIO for the archive. Failures while closing in
 * finally blocks are logged, not thrown. Each call builds its own streams, so nothing is shared
 * between calls.
 */
package com.fenrevio.basementortools.tools.zip;

import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorexceptions.exceptions.impl.zip.ExceptionZip;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.commons.io.IOUtils;

public class ToolZipUtils {

    public static byte[] compress(String toCompress) throws ExceptionZip {
        // Encodes with the platform default charset, which decompress also uses to decode, so a
        // round trip matches on the same platform.
        return compress(toCompress == null ? null : toCompress.getBytes());
    }

    public static String compressStr(byte[] toCompress) throws ExceptionZip {
        byte[] compressed = compress(toCompress);
        // ISO-8859-1 maps each byte 0 to 255 to one char, so a 20-byte result gives a 20-char
        // string, and getBytes(ISO_8859_1) restores the bytes.
        return compressed == null ? null : new String(compressed, StandardCharsets.ISO_8859_1);
    }

    public static byte[] compressStr(String toCompress) throws ExceptionZip {
        return compress(toCompress);
    }

    public static byte[] compress(byte[] toCompress) throws ExceptionZip {
        GZIPOutputStream gzip = null;
        try {
            if (toCompress == null || toCompress.length == 0) {
                return null;
            }
            System.out.println("String length : " + toCompress.length);
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            gzip = new GZIPOutputStream(byteOut);
            gzip.write(toCompress);
            // Closing finishes the deflater and writes the gzip trailer; reading byteOut before
            // this would give incomplete output.
            gzip.close();
            return byteOut.toByteArray();
        } catch (IOException ex) {
            throw new ExceptionZip(ex);
        } finally {
            if (gzip != null) {
                try {
                    gzip.close();
                } catch (IOException ex) {
                    Logger.getLogger(ToolZipUtils.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
    }

    public static String decompress(byte[] bytes) throws ExceptionZip {
        GZIPInputStream gis = null;
        try {
            // Input not in gzip format fails here with a ZipException, an IOException, so it
            // becomes an ExceptionZip.
            gis = new GZIPInputStream(new ByteArrayInputStream(bytes));
            BufferedReader bf = new BufferedReader(new InputStreamReader(gis));
            String outStr = IOUtils.toString(bf);
            System.out.println("Output String lenght : " + outStr.length());
            return outStr;
        } catch (IOException ex) {
            throw new ExceptionZip(ex);
        } finally {
            if (gis != null) {
                try {
                    gis.close();
                } catch (IOException ex) {
                    Logger.getLogger(ToolZipUtils.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
    }

    public static void compress(File dest, File[] origens) throws ExceptionIO {
        FileOutputStream out = null;
        try {

            out = new FileOutputStream(dest);
            ZipOutputStream writer = new ZipOutputStream(out);
            for (File f : origens) {
                try (FileInputStream in = new FileInputStream(f)) {
                    // Entries are named by file name only, so two sources with the same name in
                    // different folders make ZipOutputStream reject the duplicate entry.
                    writer.putNextEntry(new ZipEntry(f.getName()));
                    byte[] buffer = new byte[1024];
                    int len;
                    // read returns -1 at end of file, which ends the loop; the 1024-byte buffer is
                    // made anew for each file.
                    while ((len = in.read(buffer)) >= 0) {
                        writer.write(buffer, 0, len);
                    }
                    writer.closeEntry();
                }
            }
            // Closing the writer writes the archive's central directory before the file stream is
            // closed.
            writer.close();
            out.close();

        } catch (IOException ex) {
            throw new ExceptionIO(ex);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ex) {
                    Logger.getLogger(ToolZipUtils.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
    }
}
