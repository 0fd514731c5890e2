/*
 * Holds per-thread settings (configuration folder, classpath resource prefix, precalcoli folder
 * name, year) and a set of string-keyed caches for that thread. Each thread gets its own instance
 * from the ThreadLocal on its first get(), built with the defaults below. remove() drops it, so
 * the next get() on that thread starts again from defaults and empty maps. IsaConfigCache reads
 * both paths from here and, when isaUseCache is false, stores file text in this context's
 * elencoCSV. The maps are plain HashMaps with no locking, so each is meant to be touched only by
 * its owning thread.
 */
package it.talvalix.isa.calcolo.util;

import it.talvalix.isa.calcolo.Dizionario;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IsaContext {

    /**
     * File names are appended straight onto this value, as in getConfigFilePath() + nomeFile, so a
     * replacement path must keep its trailing separator.
     */
    private String configFilePath = "c:\\prod\\installedApps\\ISA\\";

    /**
     * Used as a prefix for Class.getResourceAsStream. The leading slash makes the lookup start at
     * the classpath root, and the trailing slash lets a bare file name be appended.
     */
    private String classloaderPath = "/it/talvalix/isa/resources/";
    private String precalcoliPath = "precalcoli_v2";

    private String anno = "2024";

    public String getPrecalcoliPath() {
        return precalcoliPath;
    }

    public void setPrecalcoliPath(String precalcoliPath) {
        this.precalcoliPath = precalcoliPath;
    }

    public String getConfigFilePath() {
        return configFilePath;
    }

    public void setConfigFilePath(String configFilePath) {
        this.configFilePath = configFilePath;
    }

    public String getClassloaderPath() {
        return classloaderPath;
    }

    public void setClassloaderPath(String classloaderPath) {
        this.classloaderPath = classloaderPath;
    }

    /**
     * initialValue runs on a thread's first get() and again on the first get() after remove(), so
     * every thread starts with its own copies of these defaults.
     */
    private static ThreadLocal<IsaContext> threadLocal = new ThreadLocal<IsaContext>() {
        @Override
        protected IsaContext initialValue() {
            return new IsaContext();
        }
    };

    public static IsaContext get() {
        return threadLocal.get();
    }

    /**
     * On pooled threads, skipping this call leaves the previous task's paths, year and caches in
     * place for the next task run on the same thread.
     */
    public static void remove() {
        threadLocal.remove();
    }

    @Override
    public String toString() {
        return "IsaContext configFilePath = " + configFilePath + ",  classloaderPath = " + classloaderPath
                + ",  isaprecalcolo = " + precalcoliPath + ",  anno = " + anno;
    }

    public String getAnno() {
        return anno;
    }

    public void setAnno(String anno) {
        this.anno = anno;
    }

    /**
     * When isaUseCache is false, IsaConfigCache.getFileStringBuffer caches file text here, keyed
     * by the requested file name.
     */
    private HashMap<String, StringBuilder> elencoCSV = new HashMap<>();
    private HashMap<String, List<Dizionario>> elencoCSVDiz = new HashMap<>();
    private Map<String, GruppoIstruzioni> gruppiIstruzioni = new HashMap<>();
    private Map<String, GruppoControlli> gruppiControlli = new HashMap<>();
    private Map<String, GruppoPrecompilate> gruppiPrecompilate = new HashMap<>();
    private Map<String, GruppoPrecompilate> gruppiVettoriVariabili = new HashMap<>();
    private Map<String, List<List<BigDecimal>>> matriciCache = new HashMap<>();
    private Map<String, List<BigDecimal>> vettoriCache = new HashMap<>();
    private Map<String, BigDecimal> valoreCache = new HashMap<>();

    /**
     * Returns the live map, not a copy, so callers add entries to this context directly.
     */
    public HashMap<String, StringBuilder> getElencoCSV() {
        return elencoCSV;
    }

    public void setElencoCSV(HashMap<String, StringBuilder> elencoCSV) {
        this.elencoCSV = elencoCSV;
    }

    public HashMap<String, List<Dizionario>> getElencoCSVDiz() {
        return elencoCSVDiz;
    }

    public void setElencoCSVDiz(HashMap<String, List<Dizionario>> elencoCSVDiz) {
        this.elencoCSVDiz = elencoCSVDiz;
    }

    public Map<String, GruppoIstruzioni> getGruppiIstruzioni() {
        return gruppiIstruzioni;
    }

    public void setGruppiIstruzioni(Map<String, GruppoIstruzioni> gruppiIstruzioni) {
        this.gruppiIstruzioni = gruppiIstruzioni;
    }

    public Map<String, GruppoControlli> getGruppiControlli() {
        return gruppiControlli;
    }

    public void setGruppiControlli(Map<String, GruppoControlli> gruppiControlli) {
        this.gruppiControlli = gruppiControlli;
    }

    public Map<String, GruppoPrecompilate> getGruppiPrecompilate() {
        return gruppiPrecompilate;
    }

    public void setGruppiPrecompilate(Map<String, GruppoPrecompilate> gruppiPrecompilate) {
        this.gruppiPrecompilate = gruppiPrecompilate;
    }

    public Map<String, GruppoPrecompilate> getGruppiVettoriVariabili() {
        return gruppiVettoriVariabili;
    }

    public void setGruppiVettoriVariabili(Map<String, GruppoPrecompilate> gruppiVettoriVariabili) {
        this.gruppiVettoriVariabili = gruppiVettoriVariabili;
    }

    public Map<String, List<List<BigDecimal>>> getMatriciCache() {
        return matriciCache;
    }

    public void setMatriciCache(Map<String, List<List<BigDecimal>>> matriciCache) {
        this.matriciCache = matriciCache;
    }

    public Map<String, List<BigDecimal>> getVettoriCache() {
        return vettoriCache;
    }

    public void setVettoriCache(Map<String, List<BigDecimal>> vettoriCache) {
        this.vettoriCache = vettoriCache;
    }

    public Map<String, BigDecimal> getValoreCache() {
        return valoreCache;
    }

    public void setValoreCache(Map<String, BigDecimal> valoreCache) {
        this.valoreCache = valoreCache;
    }

    /**
     * Each map is emptied first, so code still holding one from an earlier getter sees it empty.
     * It is then replaced, so later puts do not reach those old references.
     */
    public void cleanAll() {

        this.elencoCSV.clear();
        this.elencoCSV = new HashMap<>();
        this.elencoCSVDiz.clear();
        this.elencoCSVDiz = new HashMap<>();
        this.gruppiIstruzioni.clear();
        this.gruppiIstruzioni = new HashMap<>();
        this.gruppiControlli.clear();
        this.gruppiControlli = new HashMap<>();
        this.gruppiPrecompilate.clear();
        this.gruppiPrecompilate = new HashMap<>();
        this.gruppiVettoriVariabili.clear();
        this.gruppiVettoriVariabili = new HashMap<>();
        this.matriciCache.clear();
        this.matriciCache = new HashMap<>();
        this.vettoriCache.clear();
        this.vettoriCache = new HashMap<>();
        this.valoreCache.clear();
        this.valoreCache = new HashMap<>();

    }

}
