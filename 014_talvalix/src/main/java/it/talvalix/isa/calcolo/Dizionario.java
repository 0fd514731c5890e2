/*
 * Lookup table over semicolon-separated text rows. The key given to the constructor is a list of
 * column indexes joined by underscores. addToDizionario builds each row's map key from those
 * columns, and get returns chosen columns of the row stored under a key, also joined by
 * underscores.
 */
package it.talvalix.isa.calcolo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;

public class Dizionario {
	private String chiave;
	private String nomeDiz;
	private HashMap<String, ElemDizionario> mappaDiz;
	private String[] chiaveInt;
	
	public Dizionario(String chiave, String nomeDiz) {
		this.chiave=chiave;
		// For example, chiave "0_2" gives column indexes 0 and 2.
		chiaveInt=this.chiave.split("_");
		this.nomeDiz=nomeDiz;
	}

	public String getChiave() {
		return chiave;
	}


	public void setChiave(String chiave) {
		this.chiave = chiave;
	}


	public HashMap<String, ElemDizionario> getMappaDiz() {
		if(mappaDiz==null){
			mappaDiz = new HashMap<String, ElemDizionario>() ;
		}
		return mappaDiz;
	}
	
	public void addToDizionario (ElemDizionario elem){
		StringBuilder chiaveStr = new StringBuilder();
		String appo = null;
		String[] splittedRow = elem.getRiga().split(";");
		for(String idx : chiaveInt){
			try{
				// Numeric cells are reduced to their integer part, so "12.00" and "12" give the
				// same key part 12; other cells are used as text.
				chiaveStr.append(new BigDecimal(splittedRow[Integer.parseInt(idx)]).intValue());
			}catch(Exception e){
				chiaveStr.append(splittedRow[Integer.parseInt(idx)]);	
			}
			chiaveStr.append("_");
		}
		appo = chiaveStr.toString();
		// Drops the trailing underscore; a later row with the same key replaces the earlier one.
		getMappaDiz().put(appo.substring(0, appo.lastIndexOf("_")), elem);
	}

	@Override
	public boolean equals(Object d) {
		return  d!=null && d instanceof Dizionario && ((Dizionario)d).chiave.equals(this.chiave);
	}

	public void setMappaDiz(HashMap<String, ElemDizionario> mappaDiz) {
		this.mappaDiz = mappaDiz;
	}
	
	public String get(String chiave, int[] indiceValore){
		long before = new Date().getTime();
		ElemDizionario elem = mappaDiz.get(chiave);
		if(elem==null){
			return null;
		}
		String[] splittedRow = elem.getRiga().split(";");
		StringBuilder valore = new StringBuilder();
		String valoreStr = null;
		for(int idx : indiceValore){
			try{
				try{
					valore.append(new BigDecimal(splittedRow[idx]));
				}catch(Exception e){
					valore.append(splittedRow[idx]);
				}
			}catch(Exception e1){
				valore.append("");
			}
			valore.append("_");
		}
		valoreStr=valore.toString();
		valoreStr=valoreStr.substring(0, valoreStr.lastIndexOf("_"));
		long after = new Date().getTime();
		double time = (after -before)/1000.00;
		
		return valoreStr;
	}
	
}
