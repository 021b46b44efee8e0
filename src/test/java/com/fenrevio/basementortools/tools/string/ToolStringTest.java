/*
 * Checks ToolString token substitution and its text helpers. Tokens are written as @key@ and may
 * carry options after a comma. Substitution replaces every occurrence of a known key, leaves
 * unknown ones as they are and does not rescan inserted values. Other helpers test number formats,
 * pad, cut and clean text.
 */
package com.fenrevio.basementortools.tools.string;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenrevio.basementortools.model.string.StringToken;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ToolStringTest {

    @Test
    public void montaTextoTrocandoOsTokens() {
        Map<String, String> variaveis = new HashMap<String, String>();
        variaveis.put("nome", "Ana");
        variaveis.put("senha", "A12");
        // Each "@nome@" is replaced, while "@guiche@" has no value and stays as written.
        assertEquals("Ana, senha A12. Até logo, Ana @guiche@",
                ToolString.build("@nome@, senha @senha@. Até logo, @nome@ @guiche@", variaveis));
        assertEquals("Senha A12", ToolString.build("Senha @senha@",
                Arrays.asList(new StringToken("senha", "A12"))));
    }

    @Test
    public void montaPelaListaTokenComOpcoes() {
        // The text between the @ marks is parsed into a key and its options after the comma.
        StringToken data = ToolString.getReplaceTokens("@data,dd/MM/yyyy@").get(0);
        data.setValor("01/02/2024");
        assertEquals("Em 01/02/2024", ToolString.build("Em @data,dd/MM/yyyy@", Arrays.asList(data)));
    }

    /**
     * The timeout fails the test if substitution loops forever instead of hanging the build.
     */
    @Test(timeout = 5000)
    public void valorComAChaveOuChaveVaziaNaoRepetemATroca() {
        Map<String, String> variaveis = new HashMap<String, String>();
        variaveis.put("nome", "@nome@ Ana");
        // The value contains its own token, yet it is inserted once and not replaced again.
        assertEquals("@nome@ Ana!", ToolString.build("@nome@!", variaveis));
        // An empty key must leave the text unchanged and not loop.
        assertEquals("ab", ToolString.replace(new StringBuffer("ab"), "", "x").toString());
    }

    @Test
    public void numerosMalFormadosNaoSaoNumeros() {
        assertTrue(ToolString.stringIsANumber("-12.5"));
        // Only one decimal point is allowed, and a sign is valid only at the start.
        assertFalse(ToolString.stringIsANumber("1.23.4"));
        assertFalse(ToolString.stringIsANumber("1-2"));
        assertTrue(ToolString.isADoubleNumber("+3.75"));
        assertFalse(ToolString.isADoubleNumber("1.23.4"));
        assertFalse(ToolString.isADoubleNumber("1-2"));
        assertTrue(ToolString.stringIsANumberInteger("+12"));
        assertFalse(ToolString.stringIsANumberInteger("1+2"));
    }

    @Test
    public void tokensComOpcoesSemRepeticao() {
        // The repeated "@nome@" is listed once, and tokens keep the order in which they first
        // appear.
        List<StringToken> tokens = ToolString.getReplaceTokens("@data,dd/MM/yyyy@ de @nome@ e @nome@");
        assertEquals(2, tokens.size());
        assertEquals("data", tokens.get(0).getChave());
        assertEquals("data,dd/MM/yyyy", tokens.get(0).getChaveCompleta());
        // The options are the parts after the key, split at commas.
        assertArrayEquals(new String[]{"dd/MM/yyyy"}, tokens.get(0).getOtherValues());
        assertEquals("nome", tokens.get(1).getChave());
    }

    @Test
    public void limpaECompletaTextos() {
        // Every character that is not a digit is removed, and null becomes "".
        assertEquals("11222333000181", ToolString.refina("11.222.333/0001-81"));
        assertEquals("", ToolString.refina(null));
        // true pads on the left: "42" becomes "00042".
        assertEquals("00042", ToolString.preencheString("42", 5, '0', true));
        assertEquals("42000", ToolString.completaZerosDireita("42", 5));
        // A longer text is cut to the given length rather than padded.
        assertEquals("abc", ToolString.completaEspacos("abcdef", 3));
        // Accents are removed, "º" is dropped and the ends are trimmed.
        assertEquals("Acao n 5", ToolString.clearSpecialChar("  Ação nº 5 "));
        // Repeated spaces collapse to one, and each word starts with a capital, "Da" included.
        assertEquals("João Da Silva", ToolString.corrigeNome("JOÃO  DA SILVA"));
        assertEquals("1198765432", ToolString.onlyNumbers("(11) 9876-5432"));
    }
}
