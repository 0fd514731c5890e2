package it.mef.talvalix.isa.a2025.dao.enums;

/**
 * Implementazioni disponibili dei DAO: il nome e' il suffisso delle classi (XDao -> XDaoJPAImpl).
 */
public enum DaoImplementationsEnum {
	/**
	 * Renaming this constant changes the class name that DaoFactory looks up.
	 */
	JPA
}
