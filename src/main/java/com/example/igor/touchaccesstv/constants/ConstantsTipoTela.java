/*
 * Names the three screens, each tied to the fixed integer returned by getTela.
 */
package com.example.igor.touchaccesstv.constants;

public enum ConstantsTipoTela {
    TELA_PRINCIPAL(0), TELA_CHAMADA(1),TELA_CONFIGURACOES(2);

    private final int tela;

    ConstantsTipoTela(int tela) {
        this.tela = tela;
    }

    public int getTela() {
        return tela;
    }
}
