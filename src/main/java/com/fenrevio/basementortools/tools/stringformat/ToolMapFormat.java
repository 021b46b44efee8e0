package com.fenrevio.basementortools.tools.stringformat;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ToolMapFormat {

    private static final Pattern CHAVE = Pattern.compile("\\{([^{}]+)\\}");

    /**
     * Troca cada {chave} do texto pelo texto que o map guarda para essa chave; chaves que o map
     * não tem ficam como estão.
     * Ex: format("Nome: {nome}, idade {idade}", {nome=Joao, idade=20}) -> "Nome: Joao, idade 20"
     * @param text Padrão a ser mapeado
     * @param map Map de chave para texto
     * @return String mapeada
     */
    public static String format(String text, Map map) {
        Matcher matcher = CHAVE.matcher(text);
        StringBuffer retorno = new StringBuffer();
        while (matcher.find()) {
            String chave = matcher.group(1);
            if (map.containsKey(chave)) {
                matcher.appendReplacement(retorno, Matcher.quoteReplacement((String) map.get(chave)));
            }
        }
        matcher.appendTail(retorno);
        return retorno.toString();
    }
}
