/*
 * Source of instruction lists, Y variable names and CPB blocks, each looked up by study type, year
 * and an index.
 */
package it.talvalix.isa.calcolo;

import java.util.List;

public interface IsaIstruzioni {
	public List<Istruzione> getlistaIstruzioni(String tipoStudio, int anno, int tipoCalcolo, int indice) throws Exception;
	public String getVariabileYRicavi(String tipoStudio, int anno, int indice) throws Exception;
	public String getVariabileYValAgg(String tipoStudio, int anno, int indice) throws Exception;
	public List<BloccoCPB> getBlocchiCPB(String tipoStudio, int anno, int indice) throws Exception;
}
