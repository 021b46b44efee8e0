/*
 * Stand-in for BrazilUtils' org.brazilutils.br.uf.ie.InscricaoEstadual, which no registry serves.
 * Only the member ToolFormatter calls: the mask of a state's Inscricao Estadual ('#' = digit).
 */
package org.brazilutils.br.uf.ie;

public class InscricaoEstadual {

    private final String mask;

    public InscricaoEstadual(String mask) {
        this.mask = mask;
    }

    public String getMask() {
        return mask;
    }
}
