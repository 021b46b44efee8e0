/*
 * Builds locations under a "touch_access_tv" folder on external storage and creates the folders on
 * first use. When the "midia_local" subfolder is first created, it receives an instrucoes.txt
 * asking for media files named exactly video.mp4 and imagem.png, the files that getLocalVideo and
 * getLocalImage point to.
 */
package com.example.igor.touchaccesstv;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class AppConfiguracaoGeral {

    public static final String      IMAGEM_LOCAL_PATH       = "imagem.png";
    public static final String      VIDEO_LOCAL_PATH        = "video.mp4";

    public static boolean APP_CONFIGURADO;
    public static File getAppUserDir(){
        String path = Environment.getExternalStorageDirectory().toString();
        File appDir = new File(path + "/touch_access_tv" );
        if (!appDir.exists())
            appDir.mkdirs();
        return appDir;
    }

    public static File getAppUserDirLocalMidia(){
        String path = Environment.getExternalStorageDirectory().toString();
        File dir = new File(path + "/touch_access_tv/midia_local" );

        if (!dir.exists()){
            dir.mkdirs();
            // The instructions file is written only in the call that creates the folder; later
            // calls find the folder and skip this.
            File instrutions = new File( dir.getAbsolutePath() + File.separator + "instrucoes.txt");
            try {
                FileOutputStream out = new FileOutputStream(instrutions);
                // The concatenation yields "...proposito.video.mp4 ; imagem.png", with no space
                // after the full stop.
                String text = "Informe neste diretorio as midias conforme sua necessidade. Observe que o nome do arquivo deve ser exatamente igual ao proposito." +
                        VIDEO_LOCAL_PATH + " ; " +
                        IMAGEM_LOCAL_PATH;
                out.write(text.getBytes());
                out.close();
                out.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return dir;
    }

    public static File getLocalVideo(){
        // Returns the path whether or not the file exists; the call creates the midia_local folder
        // if it is missing.
        return new File(getAppUserDirLocalMidia() + File.separator + VIDEO_LOCAL_PATH);
    }

    public static File getLocalImage(){
        return new File(getAppUserDirLocalMidia() + File.separator + IMAGEM_LOCAL_PATH);
    }
}
