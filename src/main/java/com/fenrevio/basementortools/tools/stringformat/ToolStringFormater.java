package com.fenrevio.basementortools.tools.stringformat;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

public class ToolStringFormater {
        
    /**
     * Função usada para fazer o mapeamento de uma String
     * Exemplo:
     * String ex = "Nome: {nome}, idade {idade}";
     * Map<String, String> m = new HashMap<String, String>();
     * m.put("nome", "Joao");
     * m.put("idade", "20");
     * 
     * ToolStringFormater.format(ex, m)
     * Retorno:
     * Nome: Joao, idade 20
     * @param text Padrão a ser mapeado ex: "Nome: {nome}, idade {idade}";
     * @param map Map com as referências
     * @return String mapeada
     */
    public static String format(String text, Map<String, String> map){
        
        return ToolMapFormat.format(text, map);
        
    }
    
    /**
     * Função usada para fazer o mapeamento de uma String
     * Exemplo:
     * String ex = "Nome: {nome}, idade {idade}";
     * Map<String, Object> m = new HashMap<String, Object>();
     * m.put("nome", "Joao");
     * m.put("idade", 20);
     * ToolStringFormater.formatObj(ex, m)
     * Retorno:
     * Nome: Joao, idade 20
     * @param text Padrão a ser mapeado ex: "Nome: {nome}, idade {idade}";
     * @param map Map com as referências
     * @return String mapeada
     */
    public static String formatObj(String text, Map<String, Object> map){
        Map m = new HashMap();
        for (String var:map.keySet()) {
            m.put(var, String.valueOf(map.get(var)));
        }
        return ToolMapFormat.format(text, m);
    }
    
    /**
     * Função usada para fazer o mapeamento de uma String
     * Exemplo:
     * String ex = "Nome: {0}, idade {1}";
     * ToolStringFormater.format(ex, new Object[]{"Joao", 20})
     * Retorno:
     * Nome: Joao, idade 20
     * @param text Padrão a ser mapeado ex: "Nome: {0}, idade {1}";
     * @param object vetor de object com os dados={"Joao", 20}
     * @return String mapeada
     */
    public static String format(String text, Object[] object){
        return MessageFormat.format(text, object);
    }
}
