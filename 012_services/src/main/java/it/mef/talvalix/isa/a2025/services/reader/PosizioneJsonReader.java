/*
 * Parses a stream of JSON text, one object per line, into a single PosizioniBean. Each line must
 * carry the year, declaration model, tax code and ISA code keys checked by verificaMappa, and then
 * overwrites the bean's fields. With several valid lines, the returned bean reflects the last one,
 * and an empty stream returns a bean with nothing set.
 */
package it.mef.talvalix.isa.a2025.services.reader;

import it.mef.talvalix.isa.a2025.beans.PosizioniBean;
import it.mef.talvalix.isa.a2025.lib.codici.CodiceCampo;
import it.mef.talvalix.isa.a2025.lib.isa.modello.ModelloDichiarazione;
import it.mef.talvalix.isa.a2025.lib.util.JsonUtil;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

public class PosizioneJsonReader {

    public PosizioneJsonReader () {
    }

    public PosizioniBean readJsonPosizione(InputStream jsonInputStream) throws Exception {
        PosizioniBean posizioniBean = new PosizioniBean();
        String line = "";
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(jsonInputStream))) {
            while ((line = reader.readLine()) != null) {
                String json = line;
                Map<String, Object> mappaJson = JsonUtil.jsonToMap(json);
                boolean isValid = false;
                // A line that parses to null leaves isValid false and is skipped without error. A
                // parsed line lacking any of the four required keys aborts the whole read with an
                // exception.
                if (mappaJson != null) {
                    isValid = verificaMappa(mappaJson,
                            CodiceCampo.CHIANNOM.name(),
                            CodiceCampo.CHIMODIC.name(),
                            CodiceCampo.CHICFDIC.name(),
                            CodiceCampo.CHICOMOD.name());
                    if (!isValid) {
                        throw new Exception();
                    }
                }
                if (isValid) {
                    // The cast expects jsonToMap to produce numbers as Double, and intValue
                    // truncates, so 3.0 reaches ModelloDichiarazione as 3.
                    Double dModDic = (Double) mappaJson.get(CodiceCampo.CHIMODIC.name()); //Codice modello dichiarazione
                    ModelloDichiarazione modDicWrapper = new ModelloDichiarazione(dModDic.intValue());
                    String szTipoReddito = modDicWrapper.getTipoReddito().getStringaCodificata();

                    posizioniBean.setAnnoRif(getStringValue(mappaJson, CodiceCampo.CHIANNOM.name()));
                    posizioniBean.setCodiceAttivita((String) mappaJson.get(CodiceCampo.Y0100101.name()));
                    posizioniBean.setCodiceFiscale((String) mappaJson.get(CodiceCampo.CHICFDIC.name()));
                    posizioniBean.setCodiceIsa((String) mappaJson.get(CodiceCampo.CHICOMOD.name()));
                    posizioniBean.setTipoReddito(szTipoReddito);
                    // Acceptance of the CPB proposal is true only when P0101001 equals one.
                    // BigDecimal.compareTo ignores scale, so 1.00 counts. A missing field or any
                    // other type leaves the bean's flag untouched.
                    Object campoP0101001 = mappaJson.get(CodiceCampo.P0101001.name());
                    if(campoP0101001 instanceof BigDecimal){
                        BigDecimal accettazionePropostaCPBbd = (BigDecimal) mappaJson.get(CodiceCampo.P0101001.name());
                        Boolean accettazionePropostaCPB = accettazionePropostaCPBbd != null ? accettazionePropostaCPBbd.compareTo(BigDecimal.ONE) == 0 : false;
                        posizioniBean.setAccettazionePropostaCPB(accettazionePropostaCPB);
                    }else if(campoP0101001 instanceof Double){
                        Double accettazionePropostaCPBd = (Double) mappaJson.get(CodiceCampo.P0101001.name());
                        Boolean accettazionePropostaCPB = accettazionePropostaCPBd != null ? accettazionePropostaCPBd.compareTo(1.0d) == 0 : false;
                        posizioniBean.setAccettazionePropostaCPB(accettazionePropostaCPB);
                    }

                    // The stored payload is the raw line encoded in the platform default charset,
                    // not a re-serialized map.
                    posizioniBean.setDataModifica(new Date());
                    posizioniBean.setJsonPosizione(json.getBytes());
                }
            }
        }
        return posizioniBean;
    }

    /**
     * Stops at the first missing key. Only presence is checked, so a key mapped to null still
     * passes.
     */
    private boolean verificaMappa(Map<String, Object> mappa, String... codici) {
        for (String codice : codici) {
            if (!mappa.containsKey(codice)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Converts by runtime type: a Double 2025 gives "2025.0", a BigDecimal 2E+3 gives "2000"
     * through toPlainString, a missing key gives null, and other types fall back to toString.
     */
    private String getStringValue(Map<String, Object> mappa, String codice) {
        Object obj = mappa.get(codice);
        if (obj == null) {
            return null;
        }
        if (obj instanceof String) {
            return (String) obj;
        } else if (obj instanceof Double) {
            return String.valueOf((Double) obj);
        } else if (obj instanceof BigDecimal) {
            return ((BigDecimal) obj).toPlainString();
        } else if (obj instanceof Integer) {
            return String.valueOf((Integer) obj);
        }
        return obj.toString(); // fallback generico
    }
}
