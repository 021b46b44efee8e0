/*
 * Stand-in for BrazilUtils' org.brazilutils.br.uf.UF, which no registry serves. Only the member
 * ToolFormatter calls: each of the 27 states with the layout of its Inscricao Estadual.
 */
package org.brazilutils.br.uf;

import org.brazilutils.br.uf.ie.InscricaoEstadual;

public enum UF {

    AC("##.###.###/###-##"),
    AL("#########"),
    AM("##.###.###-#"),
    AP("#########"),
    BA("######-##"),
    CE("########-#"),
    DF("###########-##"),
    ES("#########"),
    GO("##.###.###-#"),
    MA("#########"),
    MG("###.###.###/####"),
    MS("#########"),
    MT("##########-#"),
    PA("##-######-#"),
    PB("########-#"),
    PE("#######-##"),
    PI("#########"),
    PR("########-##"),
    RJ("##.###.##-#"),
    RN("##.###.###-#"),
    RO("#############-#"),
    RR("########-#"),
    RS("###/#######"),
    SC("###.###.###"),
    SE("########-#"),
    SP("###.###.###.###"),
    TO("###########");

    private final String mascaraIE;

    UF(String mascaraIE) {
        this.mascaraIE = mascaraIE;
    }

    public InscricaoEstadual getInscricaoEstadual() {
        return new InscricaoEstadual(mascaraIE);
    }
}
