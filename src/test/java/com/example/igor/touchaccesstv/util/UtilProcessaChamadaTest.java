/*
 * Checks how identificaInformacao turns the codes in a call's option text into values: 01 gives
 * the person's name, 02 the protocol and 03 the card number, with the separators kept between
 * them.
 */
package com.example.igor.touchaccesstv.util;

import com.example.igor.touchaccesstv.model.AuxTempTVChamada;
import com.fenrevio.touchvomodel.webservices.touchaccess.TempTVChamada;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class UtilProcessaChamadaTest {

    @Test
    public void trocaOsCodigosPorNomeProtocoloECartao() {
        TempTVChamada chamada = new TempTVChamada();
        chamada.setOpcaoChamada("01 / 02 / 03");
        chamada.setNomePessoa("Ana");
        chamada.setNrProtocolo("P-15");
        chamada.setNrCartao("4455");
        assertEquals("Ana / P-15 / 4455", UtilProcessaChamada.identificaInformacao(new AuxTempTVChamada(chamada)));

        chamada.setNomePessoa(null);
        chamada.setNrCartao(null);
        // A missing name and card become empty text rather than null, and a wrapper holding no
        // call yields an empty string.
        assertEquals(" / P-15 / ", UtilProcessaChamada.identificaInformacao(new AuxTempTVChamada(chamada)));
        assertEquals("", UtilProcessaChamada.identificaInformacao(new AuxTempTVChamada(null)));
    }

    @Test
    public void valoresComCodigosOuCifraoFicamComoVieram() {
        TempTVChamada chamada = new TempTVChamada();
        chamada.setOpcaoChamada("01 / 02");
        chamada.setNomePessoa("Sala 02");
        // The 02 inside the name is not replaced by the protocol, and the dollar sign and
        // backslash are copied as written.
        chamada.setNrProtocolo("P$1\\03");
        assertEquals("Sala 02 / P$1\\03", UtilProcessaChamada.identificaInformacao(new AuxTempTVChamada(chamada)));
    }
}
