/*
 * Builds the text shown for a call by replacing each token 01, 02 or 03 in the call's option
 * string with, in that order, the person's name, the protocol number or the card number. For
 * example "02 / 01" with protocol "A12" and name "Ana" becomes "A12 / Ana". Null values become
 * empty text, and a missing call record yields an empty string.
 */
package com.example.igor.touchaccesstv.util;

import com.example.igor.touchaccesstv.model.AuxTempTVChamada;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UtilProcessaChamada {

    public static String identificaInformacao(AuxTempTVChamada auxTempTVChamada) {
        if (auxTempTVChamada.getTempTvChamada() != null) {
            String opcaoChamada = auxTempTVChamada.getTempTvChamada().getOpcaoChamada();
            String[] valores = {auxTempTVChamada.getTempTvChamada().getNomePessoa(), auxTempTVChamada.getTempTvChamada().getNrProtocolo(), auxTempTVChamada.getTempTvChamada().getNrCartao()};
            Matcher matcher = Pattern.compile("0([123])").matcher(opcaoChamada);
            StringBuffer resultado = new StringBuffer();
            while (matcher.find()) {
                String valor = valores[Integer.parseInt(matcher.group(1)) - 1];
                // quoteReplacement stops a $ or backslash in a value from being read as a group
                // reference.
                matcher.appendReplacement(resultado, Matcher.quoteReplacement(valor == null ? "" : valor));
            }
            matcher.appendTail(resultado);
            return resultado.toString();
        }
        return "";
    }
}
