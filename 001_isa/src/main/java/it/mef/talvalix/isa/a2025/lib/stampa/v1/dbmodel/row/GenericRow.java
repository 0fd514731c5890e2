/*
 * Base class for every row type. It holds an integer id, which the table loaders set to the row's
 * position in its JSON array.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.dbmodel.row;

public class GenericRow {
	int id; 
	public int getId()
	{
		return id;
	}
	public String printId()
	{
		return Integer.toString(id);
	}
	public void setId(int id)
	{
		this.id=id;
	}
	
}
