/*
 * Checks that ToolException walks an exception's chain of causes, looking either for a message
 * text or for an exception class. The class may be given by an instance or by its name, and an
 * Error in the middle of the chain must not stop the walk.
 */
package com.fenrevio.basementortools.tools.exception;

import java.io.IOException;
import java.net.ConnectException;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ToolExceptionTest {

    @Test
    public void procuraMensagemNaCadeia() {
        Exception erro = new RuntimeException("falha", new ConnectException("Connection refused"));
        assertTrue(ToolException.findMessage(erro, "Connection refused"));
        // Matching ignores case and spaces: "CONNECTIONREFUSED" still finds "Connection refused".
        assertTrue(ToolException.findMessage(erro, "CONNECTIONREFUSED"));
        assertFalse(ToolException.findMessage(erro, "timeout"));
    }

    @Test
    public void procuraClasseNaCadeiaMesmoComError() {
        // AssertionError is an Error, not an Exception, and sits between the top exception and the
        // ConnectException.
        Exception erro = new RuntimeException(new AssertionError(new ConnectException("x")));
        assertTrue(ToolException.findException(erro, new ConnectException()));
        assertTrue(ToolException.findException(erro, "java.net.ConnectException"));
        // ConnectException is a subclass of IOException, yet the search fails, so classes must
        // match exactly rather than by instanceof.
        assertFalse(ToolException.findException(erro, new IOException()));
        assertFalse(ToolException.findException(erro, "java.io.IOException"));

        // The top exception has a null message, which must not stop the search from reaching the
        // cause.
        Exception semMensagem = new RuntimeException(null, new ConnectException("x"));
        assertTrue(ToolException.findException(semMensagem, new ConnectException()));
        assertTrue(ToolException.findException(semMensagem, "java.net.ConnectException"));
    }
}
