/*
 * Draws the main TV display: onCreateView inflates the layout, puts an AdapterListViewHistorico on
 * the list and paints the default background. The public methods then update single parts:
 * background color from a media object, connection text, video, image and stats-grid visibility
 * from the stored settings, stats rows and the call history. They touch views assigned in
 * onCreateView, so they only work after it has run. MainActivity calls them through runOnUiThread.
 */
package com.example.igor.touchaccesstv;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.VideoView;

import com.example.igor.touchaccesstv.adapter.AdapterListViewHistorico;
import com.example.igor.touchaccesstv.constants.ConstantsTV;
import com.example.igor.touchaccesstv.model.AuxTempTVChamada;
import com.example.igor.touchaccesstv.model.Configuracoes;
import com.example.igor.touchaccesstv.preferences.AppPreferences;
import com.fenrevio.touchvomodel.webservices.touchaccess.TempEstatisticasTVSetor;
import com.fenrevio.touchvomodel.webservices.touchaccess.TempMidia;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class FragmentMain extends Fragment {

    private LinearLayout body;
    private TextView statusTV;
    private VideoView videoView;
    private ImageView imageView;
    private ListView listView;
    private GridView gridStatusFilaTV;

    /**
     * Kept as a field so atualizaListView can swap its data without building a new adapter.
     */
    private AdapterListViewHistorico adapterHistorico;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_main, container, false);

        body                = view.findViewById(R.id.body);
        statusTV            = view.findViewById(R.id.status_tv);
        videoView           = view.findViewById(R.id.video_view);
        imageView           = view.findViewById(R.id.imageView);
        listView            = view.findViewById(R.id.listview);
        gridStatusFilaTV    = view.findViewById(R.id.GridStatusFilaTV);

        adapterHistorico = new AdapterListViewHistorico(getActivity());
        listView.setAdapter(adapterHistorico);
        // The body keeps this default color until atualizaCoresApp applies a media color.
        body.setBackgroundColor(Color.parseColor(ConstantsTV.COR_PADRAO));

        return view;
    }

    public void atualizaCoresApp(TempMidia midia) {
        // Expects a string Color.parseColor accepts, such as "#102030".
        body.setBackgroundColor(Color.parseColor(midia.getColor()));
    }

    public void updateConexaoTV(String conexao) {
        statusTV.setText(conexao);
    }

    public void reloadConfiguracoes() {
        // Reads the stored settings again on every call, so changes saved on the settings screens
        // show up here.
        Configuracoes configuracoes = AppPreferences.getInstance().getConfiguracoes();
        // Video and image are replaced only when a path is stored; a null path leaves the view
        // showing what it had before.
        if (configuracoes.getVideoPath() != null) {
            videoView.setVideoPath(configuracoes.getVideoPath());
            videoView.start();
        }
        if (configuracoes.getImagemPath() != null) {
            imageView.setImageBitmap(BitmapFactory.decodeFile(configuracoes.getImagemPath()));
        }
        // GONE hides the grid and also frees its space in the layout, unlike INVISIBLE.
        gridStatusFilaTV.setVisibility(configuracoes.getExibirTempoMedioTV() ? View.VISIBLE : View.GONE);
    }

    /**
     * Flattens sectors and their queues into one row per queue. A sector with two queues gives two
     * rows that both carry its description, with the wait shown as, for example, "5 min". An empty
     * list gives an empty grid.
     */
    public void updateEstatisticas(List<TempEstatisticasTVSetor> estatisticas) {
        List<Map<String, String>> linhas = new LinkedList<>();
        for (TempEstatisticasTVSetor setor : estatisticas) {
            for (TempEstatisticasTVSetor.EstatisticasTVSetorFila fila : setor.getItens()) {
                Map<String, String> linha = new HashMap<>();
                linha.put("setor", setor.getDescricaoSetor());
                linha.put("fila", fila.getDescFila());
                linha.put("tempo", fila.getTempoMedioEspMin() + " min");
                linhas.add(linha);
            }
        }
        // The key array is matched position by position to the three TextViews of adapter_chamada.
        // A new adapter replaces the old one on each call.
        gridStatusFilaTV.setAdapter(new SimpleAdapter(getActivity(), linhas, R.layout.adapter_chamada,
                new String[]{"setor", "fila", "tempo"}, new int[]{R.id.txtSetor, R.id.txtFila, R.id.txtTempo}));
    }

    public void atualizaListView(List<AuxTempTVChamada> atendimentos) {
        adapterHistorico.setListaDados(atendimentos);
        // Without this notification the list would keep drawing the old rows.
        adapterHistorico.notifyDataSetChanged();
    }
}
