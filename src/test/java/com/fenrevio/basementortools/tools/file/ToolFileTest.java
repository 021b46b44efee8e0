/*
 * Checks ToolFile writing, reading, renaming and moving files in a temporary folder, plus its
 * file-name and temp-file helpers. Text reads come back with a line break after every line,
 * including the last one, so expected strings end in "\n". A missing file must raise ExceptionIO.
 */
package com.fenrevio.basementortools.tools.file;

import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class ToolFileTest {

    @Rule
    public TemporaryFolder pasta = new TemporaryFolder();

    @Test
    public void gravaLeRenomeiaEMoveArquivos() throws Exception {
        // The "novo/dir" folders do not exist yet, so the write must create the missing parent
        // directories.
        File texto = ToolFile.writeStringInFile(pasta.getRoot() + "/novo/dir/a.txt", "linha 1\nlinha 2");
        // Read line by line, each line gets a trailing "\n", so the text gains one at the end.
        assertEquals("linha 1\nlinha 2\n", ToolFile.getConteudoArquivo(texto.getPath()));

        File bin = new File(pasta.getRoot(), "b.bin");
        ToolFile.writeBytesOnFile(bin, new byte[]{1, 2, (byte) 0xff});
        assertArrayEquals(new byte[]{1, 2, (byte) 0xff}, ToolFile.getBytesFromFile(bin));
        // Only the base name changes; the ".bin" extension is kept and the old file must be gone.
        File renomeado = ToolFile.renameFileName(bin, "c", true);
        assertEquals("c.bin", renomeado.getName());
        assertFalse(bin.exists());

        File movido = new File(pasta.getRoot(), "d.txt");
        ToolFile.moveRenameFile(texto, movido);
        assertFalse(texto.exists());
        // Writes the stream's contents over the moved file, so the read below sees only "x".
        ToolFile.writeInFile(new ByteArrayInputStream("x".getBytes()), movido);
        // The overload that reads a stream also ends every line with "\n".
        assertEquals("x\n", ToolFile.getConteudoArquivo(new FileInputStream(movido)));
        try {
            ToolFile.getBytesFromFile(new File(pasta.getRoot(), "nao-existe"));
            fail("arquivo inexistente");
        } catch (ExceptionIO ex) {
        }
    }

    @Test
    public void nomesDeArquivo() throws Exception {
        // a bare name is written in the working directory
        File solto = new File("ToolFileTest-" + System.nanoTime() + ".txt");
        try {
            // A bare name has no parent directory, so the write must work without creating
            // folders.
            assertEquals("ok\n", ToolFile.getConteudoArquivo(ToolFile.writeStringInFile(solto.getName(), "ok")));
        } finally {
            solto.delete();
        }
        // A name that already ends in the extension is left as it is rather than getting it twice.
        assertEquals("relatorio.pdf", ToolFile.getFileName("relatorio.pdf", "pdf"));
        assertEquals("relatorio.pdf", ToolFile.getFileName("relatorio", "pdf"));
        // The temp name is the prefix, an underscore, digits and the extension, placed in the
        // directory given by getFileTMPDir.
        File temp = ToolFile.crateTempFile("rel", "pdf");
        assertTrue(temp.getName(), temp.getName().matches("rel_\\d+\\.pdf"));
        assertEquals(ToolFile.getFileTMPDir(), temp.getParentFile());
    }
}
