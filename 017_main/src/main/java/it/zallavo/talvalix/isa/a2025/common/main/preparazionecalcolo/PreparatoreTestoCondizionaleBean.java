/*
 * Converts a conditional text from the outcome data into a TestoCondizionaleBean. Text variables
 * go through PreparatoreVariabileTestoBean. The single telematic item and the telematic value list
 * go through one PreparatoreDatiTelematicoBean built with the prefix given at construction. A
 * second, package-visible prepara copies properties by reflection instead: for each public getter
 * of any input object, it looks up a same-named setter taking a String on the bean and passes it
 * the getter's result.
 */
package it.zallavo.talvalix.isa.a2025.common.main.preparazionecalcolo;

import it.zallavo.talvalix.isa.a2025.beans.esito.TestoCondizionaleType;
import it.zallavo.talvalix.isa.a2025.beans.esito.VariabileTestoType;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.DatiTelematicoBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.TestoCondizionaleBean;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PreparatoreTestoCondizionaleBean {
	private String prefissoTelematico;

	public PreparatoreTestoCondizionaleBean(String prefissoTelematico) {
		this.prefissoTelematico = prefissoTelematico;
	}
	
	/**
	 * Any failure is silently skipped for that property. A missing setter makes getSetbyGet return
	 * null, so invoke throws and the catch swallows it. A getter whose result is not a String also
	 * fails the invoke and is skipped.
	 */
	void prepara(TestoCondizionaleBean bean, Object input) {
		List<Method> getMethodsList = getElencoMetodiGET( input.getClass());
		for(Method method : getMethodsList) {
			
			//Creo il set a partire dal nome del get
			try {
				Object argSet = method.invoke(input);
				getSetbyGet(method, bean.getClass()).invoke(bean,argSet);
			}catch(Exception e) {
				
			}
			
		}
	}
	
	private Method getSetbyGet(Method getMethod, Class clazz) {
		String nomeGet = getMethod.getName();
		// The setter name comes from swapping get for set, as in getTesto to setTesto. Only the
		// overload with one String parameter is looked up.
		String setMethodName = nomeGet.replace("get", "set");
		try {
			return clazz.getMethod(setMethodName, String.class);
		} catch (NoSuchMethodException e) {
			return null;
		} catch (SecurityException e) {
			return null;
		}
	}
	
	private List<Method> getElencoMetodiGET(Class clazz){
		List<Method> out = new ArrayList<Method>();
		try {
			// getMethods lists public methods, inherited ones included, so getClass is also picked
			// up and then skipped when no matching setter exists.
			Method[] tmpList = clazz.getMethods();
			for(Method method: tmpList) {
				if (method.getName().startsWith("get")) {
					out.add(method);
				}
			}
			return out;
			
		} catch (SecurityException e) {
			return out;
		}
	}

	public TestoCondizionaleBean prepara(TestoCondizionaleType testoType) {
		TestoCondizionaleBean testoCondizionaleBean = new TestoCondizionaleBean();

		// VariabileTesto
		if (testoType.getVariabileTesto() != null) {
			for (VariabileTestoType var : testoType.getVariabileTesto()) {
				PreparatoreVariabileTestoBean preparatoreVariabileTestoBean = new PreparatoreVariabileTestoBean(var);
				testoCondizionaleBean.getVariabileTesto().add(preparatoreVariabileTestoBean.prepara());
			}
		}
		
		// One preparer serves both telematic parts, so they use the same prefix.
		PreparatoreDatiTelematicoBean preparatoreDatiTelematicoBean = new PreparatoreDatiTelematicoBean(this.prefissoTelematico);
		
		//DatiTelematico
		if (testoType.getDatiTelematico() != null) {
			DatiTelematicoBean datiTelematico = preparatoreDatiTelematicoBean.prepara(testoType.getDatiTelematico());
			testoCondizionaleBean.setDatiTelematico(datiTelematico);
		}
		
		//DatiTelematicoValore
		if (testoType.getDatiTelematicoValore() != null) {
			// The list overload converts the whole value list at once. If it is absent, the bean
			// keeps its default.
			List<DatiTelematicoBean> datiTelematicoValore = preparatoreDatiTelematicoBean.prepara(testoType.getDatiTelematicoValore());
			testoCondizionaleBean.setDatiTelematicoValore(datiTelematicoValore);
		}		

		
		
		return testoCondizionaleBean;
	}


}
