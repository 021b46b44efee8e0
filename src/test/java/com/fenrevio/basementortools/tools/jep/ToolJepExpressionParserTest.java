/*
 * Checks that ToolJepExpressionParser replaces @name@ tokens with values from the map, evaluates
 * the expression with its Portuguese-named functions, and raises ExceptionJEPParser for an
 * expression that cannot be parsed.
 */
package com.fenrevio.basementortools.tools.jep;

import com.fenrevio.basementorexceptions.exceptions.impl.jepparser.ExceptionJEPParser;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

public class ToolJepExpressionParserTest {

    @Test
    public void avaliaExpressaoComVariaveisEFuncoes() throws Exception {
        Map<String, String> var = new HashMap<>();
        var.put("preco", "10.456");
        var.put("qtd", "3");
        // 10.456 × 3 = 31.368, which arredondar to 2 places makes 31.37.
        assertEquals(31.37, ToolJepExpressionParser.evaluate("arredondar(@preco@ * @qtd@, 2)", var), 0);
        // teto(10.456) is 11, abs(-2.5) is 2.5 and piso of that is 2, so the sum is 13.
        assertEquals(13.0, ToolJepExpressionParser.evaluate("teto(@preco@) + piso(abs(-2.5))", var), 0);
        try {
            ToolJepExpressionParser.evaluate("@preco@ *", var);
            fail("expressão incompleta");
        } catch (ExceptionJEPParser ex) {
        }
    }
}
