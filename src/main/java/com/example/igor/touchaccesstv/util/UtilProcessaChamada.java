package com.example.igor.touchaccesstv.util;

import com.example.igor.touchaccesstv.model.AuxTempTVChamada;

public class UtilProcessaChamada {

    public static String identificaInformacao(AuxTempTVChamada auxTempTVChamada) {
        if (auxTempTVChamada.getTempTvChamada() != null) {
            String opcaoChamada = auxTempTVChamada.getTempTvChamada().getOpcaoChamada();
            opcaoChamada = opcaoChamada.replaceAll("01", auxTempTVChamada.getTempTvChamada().getNomePessoa() == null ? "" : auxTempTVChamada.getTempTvChamada().getNomePessoa());
            opcaoChamada = opcaoChamada.replaceAll("02", auxTempTVChamada.getTempTvChamada().getNrProtocolo() == null ? "" : auxTempTVChamada.getTempTvChamada().getNrProtocolo());
            opcaoChamada = opcaoChamada.replaceAll("03", auxTempTVChamada.getTempTvChamada().getNrCartao() == null ? "" : auxTempTVChamada.getTempTvChamada().getNrCartao());
            return opcaoChamada;
        }
        return "";
    }
}
