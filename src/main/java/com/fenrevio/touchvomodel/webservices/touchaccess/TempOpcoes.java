/*
 * Holds a Long identificador and three Short options in a mutable bean whose accessors only store
 * and return each value.
 */
package com.fenrevio.touchvomodel.webservices.touchaccess;

/**
 * Objeto configurações da métrica do centro de atendimento
 *
 */
public class TempOpcoes {

    private Long identificador;
    /**
     * All three options are Short wrappers, so each can be null as well as any short number. The
     * code gives no values a fixed meaning, and callers must handle null when reading them.
     */
    private Short permitirAtendNaoIdent;
    private Short permitirAtendExclusivo;
    private Short exibirTempoMedioEsperaTotem;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Short getPermitirAtendNaoIdent() {
        return permitirAtendNaoIdent;
    }

    public void setPermitirAtendNaoIdent(Short permitirAtendNaoIdent) {
        this.permitirAtendNaoIdent = permitirAtendNaoIdent;
    }

    public Short getPermitirAtendExclusivo() {
        return permitirAtendExclusivo;
    }

    public void setPermitirAtendExclusivo(Short permitirAtendExclusivo) {
        this.permitirAtendExclusivo = permitirAtendExclusivo;
    }

    public Short getExibirTempoMedioEsperaTotem() {
        return exibirTempoMedioEsperaTotem;
    }

    public void setExibirTempoMedioEsperaTotem(Short exibirTempoMedioEsperaTotem) {
        this.exibirTempoMedioEsperaTotem = exibirTempoMedioEsperaTotem;
    }

}
