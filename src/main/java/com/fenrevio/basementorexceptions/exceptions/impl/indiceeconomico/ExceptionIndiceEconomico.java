/*
 * Raises economic-index errors from an EnumExcepIndiceEconomico constant, passing its code and the
 * message arguments to ExceptionBase. A second overload also keeps a formula parser failure as the
 * cause.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.indiceeconomico;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;
import com.fenrevio.basementorexceptions.exceptions.impl.jepparser.ExceptionJEPParser;

public class ExceptionIndiceEconomico extends ExceptionBase {

    private static final long serialVersionUID = 2154057402964534029L;

    public ExceptionIndiceEconomico(EnumExcepIndiceEconomico economico, Object... args) {
        super(economico.getErrorCode(), args);
    }

    /**
     * Used when the index expression failed to parse. The ExceptionJEPParser goes to ExceptionBase
     * as the cause, next to this enum's code.
     */
    public ExceptionIndiceEconomico(EnumExcepIndiceEconomico economico, ExceptionJEPParser e, Object... args) {
        super(economico.getErrorCode(), e, args);
    }
}
