/*
 * Static string helpers for fixed-width padding and truncation, accent and control-character
 * removal, XML entity escaping and @key@ template substitution. Padding goes through the two
 * preencheString overloads, which completaEspacos, completaZeros and completaCaracter call.
 * Templates run build, then getReplaceTokens to find @-delimited keys, then replace for each key
 * present in the map. Cleaning chains clearSpecialChar or clearStringXml into
 * clearEspacosInicioFim, then clearInvalidUTF8Char, which reruns clearSpecialCharacXML and keeps
 * each char only if isUTF8MisInterpreted accepts it. The class has no fields, so no state is
 * shared between calls.
 */
package com.fenrevio.basementortools.tools.string;

import com.fenrevio.basementortools.model.string.StringToken;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

public class ToolString {

    /**
     * Pads texto with the fill char until its length reaches tamanho; toLeft true inserts at the
     * front, false appends. Null is treated as empty. Example: ("7", 3, '0', true) runs the loop
     * for i=1 and i=2 and gives "007". Text already at or past tamanho is returned unchanged,
     * never truncated.
     */
    public static String preencheString(String texto, int tamanho, char preenchimento, boolean toLeft) {
        if (texto == null)
            texto = "";
        StringBuffer buff = new StringBuffer(texto);
        int length = texto.length();
        for (int i = length; i < tamanho; i++) {
            if (toLeft)
                buff.insert(0, preenchimento);
            else
                buff.append(preenchimento);
        }
        return buff.toString();
    }

    /**
     * NFD splits each accented letter into a base letter plus combining marks, and the regex then
     * drops every non-ASCII char, so "é" becomes "e" plus a mark and then just "e". The result is
     * passed to clearNullChar.
     */
    public static String substituiCaractereEspecial(String text) {
        String retorno = Normalizer.normalize(text, Normalizer.Form.NFD);
        retorno = retorno.replaceAll("[^\\p{ASCII}]", "");
        return clearNullChar(retorno);
    }

    /**
     * First records the index of the last byte equal to 0, 9 or 13, then copies the chars,
     * skipping that one index and every '\n'. For ASCII-only input each char encodes to one byte,
     * so the byte index matches the char index. Example: "a\tb\tc" gives rem=3 and the result
     * "a\tbc".
     */
    public static String clearNullChar(String str) {
        String out = "";
        int rem = -1;
        try {
            byte[] a = str.getBytes("ASCII");

            int len = a.length;
            rem = -1;

            // Only the last null, tab or carriage return position is removed
            for (int cont = 0; cont < len; cont++) {

                if (a[cont] == 0 || a[cont] == 9 || a[cont] == 13) {
                    rem = cont;
                }
            }
        } catch (UnsupportedEncodingException uee) {
            // On this exception rem stays -1, so no index is skipped and only newlines are
            // removed.
            uee.printStackTrace();
        }

        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (i != rem) {
                if (c == '\n') {
                    // Prepending an empty string leaves out unchanged, so the newline is dropped.
                    out = "" + out;
                } else {
                    out = out + c;
                }
            }
        }

        return out;
    }

    /**
     * The whole fill string is added once per missing position, so a multi-char fill can run past
     * tamanho: ("7", 3, "ab", false) loops twice and gives "7abab", which is 5 long.
     */
    public static String preencheString(String texto, int tamanho, String preenchimento, boolean toLeft) {
        if (texto == null)
            texto = "";
        StringBuffer buff = new StringBuffer(texto);
        int length = texto.length();
        for (int i = length; i < tamanho; i++) {
            if (toLeft)
                buff.insert(0, preenchimento);
            else
                buff.append(preenchimento);
        }
        return buff.toString();
    }

    /**
     * Replaces each newline with <br/> and each tab with six spaces. Each loop searches again from
     * the start, and it ends because the replacement text holds no newline or tab.
     */
    public static String formatHTML(String texto) {
        StringBuffer strb = new StringBuffer(texto);
        int offset = -1;
        while ((offset = strb.indexOf("\n")) > -1) {
            strb.replace(offset, offset + 1, "<br/>");
        }
        while ((offset = strb.indexOf("\t")) > -1) {
            strb.replace(offset, offset + 1, "      ");
        }
        return strb.toString();
    }

    /**
     * Truncates longer values first, so a non-null result is exactly tamanho long. direita is
     * passed as toLeft, so true puts the spaces in front: ("ab", 4, true) gives "  ab" and
     * ("abcdef", 4, x) gives "abcd".
     */
    public static String completaEspacos(String valor, int tamanho, boolean direita) {
        if (valor != null) {
            if (valor.length() > tamanho) {
                return valor.substring(0, tamanho);
            }
        }
        return preencheString(valor, tamanho, ' ', direita);
    }

    /**
     * With false the spaces are appended after the value, e.g. ("ab", 4) gives "ab  ".
     */
    public static String completaEspacos(String valor, int tamanho) {
        return completaEspacos(valor, tamanho, false);
    }

    /**
     * Does not truncate. direita is forwarded as toLeft, so true pads on the left: ("42", 5, true)
     * gives "00042".
     */
    public static String completaZeros(String valor, int tamanho, boolean direita) {
        return preencheString(valor, tamanho, '0', direita);
    }

    /**
     * With false the zeros are appended: ("42", 5) gives "42000".
     */
    public static String completaZeros(String valor, int tamanho) {
        return completaZeros(valor, tamanho, false);
    }

    /**
     * Makes the same call as the two-argument completaZeros, so zeros are appended after the
     * value.
     */
    public static String completaZerosDireita(String valor, int tamanho) {
        return completaZeros(valor, tamanho, false);
    }

    public static List<StringToken> getReplaceTokens(String buildingblock) {
        StringTokenizer tokenizer;
        StringToken tokenAux;
        Set<StringToken> collUsed;
        tokenizer = new StringTokenizer(buildingblock, "@", true);
        collUsed = new LinkedHashSet<StringToken>();

        // I go through the  String token by token.
        while (tokenizer.hasMoreTokens()) {
            // Are we at a @?
            if ("@".equals(tokenizer.nextToken())) {
                String strAux = null;
                // Find the end of the key.
                while (tokenizer.hasMoreTokens()) {
                    String next = tokenizer.nextToken();
                    if ("@".equals(next)) {
                        break;
                    } else {
                        // With delimiters returned, text between two '@' arrives as a single
                        // token, so strAux ends as the whole key text.
                        strAux = next;
                    }
                }
                if (strAux != null && strAux.contains(",")) {
                    String[] tokens = strAux.split(",");
                    // The first comma-separated part is the lookup key. split drops trailing empty
                    // parts, so "a," gives ["a"]: there are no other values, but the full key "a,"
                    // is still stored.
                    tokenAux = new StringToken(tokens[0]);
                    if (tokens.length > 1) {
                        tokenAux.setOtherValues(Arrays.copyOfRange(tokens, 1, tokens.length));
                    }
                    // The full key text is set only on this branch, and build uses it to rebuild
                    // the literal "@...@" text to replace.
                    tokenAux.setChaveCompleta(strAux);
                } else {
                    tokenAux = new StringToken(strAux);
                }
                collUsed.add(tokenAux);
            }
        }
        // Writes the found tokens to standard output on every call.
        System.out.println("InTokens:" + collUsed);
        return new ArrayList<StringToken>(collUsed);
    }

    /**
     * Same scan as getReplaceTokens, but the whole text between '@' marks is the key with no comma
     * split, returned as an Object array in first-seen order.
     */
    public static Object[] getReplaceTokensInArray(String buildingblock) {
        StringTokenizer tokenizer;
        Set<StringToken> collUsed;

        tokenizer = new StringTokenizer(buildingblock, "@", true);
        collUsed = new LinkedHashSet<StringToken>();

        // I go through the  String token by token.
        while (tokenizer.hasMoreTokens()) {
            // Are we at a @?
            if ("@".equals(tokenizer.nextToken())) {
                String strAux = null;
                // Find the end of the key.
                while (tokenizer.hasMoreTokens()) {
                    String next = tokenizer.nextToken();
                    if ("@".equals(next)) {
                        break;
                    } else {
                        strAux = next;
                    }
                }
                collUsed.add(new StringToken(strAux));
            }
        }
        System.out.println("InTokens:" + collUsed);
        return collUsed.toArray();
    }

    protected static StringBuffer replace(
            final StringBuffer buffer, final String key, String value) {
        if (value == null) {
            value = "";
        }
        StringBuffer retorno = buffer;
        int offset = 0;
        while (key.length() > 0 && (offset = retorno.indexOf(key, offset)) != -1) {
            replaceInText(retorno, offset, key.length(), new StringBuffer(value));
            offset += value.length();
        }
        return retorno;
    }

    private static void replaceInText(
            StringBuffer mappedText, int offset, int length, StringBuffer block) {
        mappedText.replace(offset, offset + length, block.toString());
    }

    public static String build(String buildingblock, Map variables) {
        StringBuffer retorno = new StringBuffer(buildingblock);
        List<StringToken> listRT = getReplaceTokens(buildingblock);
        Object[] itens = listRT.toArray();
        for (int i = 0; i < itens.length; i++) {
            String token = ((StringToken) itens[i]).getChave();
            String tokenFull = ((StringToken) itens[i]).getChaveCompleta();
            if (variables.containsKey(token)) {
                String value = (String) variables.get(token);
                if (value == null) {
                    value = "";
                }
                replace(retorno, "@" + tokenFull + "@", value);
            }
        }
        return retorno.toString();
    }

    /**
     * Skips leading spaces and collapses space runs (anterior starts as a space), writes each ':'
     * as a space, drops one code point, then trims spaces at both ends. Example: "  10:30 "
     * becomes "10 30 " and then "10 30". anterior is set to ':' after a colon, so "10: 30" gives
     * "10  30".
     */
    public static String formatarHorario(String texto) {
        if (texto == null) {
            return "";
        }
        char[] array = texto.toCharArray();
        String retorno = "";

        char anterior = ' ';
        for (int i = 0; i < array.length; i++) {
            char c = array[i];

            if (anterior == ' ' && c == ' ') {
                anterior = c;
                continue;
            }

            if (c == ':') {
                retorno += " ";
                anterior = c;
                continue;
            }

            // This single code point is dropped; every other char is kept.
            if (c == 65533) {
                retorno = retorno + "";
            } else {
                retorno = retorno + c;
            }
            anterior = c;
        }
        while (retorno.startsWith(" ")) {
            retorno = retorno.substring(1);
        }
        while (retorno.endsWith(" ")) {
            retorno = retorno.substring(0, retorno.length() - 1);
        }
        return retorno;
    }

    /**
     * Collapses space runs and trims the ends like formatarHorario, then checks each char against
     * a fixed chain of code points: some become a space, some become a plain ASCII letter, some
     * are dropped, and all others are kept. Only the first matching branch runs.
     */
    public static String clearSpecialCharacXML(String texto) {
        if (texto == null) {
            return "";
        }
        char[] array = texto.toCharArray();
        String retorno = "";

        char anterior = ' ';
        for (int i = 0; i < array.length; i++) {
            char c = array[i];

            if (anterior == ' ' && c == ' ') {
                anterior = c;
                continue;
            }

            if (c == 167) {
                retorno = retorno + " ";
            } else if (c == 176) {
                retorno = retorno + " ";
            } else if (c == 33) {
                retorno = retorno + " ";
            } else if (c == 96) {
                retorno = retorno + " ";
            } else if (c == 96) {
                retorno = retorno + " ";
            } else if (c == 36) {
                retorno = retorno + " ";
            } else if (c == 35) {
                retorno = retorno + " ";
            } else if (c == 35) {
                retorno = retorno + " ";
            } else if (c == 225) {
                retorno = retorno + "a";
            } else if (c == 226) {
                retorno = retorno + "a";
            } else if (c == 224) {
                retorno = retorno + "a";
            } else if (c == 227) {
                retorno = retorno + "a";
            } else if (c == 231) {
                retorno = retorno + "c";
            } else if (c == 224) {
                retorno = retorno + "a";
            } else if (c == 233) {
                retorno = retorno + "e";
            } else if (c == 234) {
                retorno = retorno + "e";
            } else if (c == 237) {
                retorno = retorno + "i";
            } else if (c == 243) {
                retorno = retorno + "o";
            } else if (c == 244) {
                retorno = retorno + "o";
            } else if (c == 245) {
                retorno = retorno + "o";
            } else if (c == 250) {
                retorno = retorno + "u";
            } else if (c == 231) {
                retorno = retorno + "c";
            } else if (c == 252) {
                retorno = retorno + "u";
            } else if (c == 193) {
                retorno = retorno + "A";
            } else if (c == 194) {
                retorno = retorno + "A";
            } else if (c == 192) {
                retorno = retorno + "A";
            } else if (c == 195) {
                retorno = retorno + "A";
            } else if (c == 199) {
                retorno = retorno + "C";
            } else if (c == 201) {
                retorno = retorno + "E";
            } else if (c == 202) {
                retorno = retorno + "E";
            } else if (c == 205) {
                retorno = retorno + "I";
            } else if (c == 211) {
                retorno = retorno + "O";
            } else if (c == 212) {
                retorno = retorno + "O";
            } else if (c == 213) {
                retorno = retorno + "O";
            } else if (c == 218) {
                retorno = retorno + "U";
            } else if (c == 220) {
                retorno = retorno + "U";
            } else if (c == 199) {
                retorno = retorno + "C";
            } else if (c == 10) {
                retorno = retorno + "";
            } else if (c == 186) {
                retorno = retorno + "";
            } else if (c == 176) {
                retorno = retorno + "";
            } else if (c == 167) {
                retorno = retorno + "";
            } else if (c == 169) {
                retorno = retorno + "";
            } else if (c == 170) {
                retorno = retorno + "";
            } else if (c == 13) {
                retorno = retorno + "";
            } else if (c == 9) {
                retorno = retorno + "";
            } else if (c == 65533) {
                retorno = retorno + "";
            } else {
                retorno = retorno + c;
            }

            // anterior holds the input char, not what was written, so a char mapped to a space and
            // followed by a real space leaves two spaces.
            anterior = c;
        }
        while (retorno.startsWith(" ")) {
            retorno = retorno.substring(1);
        }
        while (retorno.endsWith(" ")) {
            retorno = retorno.substring(0, retorno.length() - 1);
        }
        return retorno;
    }

    /**
     * Escapes the three chars written out as &amp;, &lt; and &gt;, maps a fixed set of accented
     * code points to ASCII letters, drops a few symbols and collapses space runs. Unlike
     * clearSpecialCharacXML, control chars are kept and there is no full trim. Leading spaces are
     * already skipped because anterior starts as a space.
     */
    public static String clearSpecialCharacXMLFile(String texto) {
        if (texto == null) {
            return "";
        }
        char[] array = texto.toCharArray();
        String retorno = "";

        char anterior = ' ';
        for (int i = 0; i < array.length; i++) {
            char c = array[i];

            if (anterior == ' ' && c == ' ') {
                anterior = c;
                continue;
            }

            if (c == 38) {
                retorno = retorno + "&amp;";
            } else if (c == 60) {
                retorno = retorno + "&lt;";
            } else if (c == 62) {
                retorno = retorno + "&gt;";
            } else if (c == 225) {
                retorno = retorno + "a";
            } else if (c == 226) {
                retorno = retorno + "a";
            } else if (c == 224) {
                retorno = retorno + "a";
            } else if (c == 227) {
                retorno = retorno + "a";
            } else if (c == 231) {
                retorno = retorno + "c";
            } else if (c == 224) {
                retorno = retorno + "a";
            } else if (c == 233) {
                retorno = retorno + "e";
            } else if (c == 234) {
                retorno = retorno + "e";
            } else if (c == 237) {
                retorno = retorno + "i";
            } else if (c == 243) {
                retorno = retorno + "o";
            } else if (c == 244) {
                retorno = retorno + "o";
            } else if (c == 245) {
                retorno = retorno + "o";
            } else if (c == 250) {
                retorno = retorno + "u";
            } else if (c == 252) {
                retorno = retorno + "u";
            } else if (c == 193) {
                retorno = retorno + "A";
            } else if (c == 194) {
                retorno = retorno + "A";
            } else if (c == 192) {
                retorno = retorno + "A";
            } else if (c == 195) {
                retorno = retorno + "A";
            } else if (c == 199) {
                retorno = retorno + "C";
            } else if (c == 201) {
                retorno = retorno + "E";
            } else if (c == 202) {
                retorno = retorno + "E";
            } else if (c == 205) {
                retorno = retorno + "I";
            } else if (c == 211) {
                retorno = retorno + "O";
            } else if (c == 212) {
                retorno = retorno + "O";
            } else if (c == 213) {
                retorno = retorno + "O";
            } else if (c == 218) {
                retorno = retorno + "U";
            } else if (c == 220) {
                retorno = retorno + "U";
            } else if (c == 186) {
                retorno = retorno + "";
            } else if (c == 176) {
                retorno = retorno + "";
            } else if (c == 167) {
                retorno = retorno + "";
            } else if (c == 169) {
                retorno = retorno + "";
            } else if (c == 170) {
                retorno = retorno + "";
            } else {
                retorno = retorno + c;
            }

            anterior = c;
        }
        // Removes one trailing whitespace char when the result is longer than one char, e.g. "abc
        // " becomes "abc". Space runs are already collapsed, so one removal clears a trailing
        // space; a lone "\n" result is kept.
        if (retorno.length() > 1 && retorno.substring(retorno.length() - 1).trim().length() == 0) {
            retorno = retorno.substring(0, retorno.length() - 1);
        }
        return retorno;
    }

    /**
     * Removes every '/', '.', '-', ' ' and ',' and keeps everything else, e.g. "123.456.789-00"
     * becomes "12345678900".
     */
    public static String refina(String valor) {
        String retorno = "";
        if (valor == null) {
            return "";
        }
        for (int i = 0; i < valor.length(); i++) {
            char c = valor.charAt(i);
            if (c == '/') {
                ;
            } else if (c == '.') {
                ;
            } else if (c == '-') {
                ;
            } else if (c == ' ') {
                ;
            } else if (c == ',') {
                ;
            } else {
                retorno = retorno + String.valueOf(c);
            }
        }
        return retorno;
    }

    /**
     * Maps the listed accented Latin letters to their base letters, drops the symbols, '&',
     * newline, tab and carriage return in the switch, and keeps the rest. The result goes through
     * clearEspacosInicioFim, which also runs clearInvalidUTF8Char, so the output also passes
     * through clearSpecialCharacXML and the per-char check.
     */
    public static String clearSpecialChar(String valor) {
        if (valor == null) {
            return "";
        }
        char[] vals = valor.toCharArray();
        StringBuilder retorno = new StringBuilder();
        for (int i = 0; i < vals.length; i++) {
            char c = vals[i];
            // The lowercase cedilla is matched here first, so it becomes a lowercase 'c'.
            if (c == 'ç') {
                retorno.append('c');
                continue;
            }

            if (c == 'Á' || c == 'Ã' || c == 'Â') {
                retorno.append('A');
                continue;
            }

            if (c == 'Ç' || c == 'ç') {
                retorno.append('C');
                continue;
            }

            if (c == 'É' || c == 'Ê') {
                retorno.append('E');
                continue;
            }

            if (c == 'Í' || c == 'Î') {
                retorno.append('I');
                continue;
            }

            if (c == 'Ó' || c == 'Ô' || c == 'Õ') {
                retorno.append('O');
                continue;
            }

            if (c == 'Ú' || c == 'Û' || c == 'Ü') {
                retorno.append('U');
                continue;
            }

            if (c == 'á' || c == 'ã' || c == 'â') {
                retorno.append('a');
                continue;
            }

            if (c == 'é' || c == 'ê') {
                retorno.append('e');
                continue;
            }

            if (c == 'í' || c == 'î') {
                retorno.append('i');
                continue;
            }

            if (c == 'ó' || c == 'õ' || c == 'ô') {
                retorno.append('o');
                continue;
            }

            if (c == 'ú' || c == 'û' || c == 'ü') {
                retorno.append('u');
                continue;
            }

            switch (c) {
                case '°':
                case 'º':
                case '§':
                case '&':
                case '\n':
                case 9:
                case 13:
                    ;
                    break;
                default:
                    retorno.append(c);
            }
        }
        return clearEspacosInicioFim(retorno);
    }

    /**
     * Trims only ' ' chars, not other whitespace, from both ends, then passes the text to
     * clearInvalidUTF8Char. Example: " ab  " gives "ab". An all-space buffer moves inicio to the
     * end, leaves fim at -1, and yields "".
     */
    private static String clearEspacosInicioFim(StringBuilder retorno) {
        if (retorno.length() > 0) {
            int inicio = 0;

            while (retorno.length() > inicio) {
                if (retorno.charAt(inicio) == ' ') {
                    inicio++;
                } else {
                    break;
                }
            }
            String semInicio = retorno.substring(inicio);
            int fim = semInicio.length() - 1;
            while (fim >= 0 && semInicio.charAt(fim) == ' ') {
                fim--;
            }
            return clearInvalidUTF8Char(semInicio.substring(0, fim + 1));
        } else {
            return clearInvalidUTF8Char(retorno.toString());
        }
    }

    /**
     * Runs clearSpecialCharacXML, then tests each char by itself and keeps it only when
     * isUTF8MisInterpreted returns true; rejected chars are printed and dropped. In practice only
     * chars whose Windows-1252 byte is below 0x80, which are the ASCII chars, pass that check.
     */
    public static String clearInvalidUTF8Char(String string) {
        if (string == null) {
            return "";
        }
        string = clearSpecialCharacXML(string);
        StringBuilder sb = new StringBuilder();
        for (char c : string.toCharArray()) {
            String s = String.valueOf(c);
            if (!isUTF8MisInterpreted(s)) {
                System.out.println("Invalid UTF-8 Char: " + s);
            } else {
                sb.append(s);
            }
        }
        return sb.toString();
    }

    /**
     * Uses Windows-1252 as the encoding to test against.
     */
    public static boolean isUTF8MisInterpreted(String str) {
        return isUTF8MisInterpreted(str, "Windows-1252");
    }

    /**
     * Fresh encoders and decoders report bad input instead of replacing it, so this returns true
     * only when input encodes fully in the given charset and those bytes are valid UTF-8. Example
     * with Windows-1252: "a" becomes byte 0x61, which decodes, so true; "é" becomes the single
     * byte 0xE9, an incomplete UTF-8 sequence, so false.
     */
    public static boolean isUTF8MisInterpreted(String input, String encoding) {
        CharsetDecoder decoder = Charset.forName("UTF-8").newDecoder();
        CharsetEncoder encoder = Charset.forName(encoding).newEncoder();
        ByteBuffer tmp;
        try {
            tmp = encoder.encode(CharBuffer.wrap(input));
        } catch (CharacterCodingException e) {
            return false;
        }
        try {
            decoder.decode(tmp);
            return true;
        } catch (CharacterCodingException e) {
            return false;
        }
    }

    /**
     * Lowercases the whole value, splits on single spaces, uppercases the first char of each
     * non-empty word and joins with one space. Empty pieces from repeated spaces are skipped, so
     * "ana  MARIA" gives "Ana Maria". Null or empty is returned as given.
     */
    public static String corrigeNome(String valor) {
        if (valor == null || valor.isEmpty()) {
            return valor;
        }
        String retorno = "";
        String palavras[] = valor.toLowerCase().split("\\ ");
        for (String palavra : palavras) {
            if (!palavra.isEmpty()) {
                retorno +=
                        palavra.substring(0, 1).toUpperCase() + palavra.substring(1) + " ";
            }

        }

        return retorno.trim();
    }

    /**
     * The whole string must be an optional sign, one or more digits, and an optional '.' followed
     * by digits. "-3.5" matches; "3." and ".5" do not.
     */
    public static boolean isADoubleNumber(String str) {
        if (str.matches("(-|\\+)?[0-9]+(\\.[0-9]+)?")) {
            return true;
        }
        return false;
    }

    /**
     * Requires one or more unsigned ASCII digits, so "" and "+1" return false.
     */
    public static boolean isAIntegerNumber(String str) {
        if (str.matches("[0-9]+")) {
            return true;
        }
        return false;
    }

    /**
     * Puts qtdEspacos spaces between each pair of chars and none after the last: ("abc", 1) gives
     * "a b c". Zero returns the text unchanged; a negative count makes the substring call in
     * completaEspacos throw.
     */
    public static String insertSpacesBetween(String texto, int qtdEspacos) {
        if (texto == null || texto.isEmpty()) {
            return "";
        }
        char[] vetorTexto = texto.toCharArray();
        StringBuilder result = new StringBuilder();
        int count = 0;
        do {
            result.append(vetorTexto[count]);
            count++;
            if (count >= vetorTexto.length) {
                return result.toString();
            }
            result.append(completaEspacos("", qtdEspacos));
        } while (true);
    }

    /**
     * A leading space is not copied but still sets antigoChar, so every leading space is dropped.
     * Later runs collapse to one space and a single trailing space is kept. Example: "  a  b "
     * gives "a b ".
     */
    public static String clearMultipleSpaces(String texto) {

        char[] vetorTexto = texto.toCharArray();
        StringBuilder str = new StringBuilder();
        char antigoChar = ' ';
        for (int i = 0; i < vetorTexto.length; i++) {
            char n = vetorTexto[i];
            if (i == 0 && n == ' ') {
                System.out.println("espaco no inicio");
            } else if (i > 0 && n == ' ' && antigoChar == ' ') {
                System.out.println("espaco no meio");
                continue;
            } else {
                str.append(n);
            }
            antigoChar = n;
        }
        return str.toString();
    }

    /**
     * partedaDireita is forwarded as toLeft, so true puts the fill in front of strOriginal.
     */
    public static String completaCaracter(String strOriginal, String strPreencher, int posicoes, boolean partedaDireita) {
        return preencheString(strOriginal, posicoes, strPreencher, partedaDireita);
    }

    /**
     * Builds a key-to-value map from the list, where a later token with the same key overwrites an
     * earlier one. build then reparses text, so the full keys in the text, not those in the list,
     * decide what is replaced.
     */
    public static String build(String text, List<StringToken> listToken) {
        Map hashMap = new HashMap();
        for (StringToken st : listToken) {
            hashMap.put(st.getChave(), st.getValor());
        }
        return build(text, hashMap);
    }

    /**
     * Truncates to max chars; null and shorter values are returned as given.
     */
    public static String subString(String valorOriginal, int max) {
        if (valorOriginal != null && valorOriginal.length() > max) {
            return valorOriginal.substring(0, max);
        } else {
            return valorOriginal;
        }
    }
    
    /**
     * Cleans first and then cuts, so qtdCaracteres counts chars of the cleaned text. Null input
     * yields "".
     */
    public static String clearAndCut(String texto, int qtdCaracteres) {
        String string = clearInvalidUTF8Char(texto);
        if (string.length() > qtdCaracteres) {
            return string.substring(0, qtdCaracteres);
        }
        return string;
    }

    /**
     * Character.isDigit also accepts digits from non-Latin scripts, so the result is not limited
     * to 0-9.
     */
    public static String onlyNumbers(String texto) {
        StringBuilder stringBuilder = new StringBuilder();
        char[] vetChar = texto.toCharArray();
        for (int i = 0; i < vetChar.length; i++) {
            if (Character.isDigit(vetChar[i])) {
                stringBuilder.append(vetChar[i]);
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Same pattern as isADoubleNumber, returned as a Boolean.
     */
    public static Boolean stringIsANumber(String texto) {
        return texto.matches("(-|\\+)?[0-9]+(\\.[0-9]+)?");
    }

    /**
     * Null returns true, and the pattern allows zero digits, so "" and "+" also return true.
     */
    public static Boolean stringIsANumberInteger(String texto) {
        if (texto == null) {
            return true;
        }
        return texto.matches("(\\+)?[0-9]*");
    }

    /**
     * Runs the same steps as clearSpecialChar: the accent mapping, removal of the listed symbols
     * and control chars, then clearEspacosInicioFim.
     */
    public static String clearStringXml(String texto) {
        if (texto == null) {
            return "";
        }
        char[] array = texto.toCharArray();
        StringBuilder retorno = new StringBuilder();

        for (int i = 0; i < array.length; i++) {
            char c = array[i];

            if (c == 'ç') {
                retorno.append('c');
                continue;
            }

            if (c == 'Á' || c == 'Ã' || c == 'Â') {
                retorno.append('A');
                continue;
            }

            if (c == 'Ç' || c == 'ç') {
                retorno.append('C');
                continue;
            }

            if (c == 'É' || c == 'Ê') {
                retorno.append('E');
                continue;
            }

            if (c == 'Í' || c == 'Î') {
                retorno.append('I');
                continue;
            }

            if (c == 'Ó' || c == 'Ô' || c == 'Õ') {
                retorno.append('O');
                continue;
            }

            if (c == 'Ú' || c == 'Û' || c == 'Ü') {
                retorno.append('U');
                continue;
            }

            if (c == 'á' || c == 'ã' || c == 'â') {
                retorno.append('a');
                continue;
            }

            if (c == 'é' || c == 'ê') {
                retorno.append('e');
                continue;
            }

            if (c == 'í' || c == 'î') {
                retorno.append('i');
                continue;
            }

            if (c == 'ó' || c == 'õ' || c == 'ô') {
                retorno.append('o');
                continue;
            }

            if (c == 'ú' || c == 'û' || c == 'ü') {
                retorno.append('u');
                continue;
            }

            switch (c) {
                case '°':
                case 'º':
                case '§':
                case '&':
                case '\n':
                case 9:
                case 13:
                    ;
                    break;
                default:
                    retorno.append(c);
            }
        }
        return clearEspacosInicioFim(retorno);
    }

}
