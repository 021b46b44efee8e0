/*
 * Turns dates and numbers into Brazilian Portuguese words. Dates go through SimpleDateFormat with
 * a pt-BR locale. Whole numbers are split into three-digit groups that grupoPorExtenso spells and
 * porExtenso joins with scale words. Money values are split into reais and centavos, and each part
 * is spelled with porExtenso.
 */
package com.fenrevio.basementortools.tools.dadosextenso;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Datas e números por extenso, em português.
 */
public class ToolDadosExtenso {

    private static final Locale PT_BR = new Locale("pt", "BR");

    /**
     * Indexed directly by values 0 to 19, which have irregular names; entries 1 to 9 also follow a
     * tens word.
     */
    private static final String[] UNIDADES = {"zero", "um", "dois", "três", "quatro", "cinco", "seis", "sete", "oito", "nove",
        "dez", "onze", "doze", "treze", "quatorze", "quinze", "dezesseis", "dezessete", "dezoito", "dezenove"};
    /**
     * Indexed by the tens digit; slots 0 and 1 are empty because values below 20 come from
     * UNIDADES.
     */
    private static final String[] DEZENAS = {"", "", "vinte", "trinta", "quarenta", "cinquenta", "sessenta", "setenta", "oitenta", "noventa"};
    /**
     * Indexed by the hundreds digit; slot 0 is empty, so a group below 100 gets no hundreds word.
     */
    private static final String[] CENTENAS = {"", "cento", "duzentos", "trezentos", "quatrocentos", "quinhentos", "seiscentos",
        "setecentos", "oitocentos", "novecentos"};
    /**
     * Indexed by group position (0 units, 1 thousands, 2 millions), so seven slots cover any
     * positive long; the singular applies when that group is exactly 1.
     */
    private static final String[] ESCALAS_SINGULAR = {"", "mil", "milhão", "bilhão", "trilhão", "quatrilhão", "quintilhão"};
    private static final String[] ESCALAS_PLURAL = {"", "mil", "milhões", "bilhões", "trilhões", "quatrilhões", "quintilhões"};

    /**
     * Ex: 18/12/2026 -> "18 de dezembro de 2026"
     */
    public static String dataPorExtenso(Date data) {
        return new SimpleDateFormat("d 'de' MMMM 'de' yyyy", PT_BR).format(data);
    }

    /**
     * Ex: 18/12/2026 -> "dezembro de 2026"
     */
    public static String dataPorExtensoSomenteMes(Date data) {
        return new SimpleDateFormat("MMMM 'de' yyyy", PT_BR).format(data);
    }

    /**
     * Parte inteira do número por extenso. Ex: 123 -> "cento e vinte e três"
     */
    public static String numeroPorExtenso(Number numero) {
        return porExtenso(numero.longValue());
    }

    /**
     * Valor em reais por extenso, arredondado aos centavos.
     * Ex: 123.45 -> "cento e vinte e três reais e quarenta e cinco centavos"
     */
    public static String numeroPorExtensoReais(Number numero) {
        BigDecimal valor = new BigDecimal(numero.toString()).setScale(2, RoundingMode.HALF_UP);
        String sinal = valor.signum() < 0 ? "menos " : "";
        valor = valor.abs();
        long reais = valor.longValue();
        // For 123.45 the remainder is 0.45, which moves to 45; setScale(2) keeps this at most 99.
        int centavos = valor.remainder(BigDecimal.ONE).movePointRight(2).intValue();
        // Whole millions take "de": 2000000 gives "dois milhões de reais", 1000 gives "mil reais"
        // and 1 gives "um real".
        String extensoReais = porExtenso(reais) + (reais == 1 ? " real" : (reais % 1000000 == 0 ? " de reais" : " reais"));
        if (centavos == 0) {
            // "zero reais" appears only when there are no centavos. Otherwise the reais part is
            // dropped, so 0.5 gives "cinquenta centavos".
            return sinal + (reais == 0 ? "zero reais" : extensoReais);
        }
        String extensoCentavos = porExtenso(centavos) + (centavos == 1 ? " centavo" : " centavos");
        return sinal + (reais == 0 ? extensoCentavos : extensoReais + " e " + extensoCentavos);
    }

    private static String porExtenso(long numero) {
        if (numero == 0) {
            return UNIDADES[0];
        }
        if (numero < 0) {
            return "menos " + porExtenso(-numero);
        }
        // Splits into base-1000 groups, lowest first: 1234 becomes [234, 1, 0, ...].
        int[] grupos = new int[ESCALAS_SINGULAR.length];
        for (int i = 0; numero > 0; i++) {
            grupos[i] = (int) (numero % 1000);
            numero /= 1000;
        }
        // ultimo is the lowest non-zero group; the scan ends because numero is non-zero here.
        int ultimo = 0;
        while (grupos[ultimo] == 0) {
            ultimo++;
        }
        StringBuilder retorno = new StringBuilder();
        for (int i = grupos.length - 1; i >= ultimo; i--) {
            int grupo = grupos[i];
            if (grupo == 0) {
                continue;
            }
            if (retorno.length() > 0) {
                // The last group is joined with "e" only if it is below 100 or a round hundred. So
                // 1001 gives "mil e um" and 2500 "dois mil e quinhentos", but 1234 gives "mil
                // duzentos e trinta e quatro".
                retorno.append(i == ultimo && (grupo < 100 || grupo % 100 == 0) ? " e " : " ");
            }
            // A thousands group of 1 reads "mil", not "um mil", while a higher group of 1 reads,
            // for example, "um milhão".
            if (i == 1 && grupo == 1) {
                retorno.append(ESCALAS_SINGULAR[1]);
            } else {
                retorno.append(grupoPorExtenso(grupo));
                if (i > 0) {
                    retorno.append(' ').append(grupo == 1 ? ESCALAS_SINGULAR[i] : ESCALAS_PLURAL[i]);
                }
            }
        }
        return retorno.toString();
    }

    private static String grupoPorExtenso(int grupo) {
        // 100 alone reads "cem", while 101 to 199 use "cento e": 101 gives "cento e um".
        if (grupo == 100) {
            return "cem";
        }
        int resto = grupo % 100;
        String extenso = CENTENAS[grupo / 100];
        if (resto > 0) {
            String dezenas = resto < 20 ? UNIDADES[resto]
                    : DEZENAS[resto / 10] + (resto % 10 > 0 ? " e " + UNIDADES[resto % 10] : "");
            extenso = extenso.isEmpty() ? dezenas : extenso + " e " + dezenas;
        }
        return extenso;
    }
}
