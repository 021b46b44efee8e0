/*
 * Defines an ExceptionBase subtype that either raises one of the EnumExcepMobile codes with
 * message variables, or rewraps exceptions from other modules so callers can catch a single type.
 * Each wrapping constructor except the ExceptionIO one copies the source's error code and message.
 * The ExceptionIO one substitutes the fixed ExceptionIO.IO_EXCEPTION constant.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.mobile;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;
import com.fenrevio.basementorexceptions.exceptions.impl.impostoicms.ExceptionImpostoIcms;
import com.fenrevio.basementorexceptions.exceptions.impl.impostoipi.ExceptionImpostoIPI;
import com.fenrevio.basementorexceptions.exceptions.impl.impostopiscofins.ExceptionImpostoPisCofins;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorexceptions.exceptions.impl.objectnotfound.ExceptionObjectNotFound;
import com.fenrevio.basementorexceptions.exceptions.impl.titulo.ExceptionTitulo;
import com.fenrevio.basementorexceptions.exceptions.impl.validacaopedidos.ExceptionValidacaoPedidos;

public class ExceptionMobile extends ExceptionBase {

    /**
     * The same value appears in every exception class shown. Serialization compares it per class,
     * so the shared number causes no clash between types.
     */
    private static final long serialVersionUID = 2154057402964534029L;

    /**
     * Forwards the enum's code and the vars unchanged to ExceptionBase, which decides how the vars
     * are used.
     */
    public ExceptionMobile(EnumExcepMobile excepMobile, Object... vars) {
        super(excepMobile.getErrorCode(), vars);
    }

    /**
     * Discards the wrapped exception's own error code and keeps only its message under
     * ExceptionIO.IO_EXCEPTION.
     */
    public ExceptionMobile(ExceptionIO exception) {
        super(ExceptionIO.IO_EXCEPTION, exception.getMessage());
    }

    /**
     * Keeps the original code and message, so a catcher of ExceptionMobile sees the same error the
     * source raised. The constructors below follow the same pattern.
     */
    public ExceptionMobile(ExceptionObjectNotFound exception) {
        super(exception.getErrorCode(), exception.getMessage());
    }

    public ExceptionMobile(ExceptionValidacaoPedidos exception) {
        super(exception.getErrorCode(), exception.getMessage());
    }

    public ExceptionMobile(ExceptionTitulo exception) {
        super(exception.getErrorCode(), exception.getMessage());
    }

    public ExceptionMobile(ExceptionImpostoPisCofins exception) {
        super(exception.getErrorCode(), exception.getMessage());
    }

    public ExceptionMobile(ExceptionImpostoIPI exception) {
        super(exception.getErrorCode(), exception.getMessage());
    }

    public ExceptionMobile(ExceptionImpostoIcms exception) {
        super(exception.getErrorCode(), exception.getMessage());
    }


}
