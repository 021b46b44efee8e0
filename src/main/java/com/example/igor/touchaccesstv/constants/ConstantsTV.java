/*
 * Shared constants for the TV client: default ports and addresses, preference keys, numeric
 * message codes, timing values and the default colour.
 */
package com.example.igor.touchaccesstv.constants;

public interface ConstantsTV {

    int PORTA_TV_NR = 4141;
    /**
     * Holds the same value as PORTA_SERVER_NR, in string form.
     */
    String PORTA_TV_SERVIDOR = "4040";
    int PORTA_SERVER_NR = 4040;
    String EXAMPLE_IP_SERVER = "192.168.0.109";
    String EXAMPLE_IP_TV = "192.168.0.104";

    /**
     * No and yes, encoded as short flags.
     */
    short NAO = 0;
    short SIM = 1;

    String KEY_PORTA_TV = "porta.tv.touchaccess";
    String KEY_PORTA_TV_SERVIDOR = "porta.tv.servidor.touchaccess";
    String DEFAULT_SERVER_CONFIG_TOUCH = "http://servidor.example:8889/mentor/";

    int DEFAULT_DELAY = 2000;

    int CHAMAR_PROT_ATENDIMENTO = 20;
    int REGISTRO_TV = 10;
    int TESTE_TV = 20;
    int CANCELAR_ATENDIMENTO = 60;
    int CONFIRMAR_ATENDIMENTO = 50;
    int CHAMAR_NOVAMENTE_ATENDIMENTO = 70;

    int ESTATISTICAS_FILA_TV = 30;

    long TEMPO_ESPERA = 10000l;

    int RESP_WEB_SERVICE_OK = 1;

    String COR_PADRAO = "#215968";
}
