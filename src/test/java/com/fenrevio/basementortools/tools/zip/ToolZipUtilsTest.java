/*
 * Checks ToolZipUtils: gzip round trips of text and bytes, zipping files into an archive, and
 * failure on input that is not gzip. The byte results are read back with the JDK's GZIPInputStream
 * and ZipFile, so they must be standard gzip and zip.
 */
package com.fenrevio.basementortools.tools.zip;

import com.fenrevio.basementorexceptions.exceptions.impl.zip.ExceptionZip;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipFile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

public class ToolZipUtilsTest {

    @Rule
    public TemporaryFolder pasta = new TemporaryFolder();

    @Test
    public void compactaGzipEZip() throws Exception {
        assertEquals("texto", ToolZipUtils.decompress(ToolZipUtils.compress("texto")));
        // An empty string compresses to null, not to an empty gzip stream.
        assertNull(ToolZipUtils.compress(""));
        try {
            // Input that is not gzip must end in ExceptionZip rather than in another exception or
            // a returned value.
            ToolZipUtils.decompress("não é gzip".getBytes());
            fail("não é gzip");
        } catch (ExceptionZip ex) {
        }

        File a = pasta.newFile("a.txt");
        Files.write(a.toPath(), "conteúdo".getBytes());
        File zip = new File(pasta.getRoot(), "saida.zip");
        // The entry is named by the file name alone, not its temporary path, as the check of the
        // first entry's name requires.
        ToolZipUtils.compress(zip, new File[]{a});
        try (ZipFile lido = new ZipFile(zip)) {
            assertEquals("a.txt", Collections.list(lido.entries()).get(0).getName());
            assertArrayEquals("conteúdo".getBytes(), lido.getInputStream(lido.getEntry("a.txt")).readAllBytes());
        }
    }

    @Test
    public void mantemQuebrasDeLinhaEBytes() throws Exception {
        // Line endings, both \n and \r\n, must come back unchanged through the string round trip.
        assertEquals("a\nb\r\n", ToolZipUtils.decompress(ToolZipUtils.compress("a\nb\r\n")));
        // Bytes such as 0xff and a lone 0xc3 are not valid UTF-8, so they come back equal only if
        // compress(byte[]) never turns them into text.
        byte[] binario = {(byte) 0xff, 0, (byte) 0x80, (byte) 0xc3};
        byte[] gzip = ToolZipUtils.compress(binario);
        assertArrayEquals(binario, new GZIPInputStream(new ByteArrayInputStream(gzip)).readAllBytes());
    }

    @Test
    public void compressStrDevolveOGzipDosBytes() throws Exception {
        byte[] binario = {(byte) 0xff, 0, (byte) 0x80, (byte) 0xc3};
        // compressStr gives the gzip bytes as a String with one char per byte; ISO-8859-1 maps
        // each char back to the same byte, which the platform default charset may not.
        byte[] gzip = ToolZipUtils.compressStr(binario).getBytes(StandardCharsets.ISO_8859_1);
        assertArrayEquals(binario, new GZIPInputStream(new ByteArrayInputStream(gzip)).readAllBytes());
    }
}
