/*
 * Stand-in for BrazilUtils' org.brazilutils.utilities.NumberComposedMasker, which no registry
 * serves. Only the member ToolFormatter calls: applyMask puts the digits, in order, in place of
 * each '#' of the mask and keeps the mask's other characters.
 */
package org.brazilutils.utilities;

public class NumberComposedMasker {

    public static String applyMask(String digits, String mask) {
        StringBuilder retorno = new StringBuilder();
        int d = 0;
        for (char c : mask.toCharArray()) {
            if (c == '#') {
                if (d >= digits.length() || !Character.isDigit(digits.charAt(d))) {
                    throw new IllegalArgumentException("'" + digits + "' nao cabe na mascara " + mask);
                }
                retorno.append(digits.charAt(d++));
            } else {
                retorno.append(c);
            }
        }
        if (d != digits.length()) {
            throw new IllegalArgumentException("'" + digits + "' nao cabe na mascara " + mask);
        }
        return retorno.toString();
    }
}
