package com.example.igor.touchaccesstv.constants;

public class ConstantsStatusAtendimento {

    /**
     * Definição dos possíveis status de um atendimento de uma fila
     */

    public static final short STATUS_CHAMANDO = 0;
    public static final short STATUS_ATENDENDO = 1;
    public static final short STATUS_CANCELADO = 3;
    public static final short STATUS_ATENDIDO = 4;

}
