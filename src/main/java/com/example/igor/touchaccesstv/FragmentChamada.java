/*
 * Shows one call: it plays a notification sound, then displays the service point and the text
 * built by UtilProcessaChamada from the AuxTempTVChamada passed in the "chamada" argument.
 * onCreateView inflates the layout and sets the background from the host MainActivity's TempMidia,
 * or from ConstantsTV.COR_PADRAO when there is none. onActivityCreated then reads the argument and
 * fills the views. The host must be a MainActivity, and the "chamada" argument must be present,
 * because chama_cliente dereferences the dto directly.
 */
package com.example.igor.touchaccesstv;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.igor.touchaccesstv.constants.ConstantsTV;
import com.example.igor.touchaccesstv.model.AuxTempTVChamada;
import com.example.igor.touchaccesstv.util.UtilProcessaChamada;
import com.fenrevio.touchvomodel.webservices.touchaccess.TempMidia;

public class FragmentChamada extends Fragment {

    private TextView caixa;
    private TextView senha;
    private LinearLayout body;

    private TempMidia midia;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_chamada, container, false);

        caixa   = view.findViewById(R.id.caixa);
        senha   = view.findViewById(R.id.senha);
        body    = view.findViewById(R.id.body);

        atualizaCoresApp();

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle args = getArguments();
        AuxTempTVChamada dto = null;
        if (args != null && args.containsKey("chamada")){
            dto = (AuxTempTVChamada) args.getSerializable("chamada");
        }
        chama_cliente(dto);
    }

    private void chama_cliente(AuxTempTVChamada dto) {
        // The sound starts before the texts are set; both happen in the same call, so the texts
        // appear as the sound plays.
        audioPlayer();
        caixa.setText(dto.getTempTvChamada().getCentroAtendimento());
        senha.setText(UtilProcessaChamada.identificaInformacao(dto));
    }

    public void audioPlayer(){
        //set up MediaPlayer
        MediaPlayer mp = MediaPlayer.create(getActivity(), R.raw.audio_notificacao);
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Releasing in the completion callback frees each player once its sound ends,
                // since every call creates a new one.
                mp.release();
            }
        });
        mp.start();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    private void atualizaCoresApp(){
        // Runs from onCreateView, when the fragment is attached and getActivity is not null.
        midia = getMainActivity().getMidia();
        if (midia != null){
            body.setBackgroundColor(Color.parseColor(midia.getColor()));
        }else{
            body.setBackgroundColor(Color.parseColor(ConstantsTV.COR_PADRAO));
        }
    }

    public MainActivity getMainActivity() {
        // Throws ClassCastException if the fragment is attached to any activity other than
        // MainActivity.
        return (MainActivity)getActivity();
    }
}
