/*
 * Static helpers that turn numbers, dates, tax identifiers and free text into display or XML-ready
 * strings, and that round or truncate Float and Double values. Rounding builds a BigDecimal from
 * the value's toString(), so the short decimal text of the float or double is rounded rather than
 * its binary expansion, e.g. 12.735f is rounded as 12.735. Dates and spelled-out numbers are
 * handed straight to ToolDadosExtenso. Identifier masking uses brazilutils masks and returns null
 * on any failure, while the rounding helpers print the stack trace and fall back to the unrounded
 * value.
 */
package com.fenrevio.basementortools.tools.formatter;

import com.fenrevio.basementortools.tools.dadosextenso.ToolDadosExtenso;
import com.fenrevio.basementortools.tools.string.ToolString;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.Locale;

import org.brazilutils.br.cpfcnpj.CpfCnpj;
import org.brazilutils.br.uf.UF;
import org.brazilutils.br.uf.ie.InscricaoEstadual;
import org.brazilutils.utilities.NumberComposedMasker;

public class ToolFormatter {

    /**
     * Formats with the default locale's NumberFormat using exactly decimals fraction digits; a
     * positive maxNumbers fixes the integer part to exactly that many digits, zero-padding short
     * values and dropping high-order digits of long ones, e.g. 7 with (2, 3) gives "007.00" and
     * 1234.5 gives "234.50" in an English locale. A null number formats as zero.
     */
    public static String formataNumero(Number number, int decimals, int maxNumbers) {
        NumberFormat f = NumberFormat.getNumberInstance();
        f.setMaximumFractionDigits(decimals);
        f.setMinimumFractionDigits(decimals);
        if (maxNumbers > 0) {
            f.setMaximumIntegerDigits(maxNumbers);
            f.setMinimumIntegerDigits(maxNumbers);
        }
        Number n;
        if (number == null) {
            n = Double.valueOf(0);
        } else {
            n = number;
        }
        // The value is parsed back from its toString() into a Double, so any Number subclass whose
        // text Double can parse is accepted.
        return f.format(new Double(n.toString()));
    }

    /**
     * Same as above without integer-digit limits or null handling; a null number throws
     * NullPointerException at toString().
     */
    public static String formataNumero(Number number, int decimals) {
        NumberFormat f = NumberFormat.getNumberInstance();
        f.setMaximumFractionDigits(decimals);
        f.setMinimumFractionDigits(decimals);
        return f.format(new Double(number.toString()));
    }

    public static String dataPorExtenso(Date data) {
        return ToolDadosExtenso.dataPorExtenso(data);
    } 
    
    public static String dataPorExtensoSomenteMes(Date data) {
    	return ToolDadosExtenso.dataPorExtensoSomenteMes(data);
    }

    public static String numeroPorExtenso(Number numero) {
        return ToolDadosExtenso.numeroPorExtenso(numero);
    }

    public static String numeroPorExtensoReais(Number numero) {
        return ToolDadosExtenso.numeroPorExtensoReais(numero);
    }

    /**
     * Mutates builder by deleting its leading spaces (code 32), then returns a copy up to the last
     * non-space, e.g. "  ab " gives "ab"; an all-space builder is left empty and yields "". Only
     * the space character is trimmed, not tabs or other whitespace.
     */
    private static String clearEspacosInicioFim(StringBuilder builder) {
        if (builder.length() > 0) {
            int i = 0;
            while (i < builder.length() && builder.charAt(i) == 32) {
                i++;
            }
            builder.delete(0, i);
            i = builder.length() - 1;
            while (i >= 0 && builder.charAt(i) == 32) {
                i--;
            }
            i++;
            return builder.substring(0, i);
        }
        return builder.toString();
    }

    /**
     * The pattern drops grouping separators, decimais then overrides the pattern's two fraction
     * digits, and at most 15 integer digits are kept; the locale only decides the symbols, e.g.
     * Locale.GERMANY, 1234.5f and 2 give "1234,50". A null numero throws NullPointerException.
     */
    public static String formatarNumero(Locale locale, Float numero, int decimais) {

        DecimalFormat nf = (DecimalFormat) DecimalFormat.getInstance(locale);
        nf.applyPattern("###0.00");
        nf.setMaximumFractionDigits(decimais);
        nf.setMinimumFractionDigits(decimais);
        nf.setMaximumIntegerDigits(15);

        return nf.format(new Double(numero.toString()));

    }

    /**
     * Cuts toward zero instead of rounding, e.g. 1.239f at 2 places gives 1.23 and -1.239f gives
     * -1.23; null yields 0. The Float is widened through its text so the Double overload's
     * toString() sees the same short decimal, 1.239.
     */
    public static Float truncarValor(Float valor, int quantidadeDeCasasAposVirgula) {
        if (valor == null) {
            return Float.valueOf("0");
        }

        return arrredondarNumero(new Double(valor.toString()), quantidadeDeCasasAposVirgula, BigDecimal.ROUND_DOWN).floatValue();

    }

    /**
     * Double counterpart of the above: truncates toward zero, and null gives 0.
     */
    public static Double truncarValor(Double valor, int quantidadeDeCasasAposVirgula) {
        if (valor == null) {
            return Double.valueOf("0");
        }

        return arrredondarNumero(valor, quantidadeDeCasasAposVirgula, BigDecimal.ROUND_DOWN);

    }

    
    /**
     * Prints each BigDecimal rounding mode at two places for two sample floats; for 12.735
     * HALF_EVEN gives 12.74 and HALF_DOWN 12.73, for 12.745 HALF_EVEN gives 12.74 and HALF_UP
     * 12.75.
     */
    public static void main(String[] args){
    	Float valor = 12.735f;
    	Float valor2 = 12.745f;
    	System.out.println("Celling" + arrredondarNumero(valor, 2,BigDecimal.ROUND_CEILING));
    	System.out.println("Down" +  arrredondarNumero(valor, 2, BigDecimal.ROUND_DOWN));
    	System.out.println("Floor: " +  arrredondarNumero(valor, 2,  BigDecimal.ROUND_FLOOR));    	
    	System.out.println("half down: " + arrredondarNumero(valor,2, BigDecimal.ROUND_HALF_DOWN));
    	System.out.println("Even: " + arrredondarNumero(valor,2, BigDecimal.ROUND_HALF_EVEN));
    	System.out.println("half UP: " + arrredondarNumero(valor,2, BigDecimal.ROUND_HALF_UP));
    	System.out.println("UP: " + arrredondarNumero(valor,2, BigDecimal.ROUND_UP ));
    	
    	System.out.println("Celling" + arrredondarNumero(valor2, 2,BigDecimal.ROUND_CEILING));
    	System.out.println("Down" +  arrredondarNumero(valor2, 2, BigDecimal.ROUND_DOWN));
    	System.out.println("Floor: " +  arrredondarNumero(valor2, 2,  BigDecimal.ROUND_FLOOR));    	
    	System.out.println("half down: " + arrredondarNumero(valor2,2, BigDecimal.ROUND_HALF_DOWN));
    	System.out.println("Even: " + arrredondarNumero(valor2,2, BigDecimal.ROUND_HALF_EVEN));
    	System.out.println("half UP: " + arrredondarNumero(valor2,2, BigDecimal.ROUND_HALF_UP));
    	System.out.println("UP: " + arrredondarNumero(valor2,2, BigDecimal.ROUND_UP ));   
    }
    
    
    /**
     * Rounds half-to-even on the float's decimal text, so 2.345f at 2 places gives 2.34 and 2.355f
     * gives 2.36; null gives 0. If BigDecimal rejects the text, as for NaN or infinity, the stack
     * trace is printed and the original value is returned.
     */
    public static float arrredondarNumero(Float valor, int quantidadeDeCasasAposVirgula) {

        if (valor == null) {
            return Float.valueOf("0");
        }

        try {
            return new BigDecimal(valor.toString()).setScale(quantidadeDeCasasAposVirgula, BigDecimal.ROUND_HALF_EVEN).floatValue();
        } catch (Throwable e) {
            e.printStackTrace();
            return valor.floatValue();
        }
    }

    /**
     * Same as above with a caller-chosen BigDecimal rounding constant; an invalid constant, or
     * ROUND_UNNECESSARY on a value that needs rounding, throws inside the try, so the unrounded
     * value comes back after the stack trace is printed.
     */
    public static float arrredondarNumero(Float valor, int quantidadeDeCasasAposVirgula, int modoDeArredondamento) {

        if (valor == null) {
            return Float.valueOf("0");
        }

        try {
            return new BigDecimal(valor.toString()).setScale(quantidadeDeCasasAposVirgula, modoDeArredondamento).floatValue();
        } catch (Throwable e) {
            e.printStackTrace();
            return valor.floatValue();
        }
    }
    


    /**
     * Double version with a chosen rounding mode; the null check sits inside the try but returns 0
     * before any rounding is attempted.
     */
    public static Double arrredondarNumero(Double valor, int quantidadeDeCasasAposVirgula, int modeDeArredondamento) {
        try {
            if (valor == null) {
                return Double.valueOf("0");
            }
            return new BigDecimal(valor.toString()).setScale(quantidadeDeCasasAposVirgula, modeDeArredondamento).doubleValue();
        } catch (Throwable e) {
            e.printStackTrace();
            return valor;
        }
    }
    
    
    /**
     * Uses half-to-even as the default mode for the overload below.
     */
    public static BigDecimal arrredondarNumeroBigDecimal(Double valor, int quantidadeDeCasasAposVirgula) {
    	return arrredondarNumeroBigDecimal(valor, quantidadeDeCasasAposVirgula, BigDecimal.ROUND_HALF_EVEN);
    }

    /**
     * Returns the BigDecimal itself, so the requested scale is kept with trailing zeros, e.g. 2.5
     * at 2 places gives 2.50; null gives a zero of scale 0. On a rounding failure such as an
     * invalid mode it prints the stack trace and returns the double's exact binary expansion,
     * unrounded.
     */
    public static BigDecimal arrredondarNumeroBigDecimal(Double valor, int quantidadeDeCasasAposVirgula, int modeDeArredondamento) {
        try {
            if (valor == null) {
                return new BigDecimal(0.0);
            }
            return new BigDecimal(valor.toString()).setScale(quantidadeDeCasasAposVirgula, modeDeArredondamento);
        } catch (Throwable e) {
            e.printStackTrace();
            return new BigDecimal(valor.doubleValue());
        }
    }
    
    /**
     * Half-to-even rounding of a Double through its decimal text, e.g. 0.125 at 2 places gives
     * 0.12 and 0.135 gives 0.14; null gives 0 and failures return the input unchanged.
     */
    public static Double arrredondarNumero(Double valor, int quantidadeDeCasasAposVirgula) {
        try {
            if (valor == null) {
                return Double.valueOf("0");
            }
            return new BigDecimal(valor.toString()).setScale(quantidadeDeCasasAposVirgula, BigDecimal.ROUND_HALF_EVEN).doubleValue();
        } catch (Throwable e) {
            e.printStackTrace();
            return valor;
        }		
    }

    /**
     * Masks a state registration number with the mask of the state named by uf. Null ie, ie
     * shorter than 5 characters, or any exception from looking up uf or applying the mask all
     * yield null.
     */
    public static String formatIE(String uf, String ie) {
        try {
            if (ie == null) {
                return null;
            }
            if (ie.length() < 5) {
                return null;
            }
            InscricaoEstadual i = UF.valueOf(uf).getInscricaoEstadual();
            // The length check above counts the raw ie, while the mask is applied to the text
            // returned by ToolString.refina.
            return NumberComposedMasker.applyMask(ToolString.refina(ie), i.getMask());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Masks a CPF or CNPJ with the mask CpfCnpj picks for the text; only inputs longer than 10
     * characters are tried, and shorter input, null (through the NullPointerException from
     * length()) or any other exception gives null.
     */
    public static String formatCNPJCPF(String CNPJCPF) {
        try {
            if (CNPJCPF.length() > 10) {
                CpfCnpj i = new CpfCnpj(CNPJCPF);
                return NumberComposedMasker.applyMask(ToolString.refina(CNPJCPF), i.getMask());
            } else {
                return null;
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Pads dado with zeros up to tamanho on the chosen side, e.g. "42" to 5 on the left gives
     * "00042"; when dado already has tamanho or more characters the loop never runs and dado comes
     * back unchanged, never truncated.
     */
    private static String completaZeros(String dado, int tamanho, boolean esquerda) {
        String strZeros = "";
        for (int x = 0; x < (tamanho - dado.length()); x++) {
            strZeros += "0";
        }
        if (esquerda) {
            return strZeros + dado;
        }
        return dado + strZeros;
    }

    /**
     * Null stays null instead of becoming a string of zeros; the same holds for the left-padding
     * variant below.
     */
    public static String completaZerosDireita(String dado, int tamanho) {
        if (dado != null) {
            return completaZeros(dado, tamanho, false);
        } else {
            return null;
        }
    }

    public static String completaZerosEsquerda(String dado, int tamanho) {
        if (dado != null) {
            return completaZeros(dado, tamanho, true);
        } else {
            return null;
        }
    }

    /**
     * Reduces text to a fixed character set: the listed ASCII ranges are kept as is, the codes
     * from 192 to 252 in the listed ranges are replaced by a plain letter (199 becomes 'C', 224 to
     * 229 become 'a'), and every other character acts as a separator space. The result is trimmed
     * of leading and trailing spaces, and null gives "".
     */
    public static String clearStringXml(String text) {
        if (text == null) {
            return "";
        }
        char chars[] = text.toCharArray();
        StringBuilder keyWord = new StringBuilder();
        // anterior starts as a space so disallowed characters at the very start add no leading
        // space.
        char anterior = ' ';
        for (int x = 0; x < chars.length; x++) {
            char keyChar = chars[x];
            if(keyChar >= 40 && keyChar <= 59){//()*+,-./0123456789:;
                keyWord.append(keyChar);
                anterior = keyChar;
            } else if (keyChar == 61) {//= 
                keyWord.append(keyChar);
                anterior = keyChar;
            } else if(keyChar >= 64 && keyChar <= 90){//@ABCDEFGHIJKLMNOPQRSTUVWXYZ
                keyWord.append(keyChar);
                anterior = keyChar;
            } else if(keyChar == 95){// _
                keyWord.append(keyChar);
                anterior = keyChar;
            } else if(keyChar >= 97 && keyChar <= 122){//abcdefghijklmnopqrstuvwxyz
                keyWord.append(keyChar);
                anterior = keyChar;
            } else if(keyChar == 183 && keyChar <= 184){//·
                keyWord.append(keyChar);
                anterior = keyChar;
            } else if (keyChar == 199) {
                keyWord.append('C');
                anterior = keyChar;
            } else if (keyChar == 231) {
                keyWord.append('c');
                anterior = keyChar;
            } else if (keyChar >= 192 && keyChar <= 197) {
                keyWord.append('A');
                anterior = keyChar;
            } else if (keyChar >= 200 && keyChar <= 203) {
                keyWord.append('E');
                anterior = keyChar;
            } else if (keyChar >= 204 && keyChar <= 207) {
                keyWord.append('I');
                anterior = keyChar;
            } else if (keyChar >= 210 && keyChar <= 214) {
                keyWord.append('O');
                anterior = keyChar;
            } else if (keyChar >= 217 && keyChar <= 220) {
                keyWord.append('U');
                anterior = keyChar;
            } else if (keyChar >= 224 && keyChar <= 229) {
                keyWord.append('a');
                anterior = keyChar;
            } else if (keyChar >= 232 && keyChar <= 235) {
                keyWord.append('e');
                anterior = keyChar;
            } else if (keyChar >= 236 && keyChar <= 239) {
                keyWord.append('i');
                anterior = keyChar;
            } else if (keyChar >= 242 && keyChar <= 246) {
                keyWord.append('o');
                anterior = keyChar;
            } else if (keyChar >= 249 && keyChar <= 252) {
                keyWord.append('u');
                anterior = keyChar;
            } else {
                // A disallowed character adds a space only when the previous step did not;
                // otherwise anterior takes that character, so a run of spaces collapses to one ("a
                // b" gives "a b"), while in a run of other skipped characters every second one
                // adds a space again ("a!!!b" gives "a  b").
                if (anterior != ' ') {
                    keyWord.append(' ');
                    anterior = ' ';
                } else {
                    anterior = keyChar;
                }
            }
        }
        return clearEspacosInicioFim(keyWord);
    }

    /**
     * Keeps only the ASCII digits 0 to 9, e.g. "12.345-6" gives "123456"; null gives "".
     */
    public static String clearStringNumberXml(String text) {
        if (text == null) {
            return "";
        }
        char chars[] = text.toCharArray();
        StringBuilder keyWord = new StringBuilder();
        for (int x = 0; x < chars.length; x++) {
            char keyChar = chars[x];
            if (keyChar >= 48 && keyChar <= 57) {
                keyWord.append(keyChar);
            }
        }
        return keyWord.toString();
    }
}
