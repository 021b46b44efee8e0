/*
 * Static helpers for the local file system. They write text or bytes to a path, and read a whole
 * file or stream back as one string in which every line ends with "\n". They also build temporary
 * and extension-bearing names, and rename or move files by copying bytes. IOExceptions are
 * rethrown wrapped in ExceptionIO. The methods share no state and need no call order.
 */
package com.fenrevio.basementortools.tools.file;

import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementortools.tools.string.ToolString;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.Date;

import org.apache.commons.io.IOUtils;

public class ToolFile {

    /**
     * Delegates to the String overload after converting the buffer, and discards the File that
     * overload returns.
     */
    public static void writeStringInFile(String fileName, StringBuffer buf) throws ExceptionIO {
        writeStringInFile(fileName, buf.toString());
    }

    /**
     * Creates missing parent directories and the file itself, then writes the text through a
     * PrintWriter, which truncates earlier content. getParentFile is null for a bare name such as
     * "out.txt", so the null check stops mkdirs from being called on null. Returns the File so the
     * caller can find what was written.
     */
    public static File writeStringInFile(String fileName, String buf) throws ExceptionIO {
        File fl;
        PrintWriter writer = null;
        try {
            fl = new File(fileName);
            if (fl.getParentFile() != null && !fl.getParentFile().exists()) {
                fl.getParentFile().mkdirs();
            }
            if (!fl.exists()) {
                fl.createNewFile();
            }

            writer = new PrintWriter(fl);
            writer.write(buf);
            writer.flush();
            writer.close();
        } catch (IOException ex) {
            throw new ExceptionIO(ex);
        } finally {
            // Runs even when writing throws. PrintWriter.close does nothing when already closed,
            // so the second close after the normal path is harmless.
            if (writer != null) {
                writer.close();
            }
        }
        return fl;
    }

    public static String getUserDir() {
        return System.getProperty("user.dir");
    }

    public static File getUserDirFile() {
        return new File(getUserDir());
    }

    public static String getTMPDir() {
        return System.getProperty("java.io.tmpdir");
    }

    public static File getFileTMPDir() {
        return new File(System.getProperty("java.io.tmpdir"));
    }

    /**
     * Only builds a path and creates nothing on disk. name "report" and ext "pdf" give
     * <tmpdir>/report_<millis>.pdf. Two calls with the same arguments in the same millisecond
     * yield the same path.
     */
    public static File crateTempFile(String name, String ext) {
        String referencia = System.getProperty("java.io.tmpdir");
        return new File(referencia + File.separator + name + "_" + new Date().getTime() + "." + ext);
    }

    /**
     * Loads the whole file into memory. The wrapped exception carries the absolute path. A failure
     * on close is ignored because the bytes have already been returned.
     */
    public static byte[] getBytesFromFile(File file) throws ExceptionIO {

        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            return IOUtils.toByteArray(fis);
        } catch (IOException ex) {
            throw new ExceptionIO(ex, file.getAbsolutePath());
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException ex) {
                }
            }
        }
    }

    /**
     * Creates or overwrites arquivo. Unlike writeStringInFile, it does not create missing parent
     * directories.
     */
    public static void writeBytesOnFile(File arquivo, byte[] bytes) throws ExceptionIO {
        FileOutputStream output = null;
        try {
            output = new FileOutputStream(arquivo);
            output.write(bytes);
            output.flush();
            output.close();
        } catch (IOException ex) {
            throw new ExceptionIO(ex);
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException ex) {
                }
            }
        }
    }

    /**
     * Runs fileName through ToolString.refina. When the original name does not already end with
     * "." plus ext, it appends "." plus ext to the refined name.
     */
    public static String getFileName(String fileName, String ext) {
        String name = ToolString.refina(fileName);
        if (fileName.endsWith("." + ext)) {
            return name.substring(0, name.length() - ext.length()) + "." + ext;
        }
        return name + "." + ext;
    }

    /**
     * The suffix test has no dot, so "photojpg" with ext "jpg" comes back unchanged. A File
     * without a parent path throws NullPointerException at getParentFile().getAbsolutePath().
     */
    public static File getFileName(File file, String ext) {
        String name = file.getName();
        if (name.endsWith(ext)) {
            return file;
        }
        return new File(file.getParentFile().getAbsolutePath() + File.separator + name + "." + ext);
    }

    /**
     * With manterExtensao, the suffix from the last dot is kept: "a.txt" renamed to "b" becomes
     * "b.txt". ".bashrc" has its dot at index 0, so no extension is carried over. When renameTo
     * fails, the original File is returned, so callers can compare the result with the argument.
     */
    public static File renameFileName(File file, String name, boolean manterExtensao) {
        if (manterExtensao) {
            int index = file.getName().lastIndexOf(".");
            if (index > 0) {
                name = name + file.getName().substring(index);
            }
        }
        File newFile = new File(file.getParentFile().getAbsolutePath() + File.separator + name);
        if (file.renameTo(newFile)) {
            return newFile;
        }
        return file;
    }

    public static String getConteudoArquivo(String fileName) throws ExceptionIO {
        return getConteudoArquivo(new File(fileName));
    }

    /**
     * Decodes with the platform default charset. Every line, including the last, gets "\n":
     * "a\r\nb" becomes "a\nb\n". An empty stream yields "". try-with-resources closes the reader
     * and with it the caller's stream.
     */
    public static String getConteudoArquivo(InputStream is) throws ExceptionIO {
        String conteudo = "";
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(is))) {
            String line;
            while (true) {
                line = reader.readLine();
                if (line == null) {
                    break;
                } else {
                    conteudo += line + "\n";
                }
            }
            reader.close();
        } catch (IOException ex) {
            ex.printStackTrace();
            throw new ExceptionIO(ex);
        }
        return conteudo;
    }

    /**
     * Same line handling as the stream overload, but opens the file itself through FileReader.
     */
    public static String getConteudoArquivo(File fl) throws ExceptionIO {
        String conteudo = "";
        try (BufferedReader reader = new BufferedReader(new FileReader(fl))) {
            String line;
            while (true) {
                line = reader.readLine();
                if (line == null) {
                    break;
                } else {
                    conteudo += line + "\n";
                }
            }
            reader.close();
        } catch (IOException ex) {
            ex.printStackTrace();
            throw new ExceptionIO(ex);
        }
        return conteudo;
    }

    /**
     * Copies the whole stream into arquivo, replacing its content. The input stream is closed
     * here, so the caller cannot read from it afterwards.
     */
    public static void writeInFile(InputStream inputStream, File arquivo) throws ExceptionIO {

        try {
            try (FileOutputStream out = new FileOutputStream(arquivo)) {
                IOUtils.copy(inputStream, out);
                inputStream.close();
            }
        } catch (IOException ex) {
            ex.printStackTrace();
            throw new ExceptionIO(ex);
        }
    }

    /**
     * Moves by copying bytes and then deleting source, so it also works between file systems. If
     * the copy throws, the delete is never reached and source remains.
     */
    public static void moveRenameFile(File source, File dest) throws ExceptionIO {
        try {
            try (FileInputStream inputStream = new FileInputStream(source); FileOutputStream out = new FileOutputStream(dest)) {
                IOUtils.copy(inputStream, out);
                out.close();
                inputStream.close();
                source.delete();
            }
        } catch (IOException ex) {
            ex.printStackTrace();
            throw new ExceptionIO(ex);
        }
    }
}
