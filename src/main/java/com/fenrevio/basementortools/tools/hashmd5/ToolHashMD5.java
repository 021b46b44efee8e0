/*
 * Computes the lowercase hexadecimal MD5 digest of a signed event XML string, whose bytes come
 * from the platform default charset, using Commons Codec.
 */
package com.fenrevio.basementortools.tools.hashmd5;

import com.fenrevio.basementorexceptions.exceptions.impl.esocial.ExceptionEsocial;
import com.fenrevio.basementorexceptions.exceptions.impl.jaxb.ExceptionJaxb;

import org.apache.commons.codec.digest.DigestUtils;

public class ToolHashMD5 {

	public static String gerarHashXMLEvento(String XMLEventoAssinado) throws ExceptionEsocial, ExceptionJaxb {
		return DigestUtils.md5Hex(XMLEventoAssinado.getBytes());               
	}
}
