/*
 * Backs a list view of past calls: each row shows the service-centre text of the wrapped call
 * record and the text that UtilProcessaChamada.identificaInformacao builds from the whole entry.
 * The whole list is replaced through setListaDados, and getView reads by position from whatever
 * list is current.
 */
package com.example.igor.touchaccesstv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.igor.touchaccesstv.R;
import com.example.igor.touchaccesstv.model.AuxTempTVChamada;
import com.example.igor.touchaccesstv.util.UtilProcessaChamada;

import java.util.ArrayList;
import java.util.List;

public class AdapterListViewHistorico extends BaseAdapter {

    /**
     * Starts empty, so getCount returns 0 before any list is set; setListaDados stores the
     * caller's list by reference.
     */
    private List<AuxTempTVChamada> dados = new ArrayList<>();
    private Context context;

    public AdapterListViewHistorico(Context context){
        this.context = context;
    }

    public void setListaDados(List<AuxTempTVChamada> dados){
        this.dados = dados;
    }

    @Override
    public int getCount() {
        return dados.size();
    }

    @Override
    public Object getItem(int position) {
        return dados.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the row's place and not the entry
        // itself.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String centroAtendimento = dados.get(position).getTempTvChamada().getCentroAtendimento();
        // A new row is inflated on every call and convertView is not reused; attachToRoot is false
        // because the list view adds the returned row itself.
        View rowView = LayoutInflater.from(context).inflate(R.layout.adapter_list_historico, parent, false);
        TextView caixaHistorico = rowView.findViewById(R.id.caixa_historico);
        TextView senhaHistorico = rowView.findViewById(R.id.senha_historico);
        caixaHistorico.setText(centroAtendimento);
        senhaHistorico.setText(UtilProcessaChamada.identificaInformacao(dados.get(position)));
        return rowView ;
    }

}
