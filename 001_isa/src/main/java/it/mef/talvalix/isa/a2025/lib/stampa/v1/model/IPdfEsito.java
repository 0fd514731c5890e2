/*
 * Reports which TIPO_DATO_ANALIZZATO_ESITO value an implementation handles.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.model;

import it.mef.talvalix.isa.a2025.lib.stampa.v1.common.TIPO_DATO_ANALIZZATO_ESITO;

public interface IPdfEsito {

	TIPO_DATO_ANALIZZATO_ESITO getTIPO_DATO_ANALIZZATO_ESITO();
	
}
