/*
 * Sends one request per call to the configured server and returns the reply content. One shared
 * instance is used, and sendData is synchronized, so the polling and registration threads never
 * run two requests through it at once. Each call opens a new socket and sends a DataPackage
 * holding the request code and this TV's IP, code and listening port, JSON-encoded and passed
 * through UtilString.encode. It then half-closes, reads the reply to end of stream and closes the
 * socket.
 */
package com.example.igor.touchaccesstv.socket;

import com.example.igor.touchaccesstv.exceptions.ExceptionTVNaoRegistrada;
import com.example.igor.touchaccesstv.model.Configuracoes;
import com.example.igor.touchaccesstv.util.UtilString;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementortools.tools.json.ToolJson;
import com.fenrevio.touchvomodel.webservices.DataPackage;
import com.fenrevio.touchvomodel.webservices.touchaccess.TempTVRegistro;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;

public class SocketTVCliente {

    private static SocketTVCliente instance;

    private SocketTVCliente() {
    }

    /**
     * A non-numeric port or TV port in the settings throws NumberFormatException before or after
     * the socket opens. In either case the caller's catch receives it.
     */
    public synchronized String sendData(int codInformacao, Configuracoes configuracoes) throws IOException, ExceptionTVNaoRegistrada, ExceptionIO {
        Socket socket = new Socket(configuracoes.getEnderecoIPServidor(), Integer.valueOf(configuracoes.getPorta()));
        try {
            PrintWriter out = new PrintWriter(socket.getOutputStream(), true);
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()));

            TempTVRegistro tvRegistro = new TempTVRegistro();
            tvRegistro.setIpTV(configuracoes.getEnderecoIPTV());
            tvRegistro.setCodigoTV(configuracoes.getCodigoTV());
            tvRegistro.setPorta(Integer.valueOf(configuracoes.getPortaTV()));

            DataPackage dp = new DataPackage();
            dp.setCodigoInfo(codInformacao);
            dp.setConteudoMensagem(UtilString.encode(ToolJson.toJson(tvRegistro)));

            out.write(ToolJson.toJson(dp));
            out.flush();
            socket.shutdownOutput();

            String linha;
            String dados = "";
            // The reply lines are joined without separators before JSON parsing.
            while ((linha = in.readLine()) != null) {
                dados = dados + linha;
            }
            dp = ToolJson.readJson(dados, DataPackage.class);
            // Status 1 is success. Any other status raises ExceptionTVNaoRegistrada with the
            // status description. The content is returned undecoded, and each caller handles
            // decoding.
            if (dp.getCodStatus() != 1) {
                throw new ExceptionTVNaoRegistrada(dp.getDescStatus());
            } else {
                dados = dp.getConteudoMensagem();
            }
            return dados;
        } finally {
            socket.close();
        }
    }

    public static SocketTVCliente getInstance() {
        if (instance == null) {
            instance = new SocketTVCliente();
        }
        return instance;
    }
}
