/*
 * Evaluates an arithmetic expression after ToolString.build has filled it from the var map. A
 * fresh JEP parser is built on each call, with round, ceiling, floor and abs functions registered
 * under Portuguese and English names; parse failures become ExceptionJEPParser.
 */
package com.fenrevio.basementortools.tools.jep;

import com.fenrevio.basementorexceptions.exceptions.impl.jepparser.ExceptionJEPParser;
import com.fenrevio.basementortools.tools.string.ToolString;

import java.util.Map;

import org.nfunk.jep.JEP;
import org.nfunk.jep.Node;
import org.nfunk.jep.ParseException;
import org.nfunk.jep.function.Abs;
import org.nfunk.jep.function.Ceil;
import org.nfunk.jep.function.Floor;
import org.nfunk.jep.function.Round;

public class ToolJepExpressionParser {

    /**
     * Function accept functions:
     *
     * Round - arredondar, round
     *
     * Ceil - teto, ceil
     *
     * Floor - piso, floor
     *
     * Abs - abs, abs
     */
    public static Double evaluate(String expression, Map<String, String> var) throws ExceptionJEPParser {

        expression = ToolString.build(expression, var);

        Round arredondar = new Round();
        // arredondar and round share this instance, so both take exactly two arguments.
        arredondar.setCurNumberOfParameters(2);

        JEP parser = new JEP();
        parser.addFunction("arredondar", arredondar);
        parser.addFunction("teto", new Ceil());
        parser.addFunction("piso", new Floor());
        parser.addFunction("abs", new Abs());
        parser.addFunction("round", arredondar);
        parser.addFunction("ceil", new Ceil());
        parser.addFunction("floor", new Floor());
        parser.addFunction("abs", new Abs());

        try {
            Node node;
            node = parser.parse(expression);
            // The cast assumes the expression yields a Double; another result type throws an
            // unwrapped ClassCastException.
            return (Double) parser.evaluate(node);
        } catch (ParseException ex) {
            // The exception carries the expression after substitution, not the caller's original
            // text.
            throw new ExceptionJEPParser(ex, expression);
        }
    }

    /**
     * A Round preset to two parameters, set up the same way as arredondar.
     */
    public static class CustormerRound extends Round {

        public CustormerRound() {
            setCurNumberOfParameters(2);
        }
    }
}
