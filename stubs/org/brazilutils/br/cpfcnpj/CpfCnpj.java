/*
 * Stand-in for BrazilUtils' org.brazilutils.br.cpfcnpj.CpfCnpj, which no registry serves. Only
 * the members ToolFormatter calls: the number's digits say whether it is a CPF (11 digits) or a
 * CNPJ (14 digits), and getMask gives that document's mask.
 */
package org.brazilutils.br.cpfcnpj;

public class CpfCnpj {

    private static final String MASCARA_CPF = "###.###.###-##";
    private static final String MASCARA_CNPJ = "##.###.###/####-##";

    private final String numero;

    public CpfCnpj(String cpfCnpj) {
        this.numero = cpfCnpj.replaceAll("\\D", "");
        if (numero.length() != 11 && numero.length() != 14) {
            throw new IllegalArgumentException("CPF/CNPJ invalido: " + cpfCnpj);
        }
    }

    public String getMask() {
        return numero.length() == 11 ? MASCARA_CPF : MASCARA_CNPJ;
    }
}
