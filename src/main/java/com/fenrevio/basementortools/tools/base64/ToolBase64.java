package com.fenrevio.basementortools.tools.base64;

import com.fenrevio.basementorexceptions.exceptions.impl.decoder.ExceptionDecodeHexString64;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorexceptions.exceptions.impl.reflection.ExceptionReflection;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import org.apache.commons.codec.binary.Base64;

public class ToolBase64 {


    /**
     * Codifica o {@link String} informado conforme o algorítimo Base64.<br/>
     * A string informada será encodada utilizando a codificação da plataforma
     * {@link String#getBytes()}
     * @param data {@link String} a ser codificado.
     * @return {@link String} codificado.
     */
    public static String encodeBase64(String data) {
        return ToolBase64.encodeBase64(data.getBytes());
    }

    /**
     * Codifica o {@link Serializable} informado conforme o algorítimo Base64.
     * @param obj {@link Serializable} a ser codificado.
     * @return {@link String} codificado.
     * @throws ExceptionIO Caso ocorra erro no encoding.
     */
    public static String encodeBase64(Serializable obj) throws ExceptionIO {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(obj);
            oos.close();
            return ToolBase64.encodeBase64(baos.toByteArray());
        } catch (IOException ioe) {
            throw new ExceptionIO(ioe);
        }
    }

    /**
     * Codifica o byte[] informado conforme o algorítimo Base64.
     * @param bytes byte[] a ser codificado.
     * @return {@link String} codificado.
     */
    public static String encodeBase64(byte[] bytes) {
        return new String(Base64.encodeBase64(bytes));

    }

    /**
     * Decodifica o {@link String} informado conforme o algorítimo Base64.
     * Os bytes da string são obtidos com a codificação da plataforma
     * {@link String#getBytes()}
     * @param data {@link String} a ser decodificado.
     * @return byte[] decodificado.
     */
    public static byte[] decodeBase64(String data) throws ExceptionDecodeHexString64 {
        return Base64.decodeBase64(data.getBytes());
    }

    /**
     * Decodifica o {@link String} informado conforme o algorítimo Base64.
     * E retorna o objeto para o seu tipo original.
     * @param data {@link String} a ser decodificado.
     * @return {@link Serializable} decodificado.
     * @throws ExceptionIO Caso ocorra erro de IO.
     * @throws ExceptionReflection Caso a classe do objeto não seja encontrado.
     */
    public static Serializable decodeBase64ToObj(String data) throws ExceptionDecodeHexString64, ExceptionIO, ExceptionReflection {
        try {
            byte[] buffer = ToolBase64.decodeBase64(data);
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(buffer));
            Object obj = ois.readObject();
            ois.close();
            return (Serializable) obj;
        } catch (IOException ioe) {
            throw new ExceptionIO(ioe);
        } catch (ClassNotFoundException cnf) {
            throw new ExceptionReflection(cnf);
        }
    }

    /**
     * Decodifica o {@link String} informado conforme o algorítimo Base64.<br/>
     * O resultado é convertido em {@link String} com a codificação da plataforma.
     * @param data {@link String} a ser decodificado.
     * @return {@link String} decodificado.
     * @throws ExceptionDecodeHexString64 Caso ocorra erro no decoding.
     */
    public static String decodeBase64String(String data) throws ExceptionDecodeHexString64 {
        return new String(decodeBase64(data));
    }

}
